/*
 * Fills the paid adapter with a "Free" page and then a "Premium" page. It attaches the adapter to
 * the server screen's pager and links the tab layout, so the tabs appear in that order.
 */
package app.listeners;

import com.telvilin.vpn.adapter.ViewPagerAdapterPaid;
import com.telvilin.vpn.view.ServerActivity;
import com.telvilin.vpn.view.ServerFreeFragment;
import com.telvilin.vpn.view.ServerPaidFragment;

public class ServerPagerPaidSetup implements Runnable {
    public final ServerActivity serverActivity;
    public final ViewPagerAdapterPaid paidAdapter;

    public ServerPagerPaidSetup(ServerActivity serverActivity, ViewPagerAdapterPaid paidAdapter) {
        this.serverActivity = serverActivity;
        this.paidAdapter = paidAdapter;
    }

    @Override
    public void run() {
        paidAdapter.addFragment(ServerFreeFragment.getInstance(),"Free");
        paidAdapter.addFragment(ServerPaidFragment.getInstance(), "Premium");
        serverActivity.viewPager.setAdapter(paidAdapter);
        // Runs after setAdapter so both tabs are built from the adapter's pages right away.
        serverActivity.tabLayout.setupWithViewPager(serverActivity.viewPager);
    }
}
