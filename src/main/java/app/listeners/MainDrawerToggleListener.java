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
        View drawerView = drawerLayout.e(GravityCompat.START);
        // A missing start drawer falls through to the else branch, where it throws.
        if (drawerView != null && drawerLayout.n(drawerView)) {
            mainActivity.drawerLayout.b(GravityCompat.START);
        } else {
            // The drawer is looked up again. With no start drawer the click throws instead of
            // doing nothing.
            drawerLayout = mainActivity.drawerLayout;
            drawerView = drawerLayout.e(GravityCompat.START);
            if (drawerView == null) {
                throw new IllegalArgumentException("No drawer view found with gravity "
                        + DrawerLayout.j(GravityCompat.START));
            }
            drawerLayout.p(drawerView, true);
        }
    }
}
