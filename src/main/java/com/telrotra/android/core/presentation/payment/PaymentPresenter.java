/*
 * Connects the payment screen to its payment use cases. Attaching a view loads the config, and
 * each user action (remove a card, set the primary card, pay a debt) shows loading and runs a use
 * case. That use case's inner observer then hides loading and reports back to the view. A
 * successful removal or primary change also refreshes user details, which are saved to
 * preferences. Paying a debt is chained: the card is first made primary with a flagged observer,
 * and only if that succeeds does the debt use case run. detachView detaches the view and then
 * clears each use case.
 */
package com.telrotra.android.core.presentation.payment;

import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.Config;
import com.telrotra.android.core.data.entity.payment.CreditCard;
import com.telrotra.android.core.data.entity.payment.StopRideIntent;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.DefaultViewObserver;
import com.telrotra.android.core.domain.interactor.payment.AddPaymentTypeCreditCard;
import com.telrotra.android.core.domain.interactor.payment.PayCardDept;
import com.telrotra.android.core.domain.interactor.payment.RemovePaymentTypeCreditCard;
import com.telrotra.android.core.domain.interactor.payment.SetPrimaryPaymentType;
import com.telrotra.android.core.domain.interactor.user.GetConfig;
import com.telrotra.android.core.domain.interactor.user.UserDetails;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.BaseView;

import java.util.List;

public class PaymentPresenter extends BasePresenter<PaymentContract.View> implements PaymentContract.Presenter {
    private final AddPaymentTypeCreditCard addPaymentTypeCreditCardUseCase;
    private final RemovePaymentTypeCreditCard removePaymentTypeCreditCardUseCase;
    private final SetPrimaryPaymentType setPrimaryPaymentTypeUseCase;
    private final PayCardDept payCardDeptUseCase;
    private final GetConfig getConfigUseCase;
    private final UserDetails getUserDetails;
    private final UserPreferencesHelper userPreferencesHelper;

    public PaymentPresenter(AddPaymentTypeCreditCard addPaymentTypeCreditCardUseCase,
                            RemovePaymentTypeCreditCard removePaymentTypeCreditCardUseCase,
                            SetPrimaryPaymentType setPrimaryPaymentTypeUseCase,
                            PayCardDept payCardDeptUseCase,
                            GetConfig getConfigUseCase,
                            UserDetails getUserDetails,
                            UserPreferencesHelper userPreferencesHelper) {
        this.addPaymentTypeCreditCardUseCase = addPaymentTypeCreditCardUseCase;
        this.removePaymentTypeCreditCardUseCase = removePaymentTypeCreditCardUseCase;
        this.setPrimaryPaymentTypeUseCase = setPrimaryPaymentTypeUseCase;
        this.payCardDeptUseCase = payCardDeptUseCase;
        this.getConfigUseCase = getConfigUseCase;
        this.getUserDetails = getUserDetails;
        this.userPreferencesHelper = userPreferencesHelper;
    }

    @Override
    public void attachView(PaymentContract.View baseView) {
        super.attachView(baseView);
        // Every attach requests the config again; the result reaches the view through
        // updatePaymentConfig, or an error through showError.
        getConfigUseCase.execute(new GetConfigObservable());
    }

    @Override
    public void detachView() {
        // The base detach runs before the use cases are cleared, so any callback that arrives in
        // between sees view() as null and takes the null-guarded branches.
        super.detachView();
        addPaymentTypeCreditCardUseCase.clear();
        removePaymentTypeCreditCardUseCase.clear();
        setPrimaryPaymentTypeUseCase.clear();
        payCardDeptUseCase.clear();
        getConfigUseCase.clear();
        getUserDetails.clear();
    }

    @Override
    public void getUserDetails() {
        // This checks view() for null rather than returning early as the other actions do, so the
        // details request still runs without a view. That matters because the success observers
        // call it as a follow-up, and the fetched details are still saved to preferences.
        if (view() != null) {
            view().showLoading();
        }

        getUserDetails.execute(new UserDetailsObserver());
    }

    @Override
    public void removeCreditCard(String cardId) {
        // With no view attached, the action is dropped and no request is made.
        if (!isViewAttached()) return;

        view().showLoading();

        removePaymentTypeCreditCardUseCase.execute(cardId, new RemoveCreditCardObservable());
    }

