/*
 * Stand-in for Google Play in-app billing, a store service that is not rebuilt here.
 * It answers every purchase request unpaid, and owns nothing unless a test's own call to
 * setOwned marks a SKU owned; no start, setting or run of the app can.
 */
package com.android.vending.billing;

import java.util.HashSet;
import java.util.Set;

public final class InAppBilling {

    private static final Set<String> _owned = new HashSet<String>();

    private InAppBilling() {}

    public static synchronized boolean isOwned(String sku) {
        return _owned.contains(sku);
    }

    /** Returns whether the purchase was paid: never, in this stand-in. */
    public static boolean purchase(String sku) {
        return false;
    }

    /** For tests only. */
    public static synchronized void setOwned(String sku, boolean owned) {
        if (owned) {
            _owned.add(sku);
        } else {
            _owned.remove(sku);
        }
    }
}
