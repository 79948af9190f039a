/*
 * Robolectric tests of ServerActivity. start writes the "paid" and "value" preferences before
 * building the screen; these decide how many tabs it shows and whether the last tutorial guide
 * appears. pickFirst taps the first row of the current page and returns the intent that tap
 * started. The server lists come from the seed data, whose first free server is Germany and whose
 * first premium server is United States. The subscription is the "subscribe" Boolean in MyPref,
 * which one test changes between taps.
 */
package com.telvilin.vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.telvilin.vpn.model.Api;
import com.telvilin.vpn.view.MainActivity;
import com.telvilin.vpn.view.MembershipActivity;
import com.telvilin.vpn.view.ServerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Server screen: tabs by "paid", picking servers, the last tutorial guide. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static ServerActivity start(String paid, String value) {
        TestSupport.prefs("key", "paid", paid);
        TestSupport.prefs("key", "value", value);
        ServerActivity server = Robolectric.buildActivity(ServerActivity.class).setup().get();
        // The idle lets work posted during setup finish before a test inspects the tabs or pages.
        TestSupport.idle();
        return server;
    }

    /** Taps row 0 of the page shown, returns the screen that it opened. */
    private static Intent pickFirst(ServerActivity server) {
        // The pager's child at the current item's index is taken as that page's ListView, which
        // holds only while children are in page order.
        ListView list = (ListView) ((ViewGroup) server.viewPager.getChildAt(server.viewPager.getCurrentItem()));
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Null if the tap opened nothing.
        return shadowOf(server).getNextStartedActivity();
    }

    @Test
    public void paidShowsFreeAndPremiumTabs() {
        ServerActivity server = start("yes", "1");
        assertEquals(2, server.tabLayout.getTabCount());
        assertEquals("Free", server.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Premium", server.tabLayout.getTabAt(1).getText().toString());
    }

    @Test
    public void otherwiseOnlyTheFreeTab() {
        ServerActivity server = start("no", "1");
        assertEquals(1, server.tabLayout.getTabCount());
        assertEquals("Free", server.tabLayout.getTabAt(0).getText().toString());
    }

    @Test
    public void aFreeServerBecomesTheMainProfile() {
        Intent main = pickFirst(start("yes", "1"));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Germany", ((Api) main.getSerializableExtra("profile")).getCountry());
    }

    @Test
    public void aPremiumServerNeedsTheSubscription() {
        ServerActivity server = start("yes", "1");
        // false switches pages without the scroll animation, and the idle lets posted work for the
        // premium page finish before a row is tapped.
        server.viewPager.setCurrentItem(1, false);
        TestSupport.idle();
        assertEquals(MembershipActivity.class.getName(), pickFirst(server).getComponent().getClassName());

        // The same screen is tapped again after subscribe turns true, so the subscription is read
        // at tap time, not when the screen starts.
        TestSupport.prefs("MyPref", "subscribe", true);
        Intent main = pickFirst(server);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("United States", ((Api) main.getSerializableExtra("profile")).getCountry());
    }

    @Test
    public void theTutorialGuideEndsTheTutorialAndReturnsToMain() {
        // A "value" of "0" means the tutorial is still running, so the guide is the last child of
        // the decor view; tapping it writes "1" and returns to MainActivity.
        ServerActivity server = start("yes", "0");
        ViewGroup decor = (ViewGroup) server.getWindow().getDecorView();
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        assertEquals("1", server.getSharedPreferences("key", Context.MODE_PRIVATE).getString("value", null));
        assertEquals(MainActivity.class.getName(), shadowOf(server).getNextStartedActivity().getComponent().getClassName());
    }
}
