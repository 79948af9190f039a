/*
 * Robolectric tests that drive BrowserActivity through its menu ids and build DetailActivity and
 * FaqActivity under different preference mixes. A helper writes "commercial" and "mark" into "key"
 * and "subscribe" into "MyPref" before each activity is built. The checks read the loaded URL, the
 * ad template's visibility and nativeAd, and the background drawable.
 */
package com.telvilin.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.telvilin.vpn.admob.TemplateView;
import com.telvilin.vpn.browser.activity.BrowserActivity;
import com.telvilin.vpn.view.DetailActivity;
import com.telvilin.vpn.view.FaqActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Bookmarks in the browser, the detail page, FAQ background, the native ad gate. */
@RunWith(RobolectricTestRunner.class)
public class BrowserDetailFaqTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static void prefs(String commercial, boolean subscribed, String mark) {
        TestSupport.prefs("key", "commercial", commercial);
        TestSupport.prefs("key", "mark", mark);
        TestSupport.prefs("MyPref", "subscribe", subscribed);
    }

    @Test
    public void aTappedBookmarkRebuildsTheBrowser() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        browser.searchEditText.setText("http://127.0.0.1:8080/page.html");
        // Item ids 1, 2 and 3 are Go, Add bookmark and Bookmarks, as created in
        // onCreateOptionsMenu.
        browser.onOptionsItemSelected(new RoboMenuItem(1));
        assertEquals("http://127.0.0.1:8080/page.html", shadowOf(browser.webView).getLastLoadedUrl());
        browser.onOptionsItemSelected(new RoboMenuItem(2));
        browser.onOptionsItemSelected(new RoboMenuItem(3));
        // Held so the test can later prove that tapping the bookmark builds a new WebView.
        WebView before = browser.webView;

        // After item 3 the ListView is the whole content, so it is the first child of
        // android.R.id.content.
        ListView list = (ListView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, list.getCount());
        // Row 0 is the single bookmark that item 2 added.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        // A tapped bookmark must leave its URL in lastUrl, a new WebView that loaded it, the
        // original layout back on screen and an empty search field.
        assertEquals("http://127.0.0.1:8080/page.html", browser.lastUrl);
        assertNotSame(before, browser.webView);
        assertEquals("http://127.0.0.1:8080/page.html", shadowOf(browser.webView).getLastLoadedUrl());
        assertNotNull(browser.findViewById(R.id.webview));
        assertEquals("", browser.searchEditText.getText().toString());
    }

    @Test
    public void detailLoadsItsLinkAndShowsTheAdToUnsubscribedUsers() {
        // "yes" without a subscription is the one mix in these tests that should produce an ad.
        prefs("yes", false, "");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("link", "http://127.0.0.1:8080/terms.html")).setup().get();
        assertEquals("http://127.0.0.1:8080/terms.html", shadowOf(detail.webView).getLastLoadedUrl());
        TemplateView template = detail.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        // A non-null nativeAd shows that the ad was handed to the template.
        assertNotNull(template.nativeAd);
    }

    @Test
    public void noAdForSubscribersOrWithoutCommercial() {
        prefs("yes", true, "");
        TemplateView template = Robolectric.buildActivity(FaqActivity.class).setup().get().findViewById(R.id.my_template);
        // A subscriber's template is hidden even when "commercial" is "yes".
        assertEquals(View.GONE, template.getVisibility());
        assertNull(template.nativeAd);
        prefs("no", false, "");
        template = Robolectric.buildActivity(FaqActivity.class).setup().get().findViewById(R.id.my_template);
        // With "no", only the absence of an ad is checked, not the template's visibility.
        assertNull(template.nativeAd);
    }

    @Test
    public void faqBackgroundFollowsMark() {
        prefs("no", false, "night");
        // Each mark value gets a freshly built activity: "night" must give back_main_dark and
        // "day" must give back_main_light.
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        assertEquals(R.drawable.back_main_dark, shadowOf(faq.backgroundView.getBackground()).getCreatedFromResId());
        prefs("no", false, "day");
        faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        assertEquals(R.drawable.back_main_light, shadowOf(faq.backgroundView.getBackground()).getCreatedFromResId());
    }
}
