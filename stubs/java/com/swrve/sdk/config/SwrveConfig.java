// Stand-in for the Swrve SDK (swrve-firebase; the served 7.4.0 has a 2-argument SwrveEmbeddedMessageListener,
// the app uses the 3-argument one): an analytics/campaign service, so nothing is sent; events and user
// updates are kept in memory, and campaigns come only from a test (SwrveSDK.deliverEmbeddedMessage).
package com.swrve.sdk.config;

import com.swrve.sdk.SwrveNotificationConfig;

public class SwrveConfig {
    private SwrveStack selectedStack = SwrveStack.US;
    private SwrveNotificationConfig notificationConfig;
    private SwrveEmbeddedMessageConfig embeddedMessageConfig;

    public SwrveStack getSelectedStack() { return selectedStack; }

    public void setSelectedStack(SwrveStack selectedStack) { this.selectedStack = selectedStack; }

    public SwrveNotificationConfig getNotificationConfig() { return notificationConfig; }

    public void setNotificationConfig(SwrveNotificationConfig notificationConfig) { this.notificationConfig = notificationConfig; }

    public SwrveEmbeddedMessageConfig getEmbeddedMessageConfig() { return embeddedMessageConfig; }

    public void setEmbeddedMessageConfig(SwrveEmbeddedMessageConfig embeddedMessageConfig) {
        this.embeddedMessageConfig = embeddedMessageConfig;
    }
}
