/*
 * On a, stores "1" under "value" in the private "key" preferences and then opens MainActivity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.telvilin.vpn.view.MainActivity;
import com.telvilin.vpn.view.ServerActivity;

public class ServerBackToMainListener implements m.a.a.a.i.a {
    public final ServerActivity serverActivity;

    public ServerBackToMainListener(ServerActivity serverActivity) {
        this.serverActivity = serverActivity;
    }

    @Override
    public void a(View v) {
        SharedPreferences prefs = serverActivity.getSharedPreferences("key", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("value", "1");
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // MainActivity can read "1" as soon as it starts.
        editor.apply();
        serverActivity.startActivity(new Intent(serverActivity,MainActivity.class));
    }
}
