// Stand-in for play-services-wallet (Google Pay; not served by the registry): a payment service,
// so it answers "not ready" and "unpaid" (the payment sheet counts as cancelled). Tasks are the real
// play-services-tasks ones.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) { this.json = json; }

    /** The PaymentData that AutoResolveHelper put into a result intent, or null. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() { return json; }
}
