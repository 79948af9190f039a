package d.g.d.t;

import com.google.gson.Gson;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database: an in-memory tree of values, loaded at first use from
 * the JSON file named by the system property "database.json" (stubs/database.json by default).
 * Listeners get the current value when added and again after each write at, above or below
 * their path.
 */
public class j_2 {
    /** The database in use; set to null to load a fresh one from the file at the next use. */
    public static j_2 instance;

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Object[]> listeners = new ArrayList<>();

    public static synchronized j_2 b() {
        if (instance == null) {
            instance = new j_2();
            try (Reader in = new FileReader(System.getProperty("database.json", "stubs/database.json"))) {
                // Gson reads every JSON number as a Double, where Firebase gives a Long for whole
                // numbers, so values from the file can differ in type from written ones.
                instance.root.putAll(new Gson().fromJson(in, Map.class));
            } catch (IOException e) {
                // No file: the tree starts empty.
            }
        }
        return instance;
    }

    /** The reference to the root. */
    public h_2 c() {
        return new h_2(this, "");
    }

    /** The reference to a path below the root. */
    public h_2 d(String path) {
        return new h_2(this, path);
    }

    synchronized Object get(String path) {
        Object node = root;
        for (String key : keys(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        synchronized (this) {
            String[] keys = keys(path);
            if (keys.length == 0) {
                root.clear();
                if (value instanceof Map) {
                    root.putAll((Map<String, Object>) resolve(value));
                }
            } else {
                Map<String, Object> node = root;
                for (int i = 0; i < keys.length - 1; i++) {
                    if (!(node.get(keys[i]) instanceof Map)) {
                        node.put(keys[i], new LinkedHashMap<String, Object>());
                    }
                    node = (Map<String, Object>) node.get(keys[i]);
                }
                if (value == null) {
                    node.remove(keys[keys.length - 1]);
                } else {
                    node.put(keys[keys.length - 1], resolve(value));
                }
            }
        }
        for (Object[] entry : new ArrayList<>(listeners)) {
            String at = (String) entry[0];
            if (at.isEmpty() || path.isEmpty() || at.equals(path) || at.startsWith(path + "/") || path.startsWith(at + "/")) {
                ((r) entry[1]).b(new c_2(get(at)));
            }
        }
    }

    void listen(String path, r listener) {
        synchronized (this) {
            listeners.add(new Object[]{path, listener});
        }
        // No listener's a(d_2) is ever called here, while Firebase calls it when a read is
        // refused.
        listener.b(new c_2(get(path)));
    }

    private static String[] keys(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    /** Copies a written value, with each server timestamp placeholder replaced by the time now. */
    private static Object resolve(Object value) {
        if (value == p.a) {
            // Uses the device clock, where Firebase uses the server's time.
            return System.currentTimeMillis();
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(e.getKey()), resolve(e.getValue()));
            }
            return copy;
        }
        return value;
    }
}
