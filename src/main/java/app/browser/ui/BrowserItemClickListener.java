/*
 * Opens a tapped bookmark in the activity's browser screen. It saves the page being shown and
 * rebuilds the browser layout. It then points the activity's toolbar, web view and search field at
 * the new views, loads the bookmark's address and clears the search text.
 */
package app.browser.ui;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import androidx.appcompat.widget.Toolbar;

import com.telvilin.vpn.R;
import com.telvilin.vpn.browser.activity.BrowserActivity;

import java.util.Objects;

public class BrowserItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This is read before setContentView, because the web view it refers to is replaced right
        // after.
        activity.lastUrl = activity.webView.getUrl();
        activity.setContentView(R.layout.activity_browser);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity.webView = activity.findViewById(R.id.webview);
        activity.webView.setWebViewClient(new WebViewClient());
        activity.searchEditText = activity.findViewById(R.id.editsearch);
        // position indexes activity.bookmarks, so that list must be the one the clicked list
        // shows; a null entry throws here.
        Objects.requireNonNull(activity.bookmarks.get(position));
        activity.webView.loadUrl(activity.bookmarks.get(position).url);
        activity.searchEditText.setText("");
    }

    public final BrowserActivity activity;

    public BrowserItemClickListener(final BrowserActivity activity) {
        this.activity = activity;
    }
}
