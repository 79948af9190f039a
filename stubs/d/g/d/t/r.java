package d.g.d.t;

/**
 * Stand-in for the Firebase Realtime Database value listener.
 */
public interface r {
    void b(c_2 snapshot);

    void a(d_2 error);
}
