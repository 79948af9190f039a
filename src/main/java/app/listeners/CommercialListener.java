/*
 * Takes the value handed to b, keeps its text on SplashActivity.commercial and mirrors it into the
 * "key" preferences under "commercial". MainActivity checks that entry for "yes" before it loads
 * an interstitial.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.telvilin.vpn.view.SplashActivity;

/**
 * Each instance is bound to one SplashActivity and writes into it every time b is called.
 */
public class CommercialListener implements d.g.d.t.r {
    public final SplashActivity splashActivity;

    public CommercialListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void a(d.g.d.t.d_2 error) {

    }

    @Override
    public void b(d.g.d.t.c_2 snapshot) {
        // The text is kept on the activity before the preference check, so it is set whether or
        // not anything is written.
        splashActivity.commercial = snapshot.a().toString();

        SharedPreferences prefs = splashActivity.getSharedPreferences("key", Context.MODE_PRIVATE);
        // The "" default means a first delivery of any non-empty text is written, while a first
        // delivery of "" matches and writes nothing.
        String storedValue = prefs.getString("commercial","");
        // "commercial" is rewritten only when the new text differs from the stored one, so an unchanged
        // value causes no write.
        if(splashActivity.commercial.equals(storedValue)) {
            Log.d("Data", splashActivity.commercial + storedValue);
        }else{
            prefs = splashActivity.getSharedPreferences("key", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("commercial", splashActivity.commercial);
            // apply() updates the in-memory copy at once and saves to disk in the background.
            editor.apply();
        }
    }
}
