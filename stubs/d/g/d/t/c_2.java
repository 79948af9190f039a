package d.g.d.t;

/**
 * Stand-in for a Firebase Realtime Database snapshot: the value at a path when it was taken.
 */
public class c_2 {
    private final Object value;
    /** The snapshot's node and that node's value holder: both this snapshot here. */
    public final c_2 a_4 = this, l = this;

    public c_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }

    public Object getValue() {
        // Maps returned here are the stored tree itself, not copies, so changing one changes the
        // database.
        return value;
    }
}
