package d.g.b.b.a;

/**
 * Stand-in for the Google Mobile Ads ad listener.
 */
public abstract class c_2 {
    public abstract void c(l_2 adError);
}
