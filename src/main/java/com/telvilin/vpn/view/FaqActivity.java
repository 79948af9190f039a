/*
 * Shows the FAQ screen: a background image chosen by the theme setting and, when commercial mode
 * is on and the user is not subscribed, a native ad in a template view. onCreate reads the same
 * preference keys as the detail screen and runs the same ad flow through c.t.a.s. The background
 * is picked after the ad flow has been started and does not depend on whether an ad arrives.
 */
package com.telvilin.vpn.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvilin.vpn.R;
import com.telvilin.vpn.admob.TemplateView;

import d.g.b.b.a.d_2;
import d.g.b.b.a.l_2;
import d.g.b.b.h.a.i5;
import d.g.b.b.h.a.j1;
import d.g.b.b.h.a.k1;

public class FaqActivity extends AppCompatActivity {

    public String nativeId;
    public String commercial;
    public boolean subscribed;
    public ImageView backgroundView;
    public SharedPreferences myPrefs;
    public SharedPreferences keyPrefs;
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        subscribed = myPrefs.getBoolean("subscribe",false);
        keyPrefs = getSharedPreferences("key", MODE_PRIVATE);
        // A missing commercial key yields "", which never equals "yes", so such users see no ads.
        commercial = keyPrefs.getString("commercial", "");
        nativeId = keyPrefs.getString("nativeid", "");
        backgroundView = findViewById(R.id.background);

        // Ads load only when commercial is exactly "yes" and subscribe is false; subscribers never
        // reach the ad code.
        if(commercial.equals("yes") && !subscribed){

            c.t.a.s(this, new d.g.b.b.a.v.c_2() {
                @Override
                public void a(d.g.b.b.a.v.b_2 initializationStatus) {
                    d_2.a adBuilder = new d_2.a(FaqActivity.this,  nativeId);
                    adBuilder.b(new d.g.b.b.a.z.b_2.c_2() {
                        @Override
                        public void a(d.g.b.b.a.z.b_2 unifiedNativeAd) {
                            Log.d("ContentValues", "nativeadLoaded");
                            // The ad may arrive after the screen is gone. In that case a() is
                            // called on it and the template is left alone.
                            if (FaqActivity.this.isDestroyed()) {
                                unifiedNativeAd.a();
                                return;
                            }
                            d.e.a.d.a styles = new d.e.a.d.a();
                            TemplateView template = findViewById(R.id.my_template);
                            template.setStyles(styles);
                            template.setVisibility(View.VISIBLE);
                            // The template becomes visible only once an ad is delivered, after
                            // styles have been applied.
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
                        // A failure here is logged but does not stop the loader from being built.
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
                        // A failed load is logged once and not retried, so the screen simply stays
                        // without an ad.
                        adLoader.c.a0(adLoader.a_4.a(adLoader.b, request));
                    } catch (RemoteException e) {
                        d.g.b.b.c.a.t3("Failed to load ad.", e);
                    }
                }
            });
        }

        // keyPrefs is reassigned from the same "key" file. Only a "mark" value of exactly "night"
        // selects the dark background; any other value, including a missing key (""), gives the
        // light one.
        if ((keyPrefs = getSharedPreferences("key", MODE_PRIVATE)).getString("mark","").equals("night")) {
            backgroundView.setBackgroundResource(R.drawable.back_main_dark);
        } else {
            backgroundView.setBackgroundResource(R.drawable.back_main_light);
        }

    }
}
