// Stand-in for play-services-wallet (Google Pay; not served by the registry): a payment service,
// so it answers "not ready" and "unpaid" (the payment sheet counts as cancelled). Tasks are the real
// play-services-tasks ones.
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {
    private Wallet() {}

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient();
    }

    public static final class WalletOptions {
        private WalletOptions() {}

        public static final class Builder {
            public Builder setEnvironment(int environment) { return this; }

            public WalletOptions build() { return new WalletOptions(); }
        }
    }
}
