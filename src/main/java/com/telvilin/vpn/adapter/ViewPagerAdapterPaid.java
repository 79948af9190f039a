/*
 * Adds nothing to the free adapter; ServerActivity uses this one when the "paid" preference equals
 * "yes".
 */
package com.telvilin.vpn.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * The server pages when premium servers are offered.
 */
public class ViewPagerAdapterPaid extends ViewPagerAdapterFree {
    public ViewPagerAdapterPaid(FragmentManager fm) {
        super(fm);
    }
}
