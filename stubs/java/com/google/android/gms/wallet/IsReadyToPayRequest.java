// Stand-in for play-services-wallet (Google Pay; not served by the registry): a payment service,
// so it answers "not ready" and "unpaid" unless a test sets an answer (PaymentsClient.setReadyToPay,
// PaymentsClient.setPaymentDataJson). Tasks are the real play-services-tasks ones.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) { this.json = json; }

    public static IsReadyToPayRequest fromJson(String json) { return new IsReadyToPayRequest(json); }

    public String toJson() { return json; }
}
