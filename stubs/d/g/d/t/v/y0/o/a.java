package d.g.d.t.v.y0.o;

import com.google.gson.Gson;

/**
 * Stand-in for the Firebase Realtime Database class mapper: fills a model's fields of the same
 * names from a database value.
 */
public class a {
    public static <T> T b(Object value, Class<T> type) {
        Gson gson = new Gson();
        // Maps fields by name through Gson, ignoring getters and setters.
        return gson.fromJson(gson.toJsonTree(value), type);
    }
}
