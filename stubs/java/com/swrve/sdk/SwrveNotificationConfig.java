// Stand-in for the Swrve SDK (swrve-firebase; the served 7.4.0 has a 2-argument SwrveEmbeddedMessageListener,
// the app uses the 3-argument one): an analytics/campaign service, so nothing is sent; events and user
// updates are kept in memory, and campaigns come only from a test (SwrveSDK.deliverEmbeddedMessage).
package com.swrve.sdk;

import android.app.NotificationChannel;

public class SwrveNotificationConfig {
    private final int iconDrawableId;
    private final int iconMaterialDrawableId;
    private final NotificationChannel defaultNotificationChannel;
    private final Class<?> activityClass;

    private SwrveNotificationConfig(Builder b) {
        iconDrawableId = b.iconDrawableId;
        iconMaterialDrawableId = b.iconMaterialDrawableId;
        defaultNotificationChannel = b.channel;
        activityClass = b.activityClass;
    }

    public int getIconDrawableId() { return iconDrawableId; }

    public int getIconMaterialDrawableId() { return iconMaterialDrawableId; }

    public NotificationChannel getDefaultNotificationChannel() { return defaultNotificationChannel; }

    public Class<?> getActivityClass() { return activityClass; }

    public static class Builder {
        private final int iconDrawableId;
        private final int iconMaterialDrawableId;
        private final NotificationChannel channel;
        private Class<?> activityClass;

        public Builder(int iconDrawableId, int iconMaterialDrawableId, NotificationChannel defaultNotificationChannel) {
            this.iconDrawableId = iconDrawableId;
            this.iconMaterialDrawableId = iconMaterialDrawableId;
            this.channel = defaultNotificationChannel;
        }

        public Builder activityClass(Class<?> activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        public SwrveNotificationConfig build() { return new SwrveNotificationConfig(this); }
    }
}
