// Stand-in for the Swrve SDK (swrve-firebase; the served 7.4.0 has a 2-argument SwrveEmbeddedMessageListener,
// the app uses the 3-argument one): an analytics/campaign service, so nothing is sent; events and user
// updates are kept in memory, and campaigns come only from a test (SwrveSDK.deliverEmbeddedMessage).
package com.swrve.sdk;

import android.app.NotificationChannel;

public class SwrveNotificationConfig {
    private SwrveNotificationConfig() {}

    public static class Builder {
        public Builder(int iconDrawableId, int iconMaterialDrawableId, NotificationChannel defaultNotificationChannel) {}

        public Builder activityClass(Class<?> activityClass) { return this; }

        public SwrveNotificationConfig build() { return new SwrveNotificationConfig(); }
    }
}
