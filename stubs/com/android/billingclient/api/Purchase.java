/*
 * Unlike the library's PurchasesResult, holds no billing result.
 */
package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for a Play Billing purchase.
 */
public class Purchase {
    /** The purchases found by a query, in a. */
    public static class PurchasesResult {
        public final List<Purchase> a;

        public PurchasesResult(List<Purchase> a) {
            this.a = a;
        }
    }
}
