/*
 * Handles an interstitial load for the main screen: a logs loadAdError.b and clears
 * interstitialAd, while b stores the ad and hooks a MainInterstitialCallback that starts the next
 * load later.
 */
package app.listeners;

import android.util.Log;

import com.telvilin.vpn.view.MainActivity;

public class MainInterstitialLoadCallback extends d.g.b.b.a.x.b_2 {
    public final MainActivity mainActivity;

    public MainInterstitialLoadCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(d.g.b.b.a.l_2 loadAdError) {
        Log.d("...admob",loadAdError.b);
        mainActivity.interstitialAd = null;
    }

    @Override
    public void b(Object ad) {
        mainActivity.interstitialAd = (d.g.b.b.a.x.a) ad;
        Log.d("...admob", "onAdLoaded");
        // Passing this lets the new callback reach mainActivity when it requests the next ad.
        mainActivity.interstitialAd.b(new MainInterstitialCallback(this));
    }

}
