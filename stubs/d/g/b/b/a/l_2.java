package d.g.b.b.a;

/**
 * Stand-in for a Google Mobile Ads load error, with its message in b.
 */
public class l_2 {
    public String b;
}
