package d.g.d.t;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database server values.
 */
public class p {
    /** Placeholder that a write replaces with the time of the write. */
    public static final Map<String, String> a = Collections.singletonMap(".sv", "timestamp");
}
