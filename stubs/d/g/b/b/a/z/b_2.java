package d.g.b.b.a.z;

/**
 * Stand-in for a Google Mobile Ads native ad: a blank placeholder.
 */
public class b_2 {
    /** Releases the ad. */
    public void a() {
    }

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 ad);
    }
}
