/*
 * Pairs the unsubscribe screen with its presenter. The presenter cancels the subscription and
 * fetches user details, and the view receives each result.
 */
package com.telrotra.android.presentation.settings.services;

import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.presentation.base.BaseView;

public class UnsubscribeContract {
    interface View extends BaseView {
        void saveUserDetails(UserQuery user);

        void subscriptionCanceled();
    }

    public interface Presenter {
        void cancelSubscription(String reason, String comment);

        void getUserDetails();
    }
}
