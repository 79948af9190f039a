/*
 * Dialog button handler that, on any click regardless of which button, calls connect on the main
 * screen it was built with.
 */
package app.listeners;

import android.content.DialogInterface;

import com.telvilin.vpn.view.MainActivity;

public class MainDialogConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;

    public MainDialogConfirmListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mainActivity.connect();
    }
}
