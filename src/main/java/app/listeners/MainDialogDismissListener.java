/*
 * Dialog button handler for the main screen whose click does nothing; the activity argument is not
 * stored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.telvilin.vpn.view.MainActivity;

public class MainDialogDismissListener implements DialogInterface.OnClickListener {
    public MainDialogDismissListener(MainActivity mainActivity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
