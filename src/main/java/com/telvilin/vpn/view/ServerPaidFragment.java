/*
 * Differs from the free page in two overrides: node() reads "premium", and pick checks the
 * "subscribe" flag in "MyPref".
 */
package com.telvilin.vpn.view;

import android.content.Context;
import android.content.Intent;

import com.telvilin.vpn.model.Api;

/**
 * Lists the premium servers; picking one needs the subscription, else the membership screen opens.
 */
public class ServerPaidFragment extends ServerFreeFragment {

    public static ServerPaidFragment getInstance() {
        return new ServerPaidFragment();
    }

    @Override
    public String node() {
        return "premium";
    }

    @Override
    public void pick(Api server) {
        // The flag is read at tap time, so a purchase made meanwhile takes effect on the next tap.
        if (getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("subscribe", false)) {
            super.pick(server);
        } else {
            startActivity(new Intent(getContext(), MembershipActivity.class));
        }
    }
}
