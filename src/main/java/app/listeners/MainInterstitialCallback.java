/*
 * Reacts to an interstitial on the main screen. After the logged dismissal (a) or show failure
 * (b), it starts a new load with a fresh request and a new load callback. After the logged show
 * (c), it clears the activity's interstitialAd so the field no longer holds the shown ad.
 */
package app.listeners;

import android.util.Log;

import com.telvilin.vpn.view.MainActivity;

public class MainInterstitialCallback extends d.g.b.b.a.k_2 {
    public final MainInterstitialLoadCallback loadCallback;

    public MainInterstitialCallback(MainInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void a() {
        Log.d("admob", "The ad was dismissed.");
        // Load the next interstitial
        MainActivity mainActivity = loadCallback.mainActivity;
        d.g.b.b.a.e_2 adRequest = new d.g.b.b.a.e_2(new d.g.b.b.a.e_2.a());
        // The new load callback stores the next ad in interstitialAd and attaches a new instance
        // of this class to it, so the cycle repeats after every dismissal.
        d.g.b.b.a.x.a.a(mainActivity, mainActivity.interstitialId, adRequest, new MainInterstitialLoadCallback(mainActivity));
    }

    @Override
    public void b(d.g.b.b.a.a adError) {
        Log.d("admob", "The ad failed to show.");
        // Load the next interstitial
        MainActivity mainActivity = loadCallback.mainActivity;
        d.g.b.b.a.e_2 adRequest = new d.g.b.b.a.e_2(new d.g.b.b.a.e_2.a());
        d.g.b.b.a.x.a.a(mainActivity, mainActivity.interstitialId, adRequest, new MainInterstitialLoadCallback(mainActivity));
    }

    @Override
    public void c() {
        // interstitialAd stays null from here until the load started in a or b succeeds.
        loadCallback.mainActivity.interstitialAd = null;
        Log.d("admob", "The ad was shown.");
    }

}
