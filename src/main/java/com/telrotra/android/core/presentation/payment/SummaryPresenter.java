/*
 * Starts a package purchase for the summary view through one of several routes and reports the
 * outcome back to that view. Card and Google payments go through BuyPackage, whose JSON reply is
 * parsed into a Stripe PaymentIntent and an optional Stripe account, and the view then confirms
 * the intent with the client secret. Tinaba, Ali and PayPal purchases return a code or URL that is
 * passed on to the view. Each entry point shows loading first, and its observer hides it before
 * calling the view; refreshWallet reloads the user and saves it to preferences.
 */
package com.telrotra.android.core.presentation.payment;

import com.google.gson.JsonObject;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.data.entity.payment.AliModel;
import com.telrotra.android.core.data.entity.payment.PackageBody;
import com.telrotra.android.core.data.entity.payment.PayPalModel;
import com.telrotra.android.core.data.entity.payment.TinabaModel;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.DefaultViewObserver;
import com.telrotra.android.core.domain.interactor.StripePaymentObserver;
import com.telrotra.android.core.domain.interactor.payment.BuyPackage;
import com.telrotra.android.core.domain.interactor.payment.BuyPackageWithAli;
import com.telrotra.android.core.domain.interactor.payment.BuyPackageWithPayPal;
import com.telrotra.android.core.domain.interactor.payment.BuyPackageWithTinaba;
import com.telrotra.android.core.domain.interactor.user.UserDetails;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.BaseView;
import com.stripe.android.model.PaymentIntent;

import org.json.JSONObject;

