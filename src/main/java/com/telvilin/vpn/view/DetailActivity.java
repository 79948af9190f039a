/*
 * Shows a web page in a WebView, taking its address from the "link" intent extra, and shows a
 * progress bar while pages load. For users who are not subscribed and have commercial mode on, it
 * also shows a native ad in a template view. onCreate reads the subscribe flag from the "MyPref"
 * preferences and the commercial flag and native id from the "key" preferences. It then starts the
 * ad flow through c.t.a.s, and only after that sets up and loads the WebView. The ad callbacks
 * check isDestroyed() before touching the template, because they can arrive after the screen is
 * gone.
 */
package com.telvilin.vpn.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.telvilin.vpn.R;
import com.telvilin.vpn.admob.TemplateView;

import d.g.b.b.a.d_2;
import d.g.b.b.a.l_2;
import d.g.b.b.h.a.i5;
import d.g.b.b.h.a.j1;
import d.g.b.b.h.a.k1;

public class DetailActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public WebView webView;
    public String nativeId;
    public String commercial;
    public boolean subscribed;
    public SharedPreferences myPrefs;
    public SharedPreferences keyPrefs;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        subscribed = myPrefs.getBoolean("subscribe",false);
        keyPrefs = getSharedPreferences("key", MODE_PRIVATE);
        // Both keys default to "", so a missing commercial value fails the "yes" test below and a
        // missing native id leaves nativeId empty.
        commercial = keyPrefs.getString("commercial", "");
        nativeId = keyPrefs.getString("nativeid", "");
        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webview);

        // The match is exact and case-sensitive: only "yes" together with subscribe=false starts
        // the ad flow, and any other value skips ads entirely.
        if(commercial.equals("yes") && !subscribed){

            c.t.a.s(this, new d.g.b.b.a.v.c_2() {
                @Override
                public void a(d.g.b.b.a.v.b_2 initializationStatus) {
                    // nativeId is read from the field at the moment this callback runs, which is
                    // after onCreate has already filled it.
                    d_2.a adBuilder = new d_2.a(DetailActivity.this, nativeId);
                    adBuilder.b(new d.g.b.b.a.z.b_2.c_2() {
                        @Override
                        public void a(d.g.b.b.a.z.b_2 unifiedNativeAd) {
                            Log.d("ContentValues", "nativeadLoaded");
                            // If the activity has been destroyed by the time the ad arrives, the
                            // code calls a() on the ad and returns without using the template, so
                            // no view of a finished screen is touched.
                            if (DetailActivity.this.isDestroyed()) {
                                unifiedNativeAd.a();
                                return;
                            }
                            d.e.a.d.a styles = new d.e.a.d.a();
                            TemplateView template = findViewById(R.id.my_template);
                            // Styles are set before the ad is attached, and the template only
                            // becomes visible here, when an ad has actually arrived.
                            template.setStyles(styles);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(unifiedNativeAd);
                        }
                    });
                    adBuilder.c(new d.g.b.b.a.c_2() {
                        @Override
                        public void c(l_2 adError) {
                            Log.d("ContentValues", "nativeadLoaded");
                        }
                    });
                    // Native ad options
                    try {
                        // If this throws, the failure is only logged and the loader is still built
                        // and used.
                        adBuilder.b.Y2(new i5(4, false, -1, false, 1, null, false, 0));
                    } catch (RemoteException e) {
                        d.g.b.b.c.a.C3("Failed to specify native ad options", e);
                    }
                    d_2 adLoader = adBuilder.a();
                    // Ad request with the test device registered
                    j1 requestBuilder = new j1();
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    k1 request = new k1(requestBuilder);
                    try {
                        // A RemoteException is logged and the screen carries on without an ad;
                        // nothing retries the request.
                        adLoader.c.a0(adLoader.a_4.a(adLoader.b, request));
                    } catch (RemoteException e) {
                        d.g.b.b.c.a.t3("Failed to load ad.", e);
                    }
                }
            });
        }

        WebSettings webSettings = webView.getSettings();

        // Enable JavaScript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Pages loaded from file URLs get no cross-origin or file-to-file access, even though
        // JavaScript is on.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // DOM storage is enabled so that pages relying on localStorage or sessionStorage keep
        // working.
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        // Getting the link from the intent
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Callers must pass a "link" string extra. Without any extras, getExtras() returns null
        // and this line throws.
        String link = extras.getString("link");

        // Loading data from link
        webView.loadUrl(link);
        webView.setWebViewClient(new WebViewClient());
        // This call replaces the plain client set just before it, so only this overriding client
        // stays attached.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar is shown at each page start and hidden at each finish, so it also covers
                // navigation inside the WebView, not just the first load.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }
        });
    }
}
