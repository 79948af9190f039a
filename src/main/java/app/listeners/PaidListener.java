/*
 * Follows the same flow as the "commercial" listener, but the text lands in SplashActivity.paid
 * and under "paid". ServerActivity compares that entry with "yes" to choose between the free and
 * the paid tab setup.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.telvilin.vpn.view.SplashActivity;

public class PaidListener implements d.g.d.t.r {
    public final SplashActivity splashActivity;

    public PaidListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void a(d.g.d.t.d_2 error) {

    }

    /**
     * Runs once per delivery; toString() means the comparison below is always between two strings,
     * whatever type a() returns.
     */
    @Override
    public void b(d.g.d.t.c_2 snapshot) {
        // The text is kept on the activity before the preference check, so it is set whether or
        // not anything is written.
        splashActivity.paid = snapshot.a().toString();

        SharedPreferences prefs = splashActivity.getSharedPreferences("key", Context.MODE_PRIVATE);
        // With no stored entry the default "" is compared, so "yes" on a first delivery is written
        // and "" is not.
        String storedValue = prefs.getString("paid","");
        // "paid" is rewritten only when the new text differs from the stored one, so an unchanged
        // value causes no write.
        if(splashActivity.paid.equals(storedValue)) {
            Log.d("Data", splashActivity.paid + storedValue);
        }else{
            prefs = splashActivity.getSharedPreferences("key", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("paid", splashActivity.paid);
            // apply() updates the in-memory copy at once and saves to disk in the background.
            editor.apply();
        }
    }
}
