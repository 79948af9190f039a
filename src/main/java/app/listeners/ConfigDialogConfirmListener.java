/*
 * Dialog button handler that calls connect on the config screen it was built with, whichever
 * button index it receives.
 */
package app.listeners;

import android.content.DialogInterface;

import com.telvilin.vpn.view.ConfigActivity;

public class ConfigDialogConfirmListener implements DialogInterface.OnClickListener {
    public final ConfigActivity configActivity;

    public ConfigDialogConfirmListener(ConfigActivity configActivity) {
        this.configActivity = configActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        configActivity.connect();
    }
}
