// Stand-in for play-services-wallet (Google Pay; not served by the registry): a payment service,
// so it answers "not ready" and "unpaid" unless a test sets an answer (PaymentsClient.setReadyToPay,
// PaymentsClient.setPaymentDataJson). Tasks are the real play-services-tasks ones.
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {
    private Wallet() {}

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(options);
    }

    public static final class WalletOptions {
        public final int environment;

        private WalletOptions(int environment) { this.environment = environment; }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) { this.environment = environment; return this; }

            public WalletOptions build() { return new WalletOptions(environment); }
        }
    }
}
