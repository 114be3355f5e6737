/*
 * Runs the two network steps of unsubscribing. cancelSubscription executes CancelSubscription with
 * a CancelReason built from the reason and comment. getUserDetails executes UserDetails. Each call
 * shows loading and reports back through its own inner observer. The view sets the order, calling
 * getUserDetails only from subscriptionCanceled; both calls do nothing without an attached view.
 */
package com.telrotra.android.presentation.settings.services;

import com.google.gson.JsonObject;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.subscription.CancelReason;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.user.CancelSubscription;
import com.telrotra.android.core.domain.interactor.user.UserDetails;
import com.telrotra.android.core.presentation.base.BasePresenter;

public class UnsubscribePresenter extends BasePresenter<UnsubscribeContract.View> implements UnsubscribeContract.Presenter {

    private final CancelSubscription cancelSubscriptionUseCase;
    private final UserDetails userDetailsUseCase;

    public UnsubscribePresenter(CancelSubscription cancelSubscription, UserDetails userDetails) {
        this.cancelSubscriptionUseCase = cancelSubscription;
        this.userDetailsUseCase = userDetails;
    }

    @Override public void detachView() {
        super.detachView();
        // Clears both use cases when the view detaches.
        cancelSubscriptionUseCase.clear();
        userDetailsUseCase.clear();
    }

    @Override public void cancelSubscription(String reason, String comment) {
        if (!isViewAttached()) return;
        view().showLoading();
        cancelSubscriptionUseCase.execute(new CancelReason(reason, comment), new CancelSubscriptionObserver());
    }

    @Override public void getUserDetails() {
        if (!isViewAttached()) return;
        view().showLoading();
        userDetailsUseCase.execute(new UserDetailsObserver());
    }

    private class CancelSubscriptionObserver extends DefaultObserver<JsonObject> {
        @Override public void onSuccess(JsonObject response) {
            // A result that arrives after the view is gone is ignored.
            if (view() == null) return;
            view().hideLoading();
            view().subscriptionCanceled();
        }

        @Override
        public void onError(Throwable e) {
            if (view() == null) return;

            view().hideLoading();
            // The throwable is cast to Exception, wrapped, and turned into a message using the
            // view's context.
            view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
        }
    }

    private class UserDetailsObserver extends DefaultObserver<UserQuery> {
        @Override public void onSuccess(UserQuery userQuery) {
            if (view() != null) {
                // Loading is hidden before the user is handed to the view, which stores it and
                // navigates back.
                view().hideLoading();
                view().saveUserDetails(userQuery);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
            }
        }
    }
}
