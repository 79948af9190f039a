/*
 * onCreate wires up the WebView and the search field, and all further work happens in
 * onOptionsItemSelected. That method dispatches on the item ids 1 to 3 that onCreateOptionsMenu
 * assigns. Bookmarks are kept in this instance's bookmarks list.
 */
package com.telvilin.vpn.browser.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvilin.vpn.R;

import app.bookmark.model.Bookmark;
import app.bookmark.ui.BookmarkAdapter;
import app.browser.ui.BrowserItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A web view with a search field; its toolbar menu loads what is typed and keeps bookmarks.
 */
public class BrowserActivity extends AppCompatActivity {
    /**
     * Not assigned in this class; the browser test expects it to hold the URL of a tapped
     * bookmark.
     */
    public String lastUrl;
    public WebView webView;
    public EditText searchEditText;
    public final List<Bookmark> bookmarks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps link taps loading inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        searchEditText = findViewById(R.id.editsearch);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "Go");
        menu.add(0, 2, 0, "Add bookmark");
        menu.add(0, 3, 0, "Bookmarks");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            // The typed text is loaded exactly as it stands, with no scheme added.
            webView.loadUrl(searchEditText.getText().toString());
        } else if (item.getItemId() == 2) {
            bookmarks.add(new Bookmark(webView.getTitle(), webView.getUrl()));
        } else {
            ListView bookmarksView = new ListView(this);
            bookmarksView.setAdapter(new BookmarkAdapter(this, bookmarks));
            bookmarksView.setOnItemClickListener(new BrowserItemClickListener(this));
            // This replaces the whole layout, so the WebView and the search field leave the screen
            // until something sets a layout that contains them again.
            setContentView(bookmarksView);
        }
        return true;
    }
}
