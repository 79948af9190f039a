package d.g.b.b.a;

/**
 * Stand-in for a Google Mobile Ads error.
 */
public class a {
}
