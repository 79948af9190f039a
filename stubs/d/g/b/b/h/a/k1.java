package d.g.b.b.h.a;

/**
 * Stand-in for a Google Mobile Ads request.
 */
public class k1 {
    /**
     * The builder's test device ids are dropped.
     */
    public k1(j1 builder) {
    }
}
