/*
 * Obtains config text for the main screen's profile and then marks the screen as connecting. The
 * stored "adapter" preference picks the source: "firebase" downloads the text from the URL in
 * getOvpn, and "api" Base64-decodes getOvpn itself. The text, with the profile's country, user
 * name and password, goes to d.h.a.d_2.a. The inner block is invoked directly with run, so it
 * completes on the calling thread before the UI update is posted.
 */
package app.listeners;

import android.content.Context;
import android.os.RemoteException;
import android.util.Base64;

import com.telvilin.vpn.view.MainActivity;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class MainOvpnLoadTask implements Runnable {
    public final MainActivity mainActivity;

    public MainOvpnLoadTask(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        // The load block runs on this task's own thread, as the UI thread may not use the network;
        // the status changes on the UI thread only after the load block has finished.
        new Runnable() {
            @Override
            public void run() {

                String ovpn;
                ovpn = mainActivity.profile.getOvpn();

                try {
                    // The preferences handle and the adapter value are kept on the activity as
                    // well as used here.
                    mainActivity.sharedPreferences = mainActivity.getSharedPreferences("key", Context.MODE_PRIVATE);
                    mainActivity.adapter = mainActivity.sharedPreferences.getString("adapter", "");
                    // A missing "adapter" key reads as "", which matches neither branch, so
                    // nothing is handed on and only the status update below happens.
                    if (mainActivity.adapter.equals("firebase")) {
                        // The profile is downloaded from its URL
                        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(ovpn)
                                .openConnection());
                        // Any status other than 200 skips the handoff, yet the status text below
                        // is still set to connecting.
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(),
                                    "utf-8"));
                            String config = "";
                            String line;
                            while ((line = reader.readLine()) != null) {
                                // readLine strips line endings, so "\n" is appended back; a body
                                // "a\r\nb" becomes "a\nb\n".
                                config = config + line + "\n";
                            }
                            reader.close();
                            d.h.a.d_2.a(mainActivity, config, mainActivity.profile.getCountry(),
                                    mainActivity.profile.getOvpnUserName(), mainActivity.profile.getOvpnUserPassword());
                        }
                        connection.disconnect();
                    } else if (mainActivity.adapter.equals("api")) {
                        // The profile itself is delivered Base64-encoded
                        byte[] data = Base64.decode(mainActivity.profile.getOvpn(), Base64.DEFAULT);
                        // new String(data) uses the platform default charset, which is UTF-8 on
                        // Android.
                        String config = new String(data);
                        // Both activity fields receive the same decoded text.
                        mainActivity.ovpnConfig = config;
                        mainActivity.decodedConfig = config;
                        d.h.a.d_2.a(mainActivity, config, mainActivity.profile.getCountry(),
                                mainActivity.profile.getOvpnUserName(), mainActivity.profile.getOvpnUserPassword());
                    }
                } catch (IOException | RemoteException e) {
                    // Failures are only printed; the caller is not told, and the status still
                    // switches to connecting.
                    e.printStackTrace();
                }

            }
        }.run();

        // Views may only change on the UI thread, so the text and the connecting flag are set
        // together in this posted block.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mainActivity.statusView.setText("Connecting...");
                mainActivity.connecting = true;
            }
        });

    }
}
