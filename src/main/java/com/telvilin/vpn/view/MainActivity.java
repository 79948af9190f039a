/*
 * Resolves a server profile, optionally loads an interstitial and starts a tutorial, then routes
 * every tap through a single onClick. The profile comes from the "profile" extra or, failing that,
 * from element 0 of the "Servers"/"free" list delivered to b. Entries in the "key" preferences
 * decide the ad, the tutorial and the privacy and terms links. The "subscribe" flag in "MyPref"
 * suppresses the ad. connect() shows any loaded interstitial and then starts MainOvpnLoadTask on
 * its own thread.
 */
package com.telvilin.vpn.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telvilin.vpn.R;
import com.telvilin.vpn.browser.activity.BrowserActivity;
import com.telvilin.vpn.model.Api;

import app.listeners.MainDialogConfirmListener;
import app.listeners.MainDialogDismissListener;
import app.listeners.MainDrawerSlideListener;
import app.listeners.MainDrawerToggleListener;
import app.listeners.MainInterstitialLoadCallback;
import app.listeners.MainOvpnLoadTask;
import app.listeners.MainTutorialStarter;

import java.util.List;

/**
 * Connects through the chosen server; its start drawer opens the other screens.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, d.g.d.t.r {
    public View contentView;
    public DrawerLayout drawerLayout;
    public String interstitialId;
    /**
     * Not assigned in this class, so connect() skips the ad for as long as it stays null.
     */
    public d.g.b.b.a.x.a interstitialAd;
    public Api profile;
    public SharedPreferences sharedPreferences;
    public String adapter;
    public String ovpnConfig;
    public String decodedConfig;
    public TextView statusView;
    public TextView countryView;
    public boolean connecting;
    public View serverLayout;
    public View premiumLayout;
    public View menuButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        contentView = findViewById(R.id.content);
        statusView = findViewById(R.id.status);
        countryView = findViewById(R.id.country);
        serverLayout = findViewById(R.id.server_layout);
        premiumLayout = findViewById(R.id.premium_layout);
        menuButton = findViewById(R.id.menu);
        menuButton.setOnClickListener(new MainDrawerToggleListener(this));
        drawerLayout.addDrawerListener(new MainDrawerSlideListener(this));
        // One onClick serves all ten views and tells them apart by id.
        for (int id : new int[]{R.id.connect, R.id.server_layout, R.id.premium_layout, R.id.nav_server, R.id.nav_account,
                R.id.nav_membership, R.id.nav_faq, R.id.nav_browser, R.id.nav_privacy, R.id.nav_term}) {
            findViewById(id).setOnClickListener(this);
        }

        // The server picked on the server screen, else the first free one
        profile = (Api) getIntent().getSerializableExtra("profile");
        if (profile == null) {
            // Registered only when no extra arrived, so b never replaces a server that was picked
            // on the server screen.
            d.g.d.t.j_2.b().d("Servers").c("free").a(this);
        } else {
            countryView.setText(profile.getCountry());
        }

        sharedPreferences = getSharedPreferences("key", MODE_PRIVATE);
        // Both conditions must hold: "commercial" exactly "yes" (so "Yes" loads nothing), and no
        // "subscribe" flag, which MembershipActivity sets after a purchase.
        if (sharedPreferences.getString("commercial", "").equals("yes")
                && !getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean("subscribe", false)) {
            interstitialId = sharedPreferences.getString("intersid", "");
            d.g.b.b.a.x.a.a(this, interstitialId, new d.g.b.b.a.e_2(new d.g.b.b.a.e_2.a()),
                    new MainInterstitialLoadCallback(this));
        }
        // The same "0" check on "value" drives the tutorial's last step in ServerActivity.
        if (sharedPreferences.getString("value", "").equals("0")) {
            new MainTutorialStarter(this).a(statusView);
        }
    }

    public void connect() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // The thread starts right after show() returns; nothing here waits for the ad to close.
        new Thread(new MainOvpnLoadTask(this)).start();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.connect) {
            new AlertDialog.Builder(this)
                    .setMessage("Connect to " + profile.getCountry() + "?")
                    .setPositiveButton("Connect", new MainDialogConfirmListener(this))
                    .setNegativeButton("Cancel", new MainDialogDismissListener(this))
                    .show();
        } else if (id == R.id.nav_privacy || id == R.id.nav_term) {
            // Picks "privacy" or "term" by the tapped id; a missing entry passes "" as the link.
            startActivity(new Intent(this, DetailActivity.class)
                    .putExtra("link", sharedPreferences.getString(id == R.id.nav_privacy ? "privacy" : "term", "")));
        } else {
            // The mapping is nav_account to AccountActivity, premium_layout or nav_membership to
            // MembershipActivity, nav_faq to FaqActivity and nav_browser to BrowserActivity.
            // Everything else, which here means server_layout and nav_server, opens
            // ServerActivity.
            startActivity(new Intent(this, id == R.id.nav_account ? AccountActivity.class
                    : id == R.id.premium_layout || id == R.id.nav_membership ? MembershipActivity.class
                    : id == R.id.nav_faq ? FaqActivity.class
                    : id == R.id.nav_browser ? BrowserActivity.class
                    : ServerActivity.class));
        }
    }

    @Override
    public void b(d.g.d.t.c_2 snapshot) {
        // Takes the first server of the list; if free servers are listed in three countries, only
        // the first country is shown.
        profile = d.g.d.t.v.y0.o.a.b(((List<?>) snapshot.a()).get(0), Api.class);
        countryView.setText(profile.getCountry());
    }

    @Override
    public void a(d.g.d.t.d_2 error) {
    }
}
