/*
 * Shows the launch screen, records in shared preferences whether the user holds a subscription,
 * and hands each of nine child keys under "Tools" to a listener object that receives this
 * activity. On each start it reads the "version" key and, three seconds after the value arrives,
 * either opens the main or update screen or slides the splash views away to reveal a three-page
 * onboarding pager. The billing callback, the nine key listeners and the version callback are all
 * asynchronous, so their order of arrival is not fixed.
 */
package com.telvilin.vpn.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.telvilin.vpn.R;
import com.google.firebase.auth.FirebaseAuth;

import app.listeners.CommercialListener;
import app.listeners.PaidListener;
import app.listeners.PrivacyListener;
import app.listeners.RcdListener;
import app.listeners.SplashBannerIdSaver;
import app.listeners.SplashGpKeySaver;
import app.listeners.SplashInterstitialIdSaver;
import app.listeners.SplashNativeIdSaver;
import app.listeners.SplashTermSaver;
import app.onboarding.OnBoarding1Fragment;
import app.onboarding.OnBoarding2Fragment;
import app.onboarding.OnBoarding3Fragment;

import d.b.a.a.e_2;
import d.b.a.a.g_2;
import d.b.a.a.h_2;
import d.g.d.q.p;
import d.g.d.t.r;

import java.util.List;

/**
 * Implements h_2 so that it can be passed to the billing client built in onCreate; the required
 * method d is left empty.
 */
public class SplashActivity extends AppCompatActivity implements h_2 {

