package d.g.b.b.a;

/**
 * Stand-in for a Google Mobile Ads request and its builder.
 */
public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
