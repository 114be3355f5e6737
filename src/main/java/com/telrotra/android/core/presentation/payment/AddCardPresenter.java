/*
 * Runs the add-card flow: getStripeToken asks Stripe for a card token and passes it to the view
 * through stripeTokenCreated, and addCreditCard sends that token's id to a use case that returns
 * setup-intent JSON. The presenter gives the intent's payment method id and client secret to the
 * view to confirm. updateCreditCards runs a second use case, and on success it reloads user
 * details, saves them to preferences and tells the view the card was added. Loading stays visible
 * across these steps and is hidden at the end of the chain or on a failure. Calls to the view are
 * guarded by null checks because results can arrive after it has detached.
 */
package com.telrotra.android.core.presentation.payment;

import com.google.gson.JsonObject;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.payment.CreditCard;
import com.telrotra.android.core.data.entity.payment.StripeToken;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.DefaultViewObserver;
import com.telrotra.android.core.domain.interactor.payment.AddCreditCard;
import com.telrotra.android.core.domain.interactor.payment.AddPaymentTypeCreditCard;
import com.telrotra.android.core.domain.interactor.user.UserDetails;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.BaseView;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.Token;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCardPresenter extends BasePresenter<AddCardContract.View> implements AddCardContract.Presenter {
    private final AddCreditCard addCreditCardUseCase;
    private final AddPaymentTypeCreditCard addPaymentTypeCreditCardUseCase;
    private final UserDetails getUserDetails;
    private final UserPreferencesHelper userPreferencesHelper;

    public AddCardPresenter(AddCreditCard addCreditCardUseCase, AddPaymentTypeCreditCard addPaymentTypeCreditCardUseCase, UserDetails getUserDetails, UserPreferencesHelper userPreferencesHelper) {
        this.addCreditCardUseCase = addCreditCardUseCase;
        this.addPaymentTypeCreditCardUseCase = addPaymentTypeCreditCardUseCase;
        this.getUserDetails = getUserDetails;
        this.userPreferencesHelper = userPreferencesHelper;
    }

    /**
     * Clears each of the three use cases together with detaching the view.
     */
    @Override
    public void detachView() {
        super.detachView();
        addCreditCardUseCase.clear();
        addPaymentTypeCreditCardUseCase.clear();
        getUserDetails.clear();
    }

    @Override
    public void addCreditCard(Token stripeToken) {
        // Without a view nothing is sent. Loading is not shown here because getStripeToken already
        // showed it and never hides it on success.
        if (view() == null) {
            return;
        }

        // Only the Stripe token id reaches the backend, wrapped in a StripeToken.
        StripeToken token = new StripeToken(stripeToken.getId());
        addCreditCardUseCase.execute(token, new AddCreditCardObservable());
    }

    @Override
    public void getStripeToken(final Stripe stripe, CardParams card) {
        if (!isViewAttached()) return;
        view().showLoading();
        // On success loading deliberately stays visible, since the flow goes on through the view.
        // On error it is hidden and Stripe's localized message is shown.
        stripe.createCardToken(card, new ApiResultCallback<Token>() {
            @Override
            public void onSuccess(Token token) {
                if (view() != null) {
                    view().stripeTokenCreated(token);
                }
            }

            @Override
            public void onError(Exception error) {
                if (view() != null) {
                    view().hideLoading();
                    view().showError(error.getLocalizedMessage());
                }
            }
        });
    }

    @Override
    public void updateCreditCards(String paymentId) {
        if (view() == null) {
            return;
        }

        view().showLoading();
        // The payment id travels in the same StripeToken wrapper that addCreditCard uses for the
        // token id.
        StripeToken token = new StripeToken(paymentId);
        addPaymentTypeCreditCardUseCase.execute(token, new UpdateCreditCardsObservable());
    }

    /**
     * Loading is shown only if a view exists, but the fetch runs either way, so preferences are
     * still refreshed after a detach.
     */
    private void getUserDetails() {
        if (view() != null) {
            view().showLoading();
        }
        getUserDetails.execute(new UserDetailsObserver());
    }

    private class UserDetailsObserver extends DefaultViewObserver<UserQuery> {

        @Override
        public BaseView getView() {
            return view();
        }

        @Override
        protected void onSuccess(UserQuery userQuery) {
            // Saved before the view check, so the user info is stored even if the view has gone.
            userPreferencesHelper.saveUserInfo(userQuery);
            if (view() != null) {
                view().hideLoading();
                view().creditCardAdded();
            }
        }
    }

    private class UpdateCreditCardsObservable extends DefaultObserver<List<CreditCard>> {

        @Override
        public void onSuccess(List<CreditCard> creditCards) {
            // The returned card list is not used. Success only starts the user-details reload, and
            // loading stays shown until that reload finishes.
            getUserDetails();
        }

        @Override
        public void onError(Throwable exception) {
            if (view() != null) {
                view().hideLoading();
                // The failure is turned into a readable message using the view's context.
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) exception).getException()));
            }
        }
    }

    private class AddCreditCardObservable extends DefaultObserver<JsonObject> {
        @Override
        public void onSuccess(JsonObject setupIntentJson) {
            if (view() != null) {
                // A JSON-null response ends the flow quietly: loading is hidden and no error is
                // shown.
                if (setupIntentJson.isJsonNull()) {
                    view().hideLoading();
                    return;
                }
                SetupIntent setupIntent = null;
                try {
                    // The Gson object is re-serialized into an org.json JSONObject because
                    // SetupIntent.fromJson takes that type. A parse failure leaves setupIntent
                    // null and falls through to the else branch.
                    setupIntent = SetupIntent.fromJson(new JSONObject(setupIntentJson.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Confirmation needs both the payment method id and the client secret. If either
                // is missing, loading is just hidden and no error is shown.
                if (setupIntent != null && setupIntent.getPaymentMethodId() != null && setupIntent.getClientSecret() != null) {
                    view().confirmSetupIntent(setupIntent.getPaymentMethodId(), setupIntent.getClientSecret());
                } else {
                    view().hideLoading();
                }
            }
        }

        @Override
        public void onError(Throwable exception) {
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) exception).getException()));
            }
        }
    }
}
