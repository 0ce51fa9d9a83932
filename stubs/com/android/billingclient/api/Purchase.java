// Stand-in for Google Play Billing's Purchase (com.android.billingclient.api.Purchase). Only named
// as the element type of a purchases update; no member is called.
package com.android.billingclient.api;

public final class Purchase {
}
