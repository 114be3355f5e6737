/*
 * Registers and unregisters this device for Zendesk push notifications through the SDK's push
 * registration provider. Each call is asynchronous: the result arrives in a ZendeskCallback, which
 * writes a debug log and forwards the result to zendeskProviderListener when one is set. When the
 * provider store is null, a call does nothing, and no callback or log follows.
 */
package com.telrotra.android.core.common.utils;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import zendesk.core.ProviderStore;
import zendesk.core.Zendesk;

public class PushNotificationsManager {
    private static final String TAG = PushNotificationsInterface.class.getSimpleName();

    private PushNotificationsInterface pushNotificationsInterface;
    private ZendeskProviderListener zendeskProviderListener;

    interface PushNotificationsInterface {
    }

    /**
     * Receives the outcome of the provider calls; failures carry the reason from the Zendesk
     * ErrorResponse.
     */
    interface ZendeskProviderListener {
        void providerRegisterCompleted(final String identifier);
        void providerRegisterFailed(final String error);

        void providerUnregisterCompleted();
        void providerUnregisterFailed(final String error);
    }

    /**
     * The push token is sent as the device identifier; on success the identifier Zendesk returns
     * is passed on.
     */
    public void registerZendeskPushNotifications(String pushNotificationToken) {
        ProviderStore zendesk = Zendesk.INSTANCE.provider();

        if(zendesk != null)
            zendesk.pushRegistrationProvider().registerWithDeviceIdentifier(pushNotificationToken,
                    new ZendeskCallback<String>() {
                        @Override
                        public void onSuccess(final String identifier) {
                            // The listener is read when the callback runs, not when the request is
                            // made; if it is null then, only the log is written.
                            if(zendeskProviderListener != null) {
                                zendeskProviderListener.providerRegisterCompleted(identifier);
                            }
                            LogUtils.debugLog(TAG, "Zendesk registration completed: " + identifier);
                        }

                        @Override
                        public void onError(final ErrorResponse errorResponse) {
                            if(zendeskProviderListener != null) {
                                zendeskProviderListener.providerRegisterFailed(errorResponse.getReason());
                            }
                            LogUtils.debugLog(TAG, "Zendesk registration failed: " + errorResponse.getReason());
                        }
                    });
    }

    /**
     * Removes the device registration without a token; as with register, the listener hears of
     * success or gets the error reason.
     */
    public void unregisterZendeskPushNotifications() {
        ProviderStore zendesk = Zendesk.INSTANCE.provider();

        if(zendesk != null)
            zendesk.pushRegistrationProvider().unregisterDevice(new ZendeskCallback<Void>() {
                @Override
                public void onSuccess(final Void response) {
                    if(zendeskProviderListener != null) {
                        zendeskProviderListener.providerUnregisterCompleted();
                    }
                    LogUtils.debugLog(TAG,"Zendesk unregistration completed!");
                }

                @Override
                public void onError(final ErrorResponse errorResponse) {
                    if(zendeskProviderListener != null) {
                        zendeskProviderListener.providerUnregisterFailed(errorResponse.getReason());
                    }
                    LogUtils.debugLog(TAG,"Zendesk unregistration failed: " + errorResponse.getReason());
                }
            });
    }
}
