package d.g.b.b.a.v;

/**
 * Stand-in for the Google Mobile Ads initialisation status.
 */
public class b_2 {
}
