/*
 * Reads the "key" preferences once, then lets ServerPagerPaidSetup or ServerPagerFreeSetup fill
 * the pager and tabs using a new adapter of the matching kind. When "value" is "0" it also builds
 * a guide on tabLayout with a ServerBackToMainListener attached.
 */
package com.telvilin.vpn.view;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvilin.vpn.R;
import com.telvilin.vpn.adapter.ViewPagerAdapterFree;
import com.telvilin.vpn.adapter.ViewPagerAdapterPaid;

import app.listeners.ServerBackToMainListener;
import app.listeners.ServerPagerFreeSetup;
import app.listeners.ServerPagerPaidSetup;

/**
 * Lists the servers in tabs: Free, and Premium when paid servers are offered.
 */
public class ServerActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        SharedPreferences prefs = getSharedPreferences("key", MODE_PRIVATE);
        // This is an exact match, so an absent entry or "Yes" falls through to the free setup.
        if (prefs.getString("paid", "").equals("yes")) {
            // Both setups receive the support FragmentManager and run immediately, before the
            // guide is built.
            new ServerPagerPaidSetup(this, new ViewPagerAdapterPaid(getSupportFragmentManager())).run();
        } else {
            new ServerPagerFreeSetup(this, new ViewPagerAdapterFree(getSupportFragmentManager())).run();
        }
        // Last step of the tutorial
        if (prefs.getString("value", "").equals("0")) {
            // e() is called last, after every setting below has been made.
            m.a.a.a.f_2 serverGuide = new m.a.a.a.f_2(this, tabLayout, null);
            serverGuide.J = m.a.a.a.h.b_2.center;
            serverGuide.K = m.a.a.a.h.a.anywhere;
            serverGuide.setTitle("Choose a server");
            serverGuide.setContentText("Pick the server country you will connect through");
            // The title text is sized larger than the content text, 14 against 12.
            serverGuide.setTitleTextSize(14);
            serverGuide.setContentTextSize(12);
            serverGuide.I = new ServerBackToMainListener(this);
            serverGuide.e();
        }
    }
}
