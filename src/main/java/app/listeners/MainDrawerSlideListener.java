/*
 * Shrinks the main content view by up to 30% and moves it right as the drawer opens.
 */
package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.telvilin.vpn.view.MainActivity;

public class MainDrawerSlideListener extends DrawerLayout.SimpleDrawerListener {
    public final MainActivity mainActivity;

    public MainDrawerSlideListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        float slideX = 0.30f * slideOffset;
        mainActivity.contentView.setScaleX(1 - slideX);
        mainActivity.contentView.setScaleY(1 - slideX);

        float offsetX = drawerView.getWidth() * slideOffset;
        // Example at offset 1 with a 300 px drawer and 1000 px content: scale 0.7, shift 300 - 150
        // = 150, so with a centred pivot the scaled content's left edge lands at 300, the drawer's
        // edge.
        offsetX = offsetX - ((mainActivity.contentView.getWidth() * slideX) / 2);

        mainActivity.contentView.setTranslationX(offsetX);
    }
}
