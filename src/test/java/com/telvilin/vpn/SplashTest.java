/*
 * Robolectric tests of SplashActivity. It saves the database's Tools values in the "key"
 * preferences and records the subscription state in MyPref. About 3 s after start it either shows
 * a three-page onboarding pager (signed out) or starts MainActivity or UpdateActivity (signed in,
 * chosen by version). startAndWait pins that delay between 2.9 s and 3.1 s of looper time. Tests
 * sign in with FirebaseAuth's c() and change Tools entries before or after the screen starts.
 */
package com.telvilin.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.telvilin.vpn.view.MainActivity;
import com.telvilin.vpn.view.SplashActivity;
import com.telvilin.vpn.view.UpdateActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Splash: Tools values saved, subscription read, and the three routes after the delay. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private SplashActivity startAndWait() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2.9 s there may be neither a pager adapter nor a started screen; the next 200 ms, 3.1
        // s in all, must bring one of them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull("nothing routes before 3 s", splash.pager.getAdapter());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return splash;
    }

    @Test
    public void signedOutStartSavesToolsAndShowsOnboarding() {
        // Tools/rcd is saved under the preference name "adapter", so setting it to "api" shows
        // that mapping; the other values checked below come from the seed data.
        d.g.d.t.j_2.b().d("Tools").c("rcd").c("value").f("api");
        SplashActivity splash = startAndWait();

        assertEquals("Version 1.1.6", splash.versionText.getText().toString());
        SharedPreferences key = splash.getSharedPreferences("key", Context.MODE_PRIVATE);
        assertEquals("http://127.0.0.1:8080/privacy.html", key.getString("privacy", null));
        assertEquals("http://127.0.0.1:8080/terms.html", key.getString("term", null));
        assertEquals("market://details?id=com.telvilin.vpn", key.getString("gpkey", null));
        assertEquals("yes", key.getString("commercial", null));
        assertEquals("yes", key.getString("paid", null));
        assertEquals("api", key.getString("adapter", null));
        assertEquals("banner-unit", key.getString("bannerid", null));
        assertEquals("interstitial-unit", key.getString("intersid", null));
        assertEquals("native-unit", key.getString("nativeid", null));
        // getBoolean with a default of true returns false only when false was stored, and billing
        // reports no purchases here, so the subscription was saved as false.
        assertTrue(splash.getSharedPreferences("MyPref", Context.MODE_PRIVATE).contains("subscribe"));
        assertFalse(splash.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("subscribe", true));

        assertEquals(3, splash.pager.getAdapter().getCount());
        // Signed out, no screen is started and onboarding stays in this activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aChangedToolsValueIsSavedAgain() {
        // No idle runs between the write and the read, so the new value must reach the preferences
        // within the write call, well after the save made at setup.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        d.g.d.t.j_2.b().d("Tools").c("commercial").c("value").f("no");
        assertEquals("no", splash.getSharedPreferences("key", Context.MODE_PRIVATE).getString("commercial", null));
    }

    @Test
    public void signedInSameVersionGoesToMain() {
        // Signing in before the screen starts makes routing open a screen instead of onboarding.
        FirebaseAuth.getInstance().c();
        SplashActivity splash = startAndWait();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signedInOtherVersionGoesToUpdate() {
        // A Tools/version that a signed-in start does not accept, here 1.1.7, sends it to
        // UpdateActivity instead of MainActivity.
        d.g.d.t.j_2.b().d("Tools").c("version").c("value").f("1.1.7");
        FirebaseAuth.getInstance().c();
        SplashActivity splash = startAndWait();
        assertEquals(UpdateActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutOtherVersionStillShowsOnboarding() {
        // Signed out, the version is not checked, and the pager still gets its three pages.
        d.g.d.t.j_2.b().d("Tools").c("version").c("value").f("1.1.7");
        SplashActivity splash = startAndWait();
        assertEquals(3, splash.pager.getAdapter().getCount());
    }
}
