/*
 * Robolectric tests of MainActivity, each starting from TestSupport.reset plus the preferences or
 * database entries it sets, then driving the screen with clicks, looper idling and direct calls.
 * Results are checked through the activity's public fields, the intents it started and the static
 * fields d.h.a.d_2.config and country. connectThrough is the shared route for the connect tests:
 * adapter preference, one Testland entry under Servers/free, a click on connect, the dialog's
 * positive button, then looper turns until the connecting flag is up. Drawer tests finish each
 * click with settle, tutorial tests look at the decor view's last child, and ad tests work through
 * the interstitial preferences.
 */
package com.telvilin.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.telvilin.vpn.TestSupport.prefs;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;

import com.telvilin.vpn.view.DetailActivity;
import com.telvilin.vpn.view.MainActivity;
import com.telvilin.vpn.view.MembershipActivity;
import com.telvilin.vpn.view.ServerActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Main screen: connect by either adapter, the drawer, the tutorial and the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * The adapter preference decides how the server's ovpn value is read: the tests pass a URL for
     * "firebase" and Base64 text for "api", and any other value starts nothing.
     */
    private static MainActivity connectThrough(String adapter, String ovpn) throws Exception {
        prefs("key", "adapter", adapter);
        d.g.d.t.j_2.b().d("Servers").c("free").f(List.of(Map.of("country", "Testland", "ovpn", ovpn,
                "ovpnUserName", "user", "ovpnUserPassword", "secret")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.connect).performClick();
        TestSupport.confirmDialog();
        // idleUntil gives up silently after about 2 s, so a connect that never raises the
        // connecting flag shows up as a failure of the status assertion on the next line.
        TestSupport.idleUntil(() -> main.connecting);
        assertEquals("Connecting...", main.statusView.getText().toString());
        return main;
    }

    @Test
    public void connectDownloadsTheProfileWithFirebaseAdapter() throws Exception {
        // serve answers any path, so appending x.ovpn gives a URL that returns the two-line body;
        // the expected config ends in a newline the body lacked, so the download adds one after
        // the last line.
        MainActivity main = connectThrough("firebase", TestSupport.serve(200, "client\nproto udp") + "x.ovpn");
        assertEquals("client\nproto udp\n", d.h.a.d_2.config);
        assertEquals("Testland", d.h.a.d_2.country);
        // The download is the task thread's own work: it ends while the UI thread runs nothing
        d.h.a.d_2.config = null;
        // Calling connect directly skips the confirmation dialog, so connect alone starts the
        // download.
        main.connect();
        TestSupport.waitFor(() -> d.h.a.d_2.config != null);
        assertEquals("client\nproto udp\n", d.h.a.d_2.config);
    }

    @Test
    public void connectDecodesTheProfileWithApiAdapter() throws Exception {
        String text = "client\nremote 127.0.0.1 1194\n";
        // Base64.DEFAULT wraps lines and ends the encoding with a newline, so the app's decoding
        // must accept line breaks; the decoded text then appears unchanged in all three fields.
        MainActivity main = connectThrough("api",
                Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        assertEquals(text, d.h.a.d_2.config);
        assertEquals(text, main.ovpnConfig);
        assertEquals(text, main.decodedConfig);
    }

    @Test
    public void anUnknownAdapterStartsNothing() throws Exception {
        // This passes with an unknown adapter too, so the dialog, the connecting flag and the
        // "Connecting..." text are set whatever the adapter is; only the null config shows that no
        // profile was handed over.
        connectThrough("other", "unused");
        assertNull(d.h.a.d_2.config);
    }

    @Test
    public void theProfileExtraWinsOverTheFirstFreeServer() {
        // The picked server is put under Servers/premium so it cannot be mistaken for the first
        // free server; the Api read back from there goes in as the Serializable "profile" extra.
        d.g.d.t.j_2.b().d("Servers").c("premium").f(List.of(Map.of("country", "Picked", "ovpn", "x")));
        com.telvilin.vpn.model.Api picked = d.g.d.t.v.y0.o.a.b(
                ((List<?>) TestSupport.read("Servers/premium")).get(0), com.telvilin.vpn.model.Api.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("profile", picked)).setup().get();
        assertEquals("Picked", main.profile.getCountry());
        // Without the extra, the profile falls back to Germany, the first free server of the seed
        // data, which this test leaves untouched.
        MainActivity plain = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Germany", plain.profile.getCountry());
    }

    /**
     * Nothing draws under Robolectric, so computeScroll, which drawing would normally call, is
     * invoked by hand once the clock has moved 1 s on; this lets the drawer's settle animation
     * reach its end before the state is checked.
     */
    private static void settle(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.drawerLayout.computeScroll();
        TestSupport.idle();
    }

    @Test
    public void menuButtonTogglesTheDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.menuButton.performClick();
        settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.menuButton.performClick();
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void slidingScalesAndMovesTheContent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 1 of the DrawerLayout is the drawer panel whose 240 px width is checked below.
        View drawer = ((ViewGroup) main.drawerLayout).getChildAt(1);
        main.menuButton.performClick();
        settle(main);
        // Fully open, the content is shrunk by 0.3 to a scale of 0.7 on both axes.
        assertEquals(0.7f, main.contentView.getScaleX(), 0.001f);
        assertEquals(0.7f, main.contentView.getScaleY(), 0.001f);
        // Drawer 240 px, content 320 px: 240 - 320 * 0.3 / 2
        assertEquals(240, drawer.getWidth());
        assertEquals(320, main.contentView.getWidth());
        // Scaling about the view's default centre pivot pulls its left edge in by 320 × 0.3 / 2 =
        // 48 px, so a shift of 240 − 48 = 192 px puts that edge at the drawer's right edge.
        assertEquals(192f, main.contentView.getTranslationX(), 0.001f);
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        prefs("key", "privacy", "http://127.0.0.1:8080/privacy.html");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_privacy).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only the
        // screen opened by the next click.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The link is the "privacy" preference written above, passed on unchanged.
        assertEquals("http://127.0.0.1:8080/privacy.html", detail.getStringExtra("link"));
        main.premiumLayout.performClick();
        assertEquals(MembershipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.serverLayout.performClick();
        assertEquals(ServerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tutorialRunsFourGuidesThenOpensServers() {
        // A "value" of "0" starts the tutorial; "1", as in the next test and as written by
        // ServerTest's last guide, suppresses it.
        prefs("key", "value", "0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (String title : new String[]{"VPN Status", "Server Connect", "Get exclusive access", "Go to menu"}) {
            // Each guide is added as the last child of the decor view, so after a tap the next
            // guide is found at that same place.
            m.a.a.a.f_2 guide = (m.a.a.a.f_2) decor.getChildAt(decor.getChildCount() - 1);
            assertEquals(title, guide.title.getText().toString());
            // No screen opens while guides remain; only the tap on the fourth, "Go to menu",
            // starts ServerActivity.
            assertNull(shadowOf(main).peekNextStartedActivity());
            guide.performClick();
        }
        assertEquals(ServerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noTutorialOnceItWasSeen() {
        prefs("key", "value", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // Checking the last child is enough, since that is where a guide would be added.
        assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof m.a.a.a.f_2);
    }

    @Test
    public void aShownInterstitialIsReloadedAfterDismissal() {
        // The ad needs "commercial" set to "yes" and an interstitial unit id; the id is copied
        // into interstitialId, and an ad object exists right after setup.
        prefs("key", "commercial", "yes");
        prefs("key", "intersid", "interstitial-unit");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("interstitial-unit", main.interstitialId);
        d.g.b.b.a.x.a first = main.interstitialAd;
        assertNotNull(first);
        // After connect the field must hold a different object: assertNotSame is what proves the
        // reload, because assertNotNull alone would also pass with the first ad still there.
        main.connect();
        assertNotNull(main.interstitialAd);
        assertNotSame(first, main.interstitialAd);
    }

    @Test
    public void noInterstitialForSubscribersOrWithoutCommercial() {
        prefs("key", "commercial", "yes");
        prefs("MyPref", "subscribe", true);
        assertNull(Robolectric.buildActivity(MainActivity.class).setup().get().interstitialAd);
        // Preferences stay set within a test, so subscribe is turned back to false; otherwise the
        // second null could come from the subscription alone and prove nothing about "commercial".
        prefs("MyPref", "subscribe", false);
        prefs("key", "commercial", "no");
        assertNull(Robolectric.buildActivity(MainActivity.class).setup().get().interstitialAd);
    }
}
