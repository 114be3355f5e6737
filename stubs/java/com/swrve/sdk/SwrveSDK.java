// Stand-in for the Swrve SDK (swrve-firebase; the served 7.4.0 has a 2-argument SwrveEmbeddedMessageListener,
// the app uses the 3-argument one): an analytics/campaign service, so nothing is sent; events and user
// updates are kept in memory, and campaigns come only from a test (SwrveSDK.deliverEmbeddedMessage).
package com.swrve.sdk;

import android.app.Application;

import com.swrve.sdk.config.SwrveConfig;
import com.swrve.sdk.messaging.SwrveEmbeddedMessage;
import com.swrve.sdk.messaging.SwrveEmbeddedMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SwrveSDK {
    private static Instance instance;

    private SwrveSDK() {}

    /** One instance per process (per Application): a second call with the same Application gives the first instance back. */
    public static synchronized ISwrveBase<Instance, SwrveConfig> createInstance(Application application, int appId,
            String apiKey, SwrveConfig config) {
        if (application == null) throw new IllegalArgumentException("Application is null");
        if (instance == null || instance.application != application) instance = new Instance(application, appId, config);
        return instance;
    }

    /** The instance, or null before createInstance. */
    public static ISwrveBase<Instance, SwrveConfig> getInstance() { return instance; }

    public static void identify(String userId, SwrveIdentityResponse response) {
        Instance i = require();
        i.userId = userId;
        if (response != null) response.onSuccess("new_external_id", userId);
    }

    public static void setRegistrationId(String registrationId) {
        require().registrationId = registrationId;
    }

    /** For tests: hands an embedded campaign to the configured listener, as a campaign download would. */
    public static void deliverEmbeddedMessage(SwrveEmbeddedMessage message) {
        Instance i = require();
        if (i.config == null || i.config.getEmbeddedMessageConfig() == null) return;
        SwrveEmbeddedMessageListener listener = i.config.getEmbeddedMessageConfig().getEmbeddedMessageListener();
        if (listener != null) listener.onMessage(i.application, message, Collections.<String, String>emptyMap());
    }

    private static Instance require() {
        if (instance == null) throw new RuntimeException("Please call SwrveSDK.createInstance first");
        return instance;
    }

    /** The in-memory SDK: events and user updates are recorded, in order. */
    public static final class Instance implements ISwrveBase<Instance, SwrveConfig> {
        final Application application;
        final int appId;
        final SwrveConfig config;
        String userId;
        String registrationId;
        public final List<String> events = new ArrayList<>();
        public final List<Map<String, String>> eventPayloads = new ArrayList<>();
        public final Map<String, String> userAttributes = new HashMap<>();

        Instance(Application application, int appId, SwrveConfig config) {
            this.application = application;
            this.appId = appId;
            this.config = config;
        }

        @Override
        public synchronized void event(String name, Map<String, String> payload) {
            events.add(name);
            eventPayloads.add(payload == null ? null : new HashMap<>(payload));
        }

        @Override
        public synchronized void userUpdate(Map<String, String> attributes) {
            userAttributes.putAll(attributes);
        }

        public String getUserId() { return userId; }
    }
}
