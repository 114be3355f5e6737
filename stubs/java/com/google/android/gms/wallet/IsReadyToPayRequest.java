// Stand-in for play-services-wallet (Google Pay; not served by the registry): a payment service,
// so it answers "not ready" and "unpaid" (the payment sheet counts as cancelled). Tasks are the real
// play-services-tasks ones.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    private IsReadyToPayRequest() {}

    public static IsReadyToPayRequest fromJson(String json) { return new IsReadyToPayRequest(); }
}
