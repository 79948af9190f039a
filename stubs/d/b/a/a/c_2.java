/*
 * Unlike Play Billing, no purchase screen opens: every flow answers code 1, null purchases.
 */
package d.b.a.a;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

/**
 * Stand-in for the Play Billing client: it connects with code 0, holds no purchases, and a
 * purchase attempt ends without a purchase.
 */
public class c_2 {
    private final h_2 purchasesListener;

    c_2(h_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Connects, then reports the result. */
    public void f(e_2 listener) {
        listener.a(new g_2(0, ""));
    }

    /** The purchases of a kind ("subs", "inapp"). */
    public Purchase.PurchasesResult d(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<Purchase>());
    }

    /** Starts buying a product; the purchases listener hears how it ended. */
    public void launchBillingFlow(Activity activity, String sku) {
        purchasesListener.d(new g_2(1, "No purchase made"), null);
    }
}
