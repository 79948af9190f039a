/*
 * Downloads config text from the config screen's profile URL and hands it, with the profile's
 * country, user name and password, to d.h.a.d_2.a. It then marks the screen as connecting. The
 * download block is invoked directly with run, so it completes on the calling thread before the UI
 * update is posted.
 */
package app.listeners;

import android.os.RemoteException;

import com.telvilin.vpn.view.ConfigActivity;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class OvpnDownloadTask implements Runnable {
    public final ConfigActivity configActivity;

    public OvpnDownloadTask(ConfigActivity configActivity) {
        this.configActivity = configActivity;
    }

    @Override
    public void run() {
        // The load block runs on this task's own thread, as the UI thread may not use the network;
        // the status changes on the UI thread only after the load block has finished.
        new Runnable() {
            @Override
            public void run() {

                String ovpn;
                ovpn = configActivity.profile.getOvpn();

                try {
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(ovpn)
                            .openConnection());
                    // Any status other than 200 skips the handoff, yet the status text below is
                    // still set to connecting.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(),
                                "utf-8"));
                        // Read the whole profile, keeping line breaks
                        String config = "";
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // readLine drops line endings, so "\n" is appended; "a\r\nb" ends up
                            // as "a\nb\n".
                            config = config + line + "\n";
                        }
                        reader.close();
                        d.h.a.d_2.a(configActivity, config, configActivity.profile.getCountry(),
                                configActivity.profile.getOvpnUserName(), configActivity.profile.getOvpnUserPassword());
                    }
                    connection.disconnect();
                } catch (IOException | RemoteException e) {
                    // Errors are only printed; the screen still switches to connecting, and
                    // connecting becomes true.
                    e.printStackTrace();
                }

            }
        }.run();

        // Views may only change on the UI thread, so the text and flag are set in this posted
        // block.
        configActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                configActivity.statusView.setText("Connecting...");
                configActivity.connecting = true;
            }
        });

    }
}