    @Override
    public void setPrimaryPaymentType(String cardId) {
        if (!isViewAttached()) return;

        view().showLoading();

        setPrimaryPaymentTypeUseCase.execute(cardId, new SetPrimaryMethodObserver());
    }

    @Override
    public void payCardDebt(String cardId) {
        if (!isViewAttached()) return;

        view().showLoading();

        // The debt flow reuses the set-primary use case with a flagged observer. setRequest(true)
        // makes its onSuccess start the debt payment instead of reporting primaryPaymentSet and
        // refreshing user details.
        SetPrimaryMethodObserver setPrimaryMethodObserver = new SetPrimaryMethodObserver();
        setPrimaryMethodObserver.setRequest(true);

        setPrimaryPaymentTypeUseCase.execute(cardId, setPrimaryMethodObserver);
    }

    private class GetConfigObservable extends DefaultObserver<Config> {

        @Override
        public void onSuccess(Config config) {
            if (view() != null) {
                view().hideLoading();
                view().updatePaymentConfig(config);
            }
        }

        @Override
        public void onError(Throwable exception) {
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(),
                        new DefaultErrorBundle((Exception) exception).getException()));
            }
        }
    }

    /**
     * Unlike the other observers, this one extends DefaultViewObserver, supplies the view through
     * getView, and overrides only onSuccess.
     */
    private class UserDetailsObserver extends DefaultViewObserver<UserQuery> {

        @Override
        public BaseView getView() {
            return view();
        }

        /**
         * The view guard covers only hideLoading, so the user info is saved to preferences even
         * after the view has detached.
         */
        @Override
        protected void onSuccess(UserQuery result) {
            if (view() != null) {
                view().hideLoading();
            }

            // Update user
            userPreferencesHelper.saveUserInfo(result);
        }
    }

    private class PayCardDeptObservable extends DefaultObserver<List<StopRideIntent>> {

        @Override
        public void onSuccess(List<StopRideIntent> paymentIntents) {
            // Unlike the other observers, this one does not check view() for null, so it relies on
            // the view still being attached when the debt result arrives.
            view().hideLoading();

            // An empty list means no debt is left. Otherwise only the first intent's secret and
            // Stripe account go to the view: with two pending intents, just the first is confirmed
            // here.
            if (paymentIntents.size() == 0) {
                // All Dept paid!
                view().debtPaid();
            } else {
                // we have to run the intent!!
                StopRideIntent intent = paymentIntents.get(0);

                view().confirmPaymentIntent(intent.getSecret(), intent.getStripeAccount());
            }
        }

        @Override
        public void onError(Throwable exception) {
            view().hideLoading();

            view().showError(ErrorMessageFactory.getMessage(view().context(),
                    new DefaultErrorBundle((Exception) exception).getException()));
        }
    }

    private class RemoveCreditCardObservable extends DefaultObserver<List<CreditCard>> {

        @Override
        public void onSuccess(List<CreditCard> creditCards) {
            if (view() != null) {
                view().hideLoading();
                view().creditCardRemoved(creditCards);
            }

            // User details are refreshed whether or not a view is attached.
            getUserDetails();
        }

        @Override
        public void onError(Throwable exception) {
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(),
                        new DefaultErrorBundle((Exception) exception).getException()));
            }
        }
    }

    private class SetPrimaryMethodObserver extends DefaultObserver<List<CreditCard>> {

        @Override
        public void onSuccess(List<CreditCard> creditCard) {
            // A null or false flag is the plain primary-card path. A true flag is the debt path,
            // where loading stays shown until PayCardDeptObservable hides it.
            if (getRequest() == null || getRequest().equals(false)) {
                if (view() != null) {
                    view().hideLoading();
                    view().primaryPaymentSet(creditCard);
                }

                // get user details
                getUserDetails();
            } else {
                // we have to confirm the debt payment
                payCardDeptUseCase.execute(new PayCardDeptObservable());

            }
        }

        /**
         * On the debt path, a failure to set the primary card also ends here, so the debt payment
         * is never attempted.
         */
        @Override
        public void onError(Throwable exception) {
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(),
                        new DefaultErrorBundle((Exception) exception).getException()));
            }
        }
    }
}
