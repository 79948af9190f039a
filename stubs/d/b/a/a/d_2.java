/*
 * Version and context are ignored.
 */
package d.b.a.a;

import android.content.Context;

/**
 * Stand-in for the Play Billing client as built by the app.
 */
public class d_2 extends c_2 {
    public d_2(String version, Context context, h_2 purchasesListener) {
        super(purchasesListener);
    }
}
