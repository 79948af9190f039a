package d.g.b.b.a.x;

import android.app.Activity;
import android.content.Context;

import d.g.b.b.a.e_2;
import d.g.b.b.a.k_2;

/**
 * Stand-in for a Google Mobile Ads interstitial: a load delivers a blank placeholder ad; showing it
 * reports it shown, then dismissed.
 */
public class a {
    private k_2 callback;

    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        // Never fails or fetches over the network.
        loadCallback.b(new a());
    }

    public void b(k_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.c();
            // Dismissed at once, not when the user closes the ad.
            callback.a();
        }
    }
}
