/*
 * Runs SplashActivity for 4 s of looper time and follows the first screen it starts, if any, by
 * building that activity with the same intent. It then prints the screen's class name and every
 * non-empty text in its visible views. When no screen was started, it reports the onboarding pager
 * and its page count, which relies on the splash still being the current screen.
 */
package com.telvilin.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvilin.vpn.view.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): launches SplashActivity with the database from stubs/, lets its routing
 * run, and prints the screen it reaches and the texts that screen shows. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            // Class.forName with asSubclass throws ClassCastException if the started component is
            // not an Activity; passing next gives the new screen the same extras.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        StringBuilder shown = new StringBuilder();
        texts(screen.getWindow().getDecorView(), shown);
        System.out.println("Screen: " + screen.getClass().getSimpleName()
                + (next == null ? " (onboarding pager, "
                + ((SplashActivity) screen).pager.getAdapter().getCount() + " pages)" : "")
                + "\nShows:" + shown);
    }

    /**
     * Depth-first walk: a view that is not VISIBLE is skipped together with all its children, even
     * visible ones, and buttons are included, being TextViews.
     */
    private static void texts(View view, StringBuilder shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
