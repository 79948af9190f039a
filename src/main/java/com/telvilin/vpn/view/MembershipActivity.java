/*
 * Each plan tap builds a new billing client with this activity and hands it one of four listeners.
 * The purchase outcome comes back through d. d stores "subscribe" in "MyPref" on success and shows
 * a toast either way.
 */
package com.telvilin.vpn.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.telvilin.vpn.R;

import app.listeners.MembershipBillingListenerA;
import app.listeners.MembershipBillingListenerB;
import app.listeners.MembershipBillingListenerC;
import app.listeners.MembershipBillingListenerD;

import java.util.List;

/**
 * Four subscription plans; each connects billing, then starts that plan's purchase.
 */
public class MembershipActivity extends AppCompatActivity implements View.OnClickListener, d.b.a.a.h_2 {
    /**
     * Replaced on every tap, so onBillingA through onBillingD act on the client from the latest
     * tap.
     */
    public d.b.a.a.c_2 billingClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership);
        for (int id : new int[]{R.id.plan_a, R.id.plan_b, R.id.plan_c, R.id.plan_d}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        billingClient = new d.b.a.a.d_2(null, this, this);
        // Any id other than plan_a, plan_b or plan_c gets listener D.
        billingClient.f(id == R.id.plan_a ? new MembershipBillingListenerA(this)
                : id == R.id.plan_b ? new MembershipBillingListenerB(this)
                : id == R.id.plan_c ? new MembershipBillingListenerC(this)
                : new MembershipBillingListenerD(this));
    }

    public void onBillingA() {
        billingClient.launchBillingFlow(this, "plan_a");
    }

    public void onBillingB() {
        billingClient.launchBillingFlow(this, "plan_b");
    }

    public void onBillingC() {
        billingClient.launchBillingFlow(this, "plan_c");
    }

    public void onBillingD() {
        billingClient.launchBillingFlow(this, "plan_d");
    }

    /** Stores the subscription when a purchase went through. */
    @Override
    public void d(d.b.a.a.g_2 billingResult, List<Purchase> purchases) {
        // A code of 0 alone is not enough: a null or empty purchase list counts as not bought.
        // With code 0 and one Purchase, as in the test, bought is true.
        boolean bought = billingResult.a == 0 && purchases != null && !purchases.isEmpty();
        if (bought) {
            // This class only ever sets the flag to true; MainActivity and ServerPaidFragment read
            // it.
            getSharedPreferences("MyPref", MODE_PRIVATE).edit().putBoolean("subscribe", true).apply();
        }
        // When the message is empty, the failure text is just "No purchase: ".
        Toast.makeText(getApplicationContext(), bought ? "Subscribed" : "No purchase: " + billingResult.b,
                Toast.LENGTH_SHORT).show();
    }
}
