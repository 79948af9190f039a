package app.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telvilin.vpn.view.MainActivity;

public class MainDrawerToggleListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public MainDrawerToggleListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // Close the start drawer when it is open, otherwise open it
        DrawerLayout drawerLayout = mainActivity.drawerLayout;
        // A missing start drawer counts as closed and falls through to the else branch, where it
        // throws.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainActivity.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // With no start drawer the click throws instead of doing nothing.
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
