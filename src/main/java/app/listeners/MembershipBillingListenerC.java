/*
 * Billing callback for the membership screen. When a gets a result whose a field is 0, it calls
 * onBillingC; any other value shows a short toast made of "Error " and the result's b field. b
 * shows a "Service Disconnected" toast.
 */
package app.listeners;

import android.widget.Toast;

import com.telvilin.vpn.view.MembershipActivity;

public class MembershipBillingListenerC implements d.b.a.a.e_2 {
    public final MembershipActivity membershipActivity;

    public MembershipBillingListenerC(MembershipActivity membershipActivity) {
        this.membershipActivity = membershipActivity;
    }

    @Override
    public void a(d.b.a.a.g_2 billingResult) {
        // Response code 0 means the billing setup succeeded
        if (billingResult.a == 0) {
            membershipActivity.onBillingC();
        } else {
            Toast.makeText(membershipActivity.getApplicationContext(),
                    "Error " + billingResult.b,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void b() {
        // No reconnect is attempted here; the toast is the only reaction.
        Toast.makeText(membershipActivity.getApplicationContext(),
                "Service Disconnected ",
                Toast.LENGTH_SHORT).show();

    }
}
