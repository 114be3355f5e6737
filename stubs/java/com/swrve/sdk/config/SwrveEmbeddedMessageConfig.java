// Stand-in for the Swrve SDK (swrve-firebase; the served 7.4.0 has a 2-argument SwrveEmbeddedMessageListener,
// the app uses the 3-argument one): an analytics/campaign service, so nothing is sent; events and user
// updates are kept in memory, and campaigns come only from a test (SwrveSDK.deliverEmbeddedMessage).
package com.swrve.sdk.config;

import com.swrve.sdk.messaging.SwrveEmbeddedMessageListener;

public class SwrveEmbeddedMessageConfig {
    private final SwrveEmbeddedMessageListener embeddedMessageListener;

    private SwrveEmbeddedMessageConfig(SwrveEmbeddedMessageListener listener) {
        this.embeddedMessageListener = listener;
    }

    public SwrveEmbeddedMessageListener getEmbeddedMessageListener() { return embeddedMessageListener; }

    public static class Builder {
        private SwrveEmbeddedMessageListener listener;

        public Builder embeddedMessageListener(SwrveEmbeddedMessageListener listener) {
            this.listener = listener;
            return this;
        }

        public SwrveEmbeddedMessageConfig build() { return new SwrveEmbeddedMessageConfig(listener); }
    }
}
