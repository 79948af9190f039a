/*
 * Robolectric tests for AccountActivity, MembershipActivity and UpdateActivity. Each test seeds
 * state, builds the activity, and checks the shown text, the stored "subscribe" flag or the
 * started intent.
 */
package com.telvilin.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.google.firebase.auth.FirebaseAuth;
import com.telvilin.vpn.view.AccountActivity;
import com.telvilin.vpn.view.MembershipActivity;
import com.telvilin.vpn.view.UpdateActivity;

import app.listeners.MembershipBillingListenerC;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account id, the membership plans with billing, the update link. */
@RunWith(RobolectricTestRunner.class)
public class AccountMembershipUpdateTest {

    @Before
    public void setUp() {
        // Every test begins from TestSupport.reset().
        TestSupport.reset();
    }

    @Test
    public void accountShowsTheUserIdInUpperCaseBlocks() {
        // The record under "Users" is keyed by the same id set on FirebaseAuth.getInstance().f,
        // which is the object AccountActivity reads its key from.
        FirebaseAuth.getInstance().f = new d.g.d.q.p("abcd1234efgh5678");
        d.g.d.t.j_2.b().d("Users").c("abcd1234efgh5678").f(Map.of("userid", "abcd1234efgh5678"));
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The expected format is "abcd1234efgh5678" upper-cased and split into groups of four with
        // single spaces.
        assertEquals("ABCD 1234 EFGH 5678", account.deviceIdView.getText().toString());
    }

    /**
     * Reads the same flag that MembershipActivity.d writes.
     */
    private static boolean subscribed() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .getBoolean("subscribe", false);
    }

    @Test
    public void eachPlanTriesItsPurchaseWhichTheStandInLeavesUnpaid() {
        MembershipActivity membership = Robolectric.buildActivity(MembershipActivity.class).setup().get();
        // After each click the latest toast must start with "No purchase", the text d shows when
        // nothing was bought, and at the end no flag is stored.
        for (int plan : new int[]{R.id.plan_a, R.id.plan_b, R.id.plan_c, R.id.plan_d}) {
            membership.findViewById(plan).performClick();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No purchase"));
        }
        assertFalse(subscribed());
    }

    @Test
    public void aFailedBillingSetupShowsTheError() {
        MembershipActivity membership = Robolectric.buildActivity(MembershipActivity.class).setup().get();
        // Passes result code 3 with a message; the expected toast is "Error " followed by that
        // message.
        new MembershipBillingListenerC(membership).a(new d.b.a.a.g_2(3, "Billing unavailable"));
        assertEquals("Error Billing unavailable", ShadowToast.getTextOfLatestToast());
        assertFalse(subscribed());
    }

    @Test
    public void aReportedPurchaseStoresTheSubscription() {
        MembershipActivity membership = Robolectric.buildActivity(MembershipActivity.class).setup().get();
        // Calls d directly with code 0 and one Purchase, which is a case where d sets the flag.
        membership.d(new d.b.a.a.g_2(0, ""), List.of(new Purchase()));
        assertTrue(subscribed());
    }

    @Test
    public void updateButtonOpensTheSavedLink() {
        // The link is stored before the activity is built, and the button then reads it.
        TestSupport.prefs("key", "gpkey", "market://details?id=com.telvilin.vpn");
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        update.findViewById(R.id.update).performClick();
        // The next started activity must be an ACTION_VIEW intent whose data string equals the
        // stored link exactly.
        Intent view = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.telvilin.vpn", view.getDataString());
    }
}
