package com.telrotra.android.core.common.utils;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import timber.log.Timber;
import zendesk.support.RequestUpdates;
import zendesk.support.Support;

/**
 * Counts the support tickets with answers the user has not read yet (Zendesk Support requests).
 * While the Support SDK is not initialised there is nothing to count.
 */
public class CustomerSupportManager {

    public interface SupportTicketsListener {
        void updateUnreadTicketsCount(int unreadCount);
    }

    private SupportTicketsListener supportTicketsListener;

    public void setSupportTicketsListener(SupportTicketsListener supportTicketsListener) {
        this.supportTicketsListener = supportTicketsListener;
    }

    /**
     * Asks Zendesk for the unread updates and reports the count to the registered listener and,
     * when given, to the one-time listener.
     */
    public void getUnreadMessagesCount(SupportTicketsListener oneTimeListener) {
        if (Support.INSTANCE.provider() == null) return;
        Support.INSTANCE.provider().requestProvider().getUpdatesForDevice(new ZendeskCallback<RequestUpdates>() {
            @Override
            public void onSuccess(RequestUpdates requestUpdates) {
                int count = requestUpdates == null ? 0 : requestUpdates.totalUpdates();
                if (supportTicketsListener != null) supportTicketsListener.updateUnreadTicketsCount(count);
                if (oneTimeListener != null) oneTimeListener.updateUnreadTicketsCount(count);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Timber.d(errorResponse == null ? "support updates failed" : errorResponse.getReason());
            }
        });
    }

    /**
     * Stops reporting to the screen that registered.
     */
    public void closeConnection() {
        supportTicketsListener = null;
    }
}
