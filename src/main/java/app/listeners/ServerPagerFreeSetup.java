/*
 * Fills the free adapter with a single "Free" page, attaches it to the server screen's pager and
 * links the tab layout to that pager.
 */
package app.listeners;

import com.telvilin.vpn.adapter.ViewPagerAdapterFree;
import com.telvilin.vpn.view.ServerActivity;
import com.telvilin.vpn.view.ServerFreeFragment;

public class ServerPagerFreeSetup implements Runnable {
    public final ServerActivity serverActivity;
    public final ViewPagerAdapterFree freeAdapter;

    public ServerPagerFreeSetup(ServerActivity serverActivity, ViewPagerAdapterFree freeAdapter) {
        this.serverActivity = serverActivity;
        this.freeAdapter = freeAdapter;
    }

    @Override
    public void run() {
        freeAdapter.addFragment(ServerFreeFragment.getInstance(),"Free");
        serverActivity.viewPager.setAdapter(freeAdapter);
        // Runs after setAdapter so the tabs are built from the adapter's pages right away.
        serverActivity.tabLayout.setupWithViewPager(serverActivity.viewPager);
    }
}
