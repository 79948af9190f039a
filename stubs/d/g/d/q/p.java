package d.g.d.q;

/**
 * Stand-in for the Firebase Authentication user: it holds only the user id.
 */
public class p {
    private final String uid;

    public p(String uid) {
        this.uid = uid;
    }

    /** The user id. */
    public String a0() {
        return uid;
    }
}
