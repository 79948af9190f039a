package d.g.b.b.c;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads log.
 */
public class a {
    public static void C3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void t3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