public class SummaryPresenter extends BasePresenter<PaymentContract.SummaryView>
        implements PaymentContract.SummaryPresenter {

    private final BuyPackage buyPackageUseCase;
    private final BuyPackageWithTinaba buyPackageWithTinabaUseCase;
    private final BuyPackageWithAli buyPackageWithAliUseCase;
    private final BuyPackageWithPayPal buyPackageWithPayPalUseCase;
    private final UserDetails userDetailsUseCase;
    private final UserPreferencesHelper userPreferencesHelper;

    public SummaryPresenter(BuyPackage buyPackageUseCase,
                            BuyPackageWithTinaba buyPackageWithTinabaUseCase,
                            BuyPackageWithAli buyPackageWithAliUseCase,
                            BuyPackageWithPayPal buyPackageWithPayPalUseCase,
                            UserDetails userDetailsUseCase,
                            UserPreferencesHelper userPreferencesHelper) {
        this.buyPackageUseCase = buyPackageUseCase;
        this.buyPackageWithTinabaUseCase = buyPackageWithTinabaUseCase;
        this.buyPackageWithAliUseCase = buyPackageWithAliUseCase;
        this.buyPackageWithPayPalUseCase = buyPackageWithPayPalUseCase;
        this.userDetailsUseCase = userDetailsUseCase;
        this.userPreferencesHelper = userPreferencesHelper;
    }

    /**
     * Clears the four purchase use cases when the view goes away; the observers still check view()
     * for null because a reply can arrive after detaching.
     */
    @Override public void detachView() {
        super.detachView();
        buyPackageUseCase.clear();
        buyPackageWithTinabaUseCase.clear();
        buyPackageWithAliUseCase.clear();
        buyPackageWithPayPalUseCase.clear();
    }

    @Override public void buyPackage(String paymentMethodId, String packageId) {
        if (!isViewAttached()) return;

        view().showLoading();

        buyPackageUseCase.execute(
                paymentMethodId, PackageBody.create(packageId), new BuyPackageObserver());
    }

    /**
     * The Google token is not sent as the payment method id; it is kept on the observer with
     * setRequest and read back in onSuccess through getRequest, so confirmPaymentIntent receives
     * it along with the client secret.
     */
    @Override public void buyPackageGoogle(String token, String packageId) {
        if (view() == null) return;

        view().showLoading();

        BuyPackageGoogleObserver observer = new BuyPackageGoogleObserver();
        observer.setRequest(token);

        buyPackageUseCase.execute(
                "", PackageBody.create(packageId), observer);
    }

    @Override public void getCodeForTinaba(String packageId) {
        if (!isViewAttached()) return;

        view().showLoading();
        buyPackageWithTinabaUseCase.execute(PackageBody.create(packageId),
                new BuyPackageTinabaObserver());
    }

    @Override public void getUrlForAli(String packageId) {
        if (!isViewAttached()) return;

        view().showLoading();
        buyPackageWithAliUseCase.execute(PackageBody.create(packageId),
                new BuyPackageAliObserver());
    }

    @Override public void getUrlForPayPal(String packageId) {
        if (!isViewAttached()) return;

        view().showLoading();
        buyPackageWithPayPalUseCase.execute(PackageBody.create(packageId),
                new BuyPackagePayPalObserver());
    }

    /**
     * The cost is passed to the user details use case, and UpdateWalletObserver handles the
     * reloaded user.
     */
    @Override public void refreshWallet(double cost) {
        if (view() == null) return;

        view().showLoading();
        userDetailsUseCase.executeAndWaitForWalletUpdate(cost, new UpdateWalletObserver());
    }

    private class UpdateWalletObserver extends DefaultObserver<UserQuery> {

        @Override protected void onSuccess(UserQuery user) {
            if (view() != null) {
                view().hideLoading();
                userPreferencesHelper.saveUserInfo(user);
                // The user is saved in every case, but walletRefilled is only called when the
                // wallet is not empty.
                if (!user.isWalletEmpty()) {
                    view().walletRefilled(null);
                }
            }
        }

        @Override public void onError(Throwable e) {
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(),
                        new DefaultErrorBundle((Exception) e).getException()));
            }
        }
    }

    /**
     * Handles the Google purchase reply; unlike BuyPackageObserver it hides loading before asking
     * the view to confirm.
     */
    private class BuyPackageGoogleObserver extends StripePaymentObserver<JsonObject> {

        @Override public BaseView getView() {
            return view();
        }

        @Override protected void onSuccess(JsonObject response) {
            if (view() == null) return;

            view().hideLoading();

            // A JSON null reply ends here with loading already hidden and nothing else shown.
            if (response.isJsonNull()) return;

            PaymentIntent stripePaymentIntent = null;
            String stripeAccount = null;
            JSONObject reader = null;

            try {
                reader = new JSONObject(response.toString());

                // optString with a null default gives null when the reply has no stripeAccount
                // key, so confirmation then gets a null account.
                stripeAccount = reader.optString("stripeAccount", null);

                stripePaymentIntent = PaymentIntent.Companion.fromJson(reader);

            } catch (Exception e) {
                // A parse failure is only printed; the intent stays null and the check below then
                // skips confirmation.
                e.printStackTrace();
            }

            // Confirmation needs both a parsed intent and a client secret; otherwise the view only
            // sees loading hidden.
            if (stripePaymentIntent != null && stripePaymentIntent.getClientSecret() != null) {
                view().confirmPaymentIntent(getRequest().toString(),
                        stripePaymentIntent.getClientSecret(),
                        stripeAccount);
            }
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
        }

        @Override protected void requestAdditionalInfoFromUser(String secretKey) {
            view().requestAdditionalInfoFromUser(secretKey);
        }
    }

    /**
     * Handles the card purchase reply; loading stays visible while the view confirms the intent
     * and is hidden on every path that does not confirm.
     */
    private class BuyPackageObserver extends StripePaymentObserver<JsonObject> {

        @Override public BaseView getView() {
            return view();
        }

        @Override protected void onSuccess(JsonObject response) {
            if (view() == null) return;

            if (response.isJsonNull()) {
                view().hideLoading();
                return;
            }

            PaymentIntent stripePaymentIntent = null;
            String stripeAccount = null;
            JSONObject reader;

            try {
                reader = new JSONObject(response.toString());
                stripeAccount = reader.optString("stripeAccount", null);
                stripePaymentIntent = PaymentIntent.Companion.fromJson(reader);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (stripePaymentIntent != null && stripePaymentIntent.getClientSecret() != null) {
                // Unlike the Google path, no token is passed; the view gets only the client secret
                // and the optional account.
                view().confirmPaymentIntent(stripePaymentIntent.getClientSecret(), stripeAccount);
            } else {
                view().hideLoading();
            }
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
        }

        @Override protected void requestAdditionalInfoFromUser(String secretKey) {
            view().requestAdditionalInfoFromUser(secretKey);
        }
    }

    private class BuyPackageTinabaObserver extends DefaultViewObserver<TinabaModel> {

        @Override public BaseView getView() {
            return view();
        }

        /**
         * getView is used for the null check and hideLoading, but payWithTinaba needs view(),
         * because getView is typed as the general BaseView.
         */
        @Override protected void onSuccess(TinabaModel tinabaModel) {
            if (getView() == null) return;

            getView().hideLoading();
            view().payWithTinaba(tinabaModel.getCode());
        }
    }

    private class BuyPackageAliObserver extends DefaultViewObserver<AliModel> {

        @Override public BaseView getView() {
            return view();
        }

        /**
         * Same pattern as the Tinaba observer: hide loading, then hand the URL to the view for the
         * Ali flow.
         */
        @Override protected void onSuccess(AliModel aliModel) {
            if (getView() == null) return;

            getView().hideLoading();
            view().payWithAli(aliModel.getUrl());
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
        }
    }

    private class BuyPackagePayPalObserver extends DefaultViewObserver<PayPalModel> {

        @Override public BaseView getView() {
            return view();
        }

        /**
         * Same pattern again: after loading is hidden, the PayPal URL goes to the view.
         */
        @Override protected void onSuccess(PayPalModel payPalModel) {
            if (getView() == null) return;

            getView().hideLoading();
            view().payWithPayPal(payPalModel.getUrl());
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
        }
    }
}
