// Stand-in for the Swrve SDK (swrve-firebase; the served 7.4.0 has a 2-argument SwrveEmbeddedMessageListener,
// the app uses the 3-argument one): an analytics/campaign service, so nothing is sent; events and user
// updates are kept in memory, and campaigns come only from a test (SwrveSDK.deliverEmbeddedMessage).
package com.swrve.sdk;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class SwrveFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        SwrvePushServiceDefault.handle(this, remoteMessage.getData());
    }

    @Override
    public void onNewToken(String token) {
        if (SwrveSDK.getInstance() != null) SwrveSDK.setRegistrationId(token);
    }
}