    public FirebaseAuth auth;
    public p currentUser;
    public ImageView logo;
    public TextView versionText;
    public View backsplash;
    public ViewPager pager;
    public SplashPagerAdapter pagerAdapter;
    /**
     * None of these strings is written within this class itself; the listeners created in onCreate
     * each receive this activity instead.
     */
    public String privacyLink, termLink, bannerId, interstitialId, commercial, paid, nativeId, gpKey, adapter;
    /**
     * appVersion is set once in onCreate, and remoteVersion is filled each time the version
     * callback runs.
     */
    public String remoteVersion, appVersion;
    public SharedPreferences prefs;
    public d.b.a.a.c_2 billingClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The callback passed here has an empty body, so the reported status is ignored and
        // loading goes on regardless.
        c.t.a.s(this, new d.g.b.b.a.v.c_2() {
            @Override
            public void a(d.g.b.b.a.v.b_2 initializationStatus) {
            }
        });
        versionText = findViewById(R.id.text_version);
        backsplash = findViewById(R.id.backsplash);
        logo = findViewById(R.id.logo);
        pager = findViewById(R.id.pager);
        // The activity is passed twice, once as the context and once as the h_2 receiver.
        billingClient = new d.b.a.a.d_2(null, this, SplashActivity.this);
        billingClient.f(new e_2() {
            @Override
            public void a(g_2 billingResult) {
                // Stores whether the user currently holds an active subscription
                if (billingResult.a == 0) {
                    // Runs only when the result code is zero; for any other code the stored
                    // "subscribe" flag is left as it was.
                    Purchase.PurchasesResult queryPurchase = billingClient.d("subs");
                    List<Purchase> queryPurchases = queryPurchase.a;
                    // A null list and an empty list both count as not subscribed, so the flag is
                    // rewritten to false rather than left stale.
                    if (queryPurchases != null && queryPurchases.size() > 0) {
                        SplashActivity.this.prefs = SplashActivity.this.getSharedPreferences("MyPref", MODE_PRIVATE);
                        SplashActivity.this.prefs.edit().putBoolean("subscribe", true).apply();
                    } else {
                        SplashActivity.this.prefs = SplashActivity.this.getSharedPreferences("MyPref", MODE_PRIVATE);
                        SplashActivity.this.prefs.edit().putBoolean("subscribe", false).apply();
                    }
                }
            }
            // b only shows a short toast and does not try to connect again.
            @Override
            public void b() {
                Toast.makeText(getApplicationContext(), "Service Disconnected", Toast.LENGTH_SHORT).show();
            }
        });
        // This literal is the value matched against the remote "version" key in onStart, so it
        // must be changed whenever the app version changes.
        appVersion = "1.1.6";
        versionText.setText("Version " + appVersion);
        auth = FirebaseAuth.getInstance();
        // Each line walks "Tools", the key name, then "value", and attaches a fresh listener
        // constructed with this activity.
        d.g.d.t.j_2.b().d("Tools").c("privacy").c("value").a(new PrivacyListener(SplashActivity.this));
        d.g.d.t.j_2.b().d("Tools").c("term").c("value").a(new SplashTermSaver(SplashActivity.this));
        d.g.d.t.j_2.b().d("Tools").c("gplay").c("value").a(new SplashGpKeySaver(SplashActivity.this));
        d.g.d.t.j_2.b().d("Tools").c("commercial").c("value").a(new CommercialListener(SplashActivity.this));
        d.g.d.t.j_2.b().d("Tools").c("paid").c("value").a(new PaidListener(SplashActivity.this));
        d.g.d.t.j_2.b().d("Tools").c("rcd").c("value").a(new RcdListener(SplashActivity.this));
        d.g.d.t.j_2.b().d("Tools").c("bannerid").c("value").a(new SplashBannerIdSaver(SplashActivity.this));
        d.g.d.t.j_2.b().d("Tools").c("intersid").c("value").a(new SplashInterstitialIdSaver(SplashActivity.this));
        d.g.d.t.j_2.b().d("Tools").c("nativeid").c("value").a(new SplashNativeIdSaver(SplashActivity.this));
    }

    /**
     * Purchase updates delivered through h_2 are ignored; subscription state comes only from the
     * query made when the connection is set up.
     */
    @Override
    public void d(g_2 billingResult, List<Purchase> list) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sign-in state is read once here, before the version request, and all later routing
        // uses this value even if sign-in changes while waiting.
        currentUser = auth.f;
        // Compares the remote version with the app version, then routes after a delay:
        // signed-out users see the onboarding pager, signed-in users go to the main
        // screen, or to the update screen when the versions differ.
        d.g.d.t.j_2.b().d("Tools").c("version").c("value").a(new r() {
            @Override
            public void b(d.g.d.t.c_2 dataSnapshot) {
                // The versions are compared as exact text, so a remote "1.1.7" or "1.1.06" against
                // "1.1.6" takes the mismatch branch.
                remoteVersion = dataSnapshot.a().toString();
                if (remoteVersion.equals(appVersion)) {
                    if (currentUser == null) {
                        // Each route waits 3000 ms after the remote value arrives, which gives the
                        // splash a minimum visible time.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Moving the views by 10000 pixels over 1000 ms pushes them
                                // off-screen: the logo and version text move down and the
                                // backsplash moves up, revealing the pager beneath.
                                logo.animate()
                                        .translationY(10000f)
                                        .setDuration(1000);
                                versionText.animate()
                                        .translationY(10000f)
                                        .setDuration(1000);
                                backsplash.animate()
                                        .translationY(-10000f)
                                        .setDuration(1000);
                                // The adapter is created only on signed-out routes, so the pager
                                // stays empty whenever the activity moves on to another screen.
                                pagerAdapter = new SplashPagerAdapter(getSupportFragmentManager());
                                pager.setAdapter(pagerAdapter);
                            }
                        }, 3000);
                    } else if (currentUser != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // finish removes the splash so that Back from the next screen does
                                // not return to it.
                                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                finish();
                            }
                        }, 3000);
                    }
                } else {
                    // Only signed-in users are sent to the update screen, while signed-out users
                    // see onboarding whichever way the versions compare.
                    if (currentUser != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(SplashActivity.this, UpdateActivity.class));
                                finish();
                            }
                        }, 3000);
                    } else if (currentUser == null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                logo.animate()
                                        .translationY(10000f)
                                        .setDuration(1000);
                                versionText.animate()
                                        .translationY(10000f)
                                        .setDuration(1000);
                                backsplash.animate()
                                        .translationY(-10000f)
                                        .setDuration(1000);
                                pagerAdapter = new SplashPagerAdapter(getSupportFragmentManager());
                                pager.setAdapter(pagerAdapter);
                            }
                        }, 3000);
                    }
                }
            }

            // Errors are ignored, so a failed read schedules no route and the splash stays on
            // screen.
            @Override
            public void a(d.g.d.t.d_2 databaseError) {
            }
        });
    }

    /**
     * The adapter is an inner class and can reach the enclosing activity's fields.
     */
    public class SplashPagerAdapter extends FragmentPagerAdapter {

        public SplashPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0, 1 and 2 each map to one onboarding fragment, and a new instance is
            // built each time the pager asks for one.
            switch (position) {
                case 0:
                    return new OnBoarding1Fragment();
                case 1:
                    return new OnBoarding2Fragment();
                case 2:
                    return new OnBoarding3Fragment();
            }
            // Reached only for positions outside 0 to 2, which the pager does not request while
            // getCount returns 3.
            return null;
        }

        @Override
        public int getCount() {
            // This count must match the number of cases in getItem, or the pager will ask for a
            // position that returns null.
            return 3;
        }
    }
}
