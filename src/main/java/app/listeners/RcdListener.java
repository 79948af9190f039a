package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.telvilin.vpn.view.SplashActivity;

public class RcdListener implements d.g.d.t.r {
    public final SplashActivity splashActivity;

    public RcdListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void a(d.g.d.t.d_2 error) {

    }

    @Override
    public void b(d.g.d.t.c_2 snapshot) {
        // The text is kept on the activity before the preference check, so it is set whether or
        // not anything is written.
        splashActivity.spareTextQ = snapshot.a().toString();

        SharedPreferences prefs = splashActivity.getSharedPreferences("key", Context.MODE_PRIVATE);
        String text1 = prefs.getString("adapter","");
        // "adapter" is rewritten only when the new text differs from the stored one, so an unchanged
        // value causes no write.
        if(splashActivity.spareTextQ.equals(text1)) {
            Log.d("Data", splashActivity.spareTextQ + text1);
        }else{
            prefs = splashActivity.getSharedPreferences("key", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("adapter", splashActivity.spareTextQ);
            // apply() updates the in-memory copy at once and saves to disk in the background.
            editor.apply();
        }
    }
}
