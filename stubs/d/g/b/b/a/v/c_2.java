package d.g.b.b.a.v;

/**
 * Stand-in for the Google Mobile Ads initialisation listener.
 */
public interface c_2 {
    void a(b_2 initializationStatus);
}
