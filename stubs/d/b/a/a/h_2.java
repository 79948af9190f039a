package d.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Stand-in for the Play Billing purchases listener.
 */
public interface h_2 {
    void d(g_2 billingResult, List<Purchase> purchases);
}
