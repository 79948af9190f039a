/*
 * Robolectric tests of the first-run path. In SplashActivity, tapping the skip image must open
 * ConfigActivity and leave a user record in the database. In ConfigActivity, the connect button
 * downloads the chosen server's profile from a local HTTP server. Every test starts from
 * TestSupport.reset, so the user is signed out and d_2.config is null. The connect tests share
 * connectThrough, which seeds one Testland server, clicks connect, confirms the dialog and waits
 * for the connecting flag.
 */
package com.telvilin.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import com.google.firebase.auth.FirebaseAuth;
import com.telvilin.vpn.view.ConfigActivity;
import com.telvilin.vpn.view.SplashActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Onboarding signs in and writes the user; the config screen connects. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingConfigTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void skipSignsInWritesUserAndOpensConfig() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds passes the 3 s routing delay that SplashTest pins; signed out after reset,
        // the splash shows onboarding and starts no screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The page's images have faded in
        ImageView skip = splash.findViewById(R.id.skip);
        // Both the view alpha and the drawable's image alpha are checked, because the fade could
        // act on either.
        assertEquals(1f, skip.getAlpha(), 0f);
        assertEquals(255, skip.getImageAlpha());
        // Taken before the click, so lastseen and ptime, both epoch milliseconds, can be checked
        // as set at or after it.
        long before = System.currentTimeMillis();
        skip.performClick();
        TestSupport.idle();

        assertEquals(ConfigActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A "value" of "0" marks the tutorial as not yet seen, which makes MainActivity start its
        // guides.
        assertEquals("0", splash.getSharedPreferences("key", Context.MODE_PRIVATE).getString("value", null));
        // The record is looked up under the id of the user the skip signed in, and must repeat
        // that id in userid.
        String uid = FirebaseAuth.getInstance().f.a0();
        Map<?, ?> user = (Map<?, ?>) TestSupport.read("Users/" + uid);
        assertEquals(uid, user.get("userid"));
        assertEquals("no", user.get("type"));
        assertEquals("online", user.get("status"));
        assertEquals("0", user.get("point"));
        assertTrue((Long) user.get("lastseen") >= before);
        assertTrue((Long) user.get("ptime") >= before);
    }

    private ConfigActivity connectThrough(String ovpnUrl) throws Exception {
        d.g.d.t.j_2.b().d("Servers").c("free").f(List.of(Map.of("country", "Testland", "ovpn", ovpnUrl,
                "ovpnUserName", "user", "ovpnUserPassword", "secret")));
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        config.findViewById(R.id.connect).performClick();
        TestSupport.confirmDialog();
        TestSupport.idleUntil(() -> config.connecting);
        return config;
    }

    @Test
    public void confirmDownloadsTheProfileAndStartsTheVpn() throws Exception {
        ConfigActivity config = connectThrough(TestSupport.serve(200, "client\nremote 127.0.0.1 1194") + "test.ovpn");
        // As with MainActivity, the served text comes back with a final newline added.
        assertEquals("client\nremote 127.0.0.1 1194\n", d.h.a.d_2.config);
        assertEquals("Testland", d.h.a.d_2.country);
        assertEquals("Connecting...", config.statusView.getText().toString());
        // The download is the task thread's own work: it ends while the UI thread runs nothing
        d.h.a.d_2.config = null;
        config.connect();
        TestSupport.waitFor(() -> d.h.a.d_2.config != null);
        assertEquals("client\nremote 127.0.0.1 1194\n", d.h.a.d_2.config);
    }

    @Test
    public void aFailedDownloadStartsNothingButSaysConnecting() throws Exception {
        // A 404 leaves the profile unset, yet the status already reads "Connecting...", so that
        // text is set before the outcome of the download is known.
        ConfigActivity config = connectThrough(TestSupport.serve(404, "missing") + "test.ovpn");
        assertNull(d.h.a.d_2.config);
        assertEquals("Connecting...", config.statusView.getText().toString());
    }
}
