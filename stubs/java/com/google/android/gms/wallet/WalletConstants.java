// Stand-in for play-services-wallet (Google Pay; not served by the registry): a payment service,
// so it answers "not ready" and "unpaid" unless a test sets an answer (PaymentsClient.setReadyToPay,
// PaymentsClient.setPaymentDataJson). Tasks are the real play-services-tasks ones.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {}
}
