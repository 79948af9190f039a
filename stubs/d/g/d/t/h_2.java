package d.g.d.t;

/**
 * Stand-in for a Firebase Realtime Database reference: a path in the database stand-in j_2.
 */
public class h_2 {
    private final j_2 database;
    private final String path;

    h_2(j_2 database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The reference to a child of this path. */
    public h_2 c(String child) {
        return new h_2(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** Adds a value listener, called at once with the current value. */
    public void a(r listener) {
        // Calls back at once on this thread, not later on the main thread.
        database.listen(path, listener);
    }

    /** Writes a value at this path. */
    public void f(Object value) {
        database.write(path, value);
    }
}
