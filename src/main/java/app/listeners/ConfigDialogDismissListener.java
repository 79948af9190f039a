/*
 * Dialog button handler for the config screen whose click does nothing; the activity argument is
 * not stored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.telvilin.vpn.view.ConfigActivity;

public class ConfigDialogDismissListener implements DialogInterface.OnClickListener {
    public ConfigDialogDismissListener(ConfigActivity configActivity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
