/*
 * Takes the string form of the snapshot's a() in b and keeps it on the splash screen as termLink.
 * It writes that value under "term" in the private "key" preferences only when it differs from the
 * stored one; an equal value is only logged. a ignores its argument.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.telvilin.vpn.view.SplashActivity;

public class SplashTermSaver implements d.g.d.t.r {
    public final SplashActivity splashActivity;

    public SplashTermSaver(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void a(d.g.d.t.d_2 error) {

    }

    @Override
    public void b(d.g.d.t.c_2 snapshot) {
        splashActivity.termLink = snapshot.a().toString();

        SharedPreferences prefs = splashActivity.getSharedPreferences("key", Context.MODE_PRIVATE);
        String storedValue = prefs.getString("term","");
        // With no stored entry the default "" is compared, so any non-empty value is saved.
        if(splashActivity.termLink.equals(storedValue)) {
            Log.d("Data", splashActivity.termLink + storedValue);
        }else{
            prefs = splashActivity.getSharedPreferences("key", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("term", splashActivity.termLink);
            editor.apply();
        }
    }
}
