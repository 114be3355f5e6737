/*
 * Presents the payment dialog's actions (debt payment, product and subscription purchase, kitchen
 * orders, pause-time skips, payment-type changes, pre-ride checks and ixsafen verification) by
 * running one use case per action with a dedicated inner observer. Most entry points check the
 * view, show loading and start a use case; the observer's callbacks check the view again before
 * calling back into it. The pre-ride flow packs its flags into a Bundle that travels with the
 * observer and is read back on success to decide between a bare error report and a full setup of
 * methods, pricing, family state and pending verification. Stripe intent statuses that still need
 * action send the view to authorization or confirmation; detachView clears every use case.
 */
package com.telrotra.android.core.common.paymentDialog;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.helpers.ixsafen.IxsafenConfiguration;
import com.telrotra.android.core.data.entity.payment.CreditCard;
import com.telrotra.android.core.data.entity.payment.StopRideIntent;
import com.telrotra.android.core.data.entity.payment.group.Family;
import com.telrotra.android.core.data.entity.payment.group.PreRideResponse;
import com.telrotra.android.core.data.entity.product.ProductBody;
import com.telrotra.android.core.data.entity.product.ProductPaymentData;
import com.telrotra.android.core.data.entity.subscription.CardPaymentIntent;
import com.telrotra.android.core.data.entity.subscription.OrderFinishResponse;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.DefaultViewObserver;
import com.telrotra.android.core.domain.interactor.StripePaymentObserver;
import com.telrotra.android.core.domain.interactor.ixsafen.GetIxsafenTokenUseCase;
import com.telrotra.android.core.domain.interactor.ixsafen.IxsafenCheckUseCase;
import com.telrotra.android.core.domain.interactor.payment.BuyProductUseCase;
import com.telrotra.android.core.domain.interactor.payment.PayCardDept;
import com.telrotra.android.core.domain.interactor.payment.PayKitchenOrderUseCase;
import com.telrotra.android.core.domain.interactor.payment.PayPauseTimeSkip;
import com.telrotra.android.core.domain.interactor.payment.PreRideUseCase;
import com.telrotra.android.core.domain.interactor.payment.SetPrimaryPaymentType;
import com.telrotra.android.core.domain.interactor.payment.SetupPaymentTypeUseCase;
import com.telrotra.android.core.domain.interactor.payment.WaitFofVerificationUseCase;
import com.telrotra.android.core.domain.interactor.user.UserDetails;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.BaseView;
import com.ixsafen.android.sdk.capture.ui.options.FlowStep;
import com.stripe.android.model.StripeIntent;
import com.zendesk.util.CollectionUtils;

import java.util.List;

import javax.annotation.Nullable;

public class PaymentDialogPresenter extends BasePresenter<PaymentDialogContract.View>
    implements PaymentDialogContract.Presenter {
  private final SetPrimaryPaymentType setPrimaryPaymentTypeUseCase;
  private final PayCardDept payCardDeptUseCase;
  private final UserDetails userDetailsUseCase;
  private final BuyProductUseCase buyProductUseCase;
  private final PayPauseTimeSkip payPauseTimeSkip;
  private final PayKitchenOrderUseCase payKitchenOrderUseCase;
  private final PreRideUseCase preRideUseCase;
  /**
   * Shared by UserDetailsObserver, refreshUserDetails and SubscriptionPurchasedObserver, each of
   * which stores the fetched UserQuery through saveUserInfo.
   */
  private final UserPreferencesHelper userPreferencesHelper;
  private final SetupPaymentTypeUseCase setupPaymentTypeUseCase;
  private final CoreAnalytics analyticsHelper;
  private final GetIxsafenTokenUseCase getIxsafenTokenUseCase;
  private final IxsafenCheckUseCase ixsafenCheckUseCase;
  private final WaitFofVerificationUseCase waitFofVerificationUseCase;
  /**
   * These keys name the entries of the Bundle built in getPaymentInfo and read back by
   * PreRideDialogObservable and checkIxsafenPending, so a key changed here changes both sides at
   * once.
   */
  public static String INITIAL_SETUP = "initial_setup";
  public static String PRE_AUTH = "pre_auth";
  public static String DATA = "pre_ride_data";
  public static String PRODUCT_TYPE = "product_type";
  public static String IS_GOOGLE_PAY = "isGooglePay";

  public PaymentDialogPresenter(SetPrimaryPaymentType setPrimaryPaymentTypeUseCase,
                                PayCardDept payCardDeptUseCase,
                                UserDetails userDetailsUseCase,
                                BuyProductUseCase buyProductUseCase,
                                PayPauseTimeSkip payPauseTimeSkip,
                                PayKitchenOrderUseCase payKitchenOrderUseCase,
                                PreRideUseCase preRideUseCase,
                                UserPreferencesHelper userPreferencesHelper,
                                SetupPaymentTypeUseCase setupPaymentTypeUseCase,
                                CoreAnalytics analyticsHelper,
                                GetIxsafenTokenUseCase getIxsafenTokenUseCase,
                                IxsafenCheckUseCase ixsafenCheckUseCase,
                                WaitFofVerificationUseCase waitFofVerificationUseCase) {
    this.setPrimaryPaymentTypeUseCase = setPrimaryPaymentTypeUseCase;
    this.payCardDeptUseCase = payCardDeptUseCase;
    this.userDetailsUseCase = userDetailsUseCase;
    this.buyProductUseCase = buyProductUseCase;
    this.payPauseTimeSkip = payPauseTimeSkip;
    this.payKitchenOrderUseCase = payKitchenOrderUseCase;
    this.preRideUseCase = preRideUseCase;
    this.userPreferencesHelper = userPreferencesHelper;
    this.setupPaymentTypeUseCase = setupPaymentTypeUseCase;
    this.analyticsHelper = analyticsHelper;
    this.getIxsafenTokenUseCase = getIxsafenTokenUseCase;
    this.ixsafenCheckUseCase = ixsafenCheckUseCase;
    this.waitFofVerificationUseCase = waitFofVerificationUseCase;
  }

  /**
   * oldDebt is handed to executeAndWaitForDebtUpdate; UserDetailsObserver then saves the user info
   * and calls debtCleared on the view, and leaves errors to the DefaultViewObserver base.
   */
  public void checkIfDebtIsGone(double oldDebt) {
    if (!isViewAttached()) return;
    view().showLoading();
    userDetailsUseCase.executeAndWaitForDebtUpdate(oldDebt, new UserDetailsObserver());
  }

  @Override
  public void detachView() {
    // Each use case field is cleared after the base detach; a new use case field needs its own
    // clear call added to this list.
    super.detachView();
    setPrimaryPaymentTypeUseCase.clear();
    payCardDeptUseCase.clear();
    userDetailsUseCase.clear();
    buyProductUseCase.clear();
    payPauseTimeSkip.clear();
    payKitchenOrderUseCase.clear();
    preRideUseCase.clear();
    setupPaymentTypeUseCase.clear();
    getIxsafenTokenUseCase.clear();
    ixsafenCheckUseCase.clear();
    waitFofVerificationUseCase.clear();
  }

  @Override
  public void payTimeSkip() {
    // Unlike the other entry points this shows no loading state; PayTimeSkipObserver decides
    // between authorization and pauseTimeSkipped.
    if (view() == null) return;
    payPauseTimeSkip.execute(new PayTimeSkipObserver());
  }

  @Override
  public void payOrder(@Nullable String paymentMethodId) {
    if (view() == null) return;
    view().showLoading();
    // The observer carries the payment method id only when one is given: on a status that needs
    // action, no id leads to tryToAuthorizePayment and an id leads to onConfirmPaymentIntentNeeded
    // with that id.
    PayKitchenOrderObserver kitchenOrderObserver = new PayKitchenOrderObserver();
    if (paymentMethodId != null) kitchenOrderObserver.setRequest(paymentMethodId);
    payKitchenOrderUseCase.execute(kitchenOrderObserver);
  }

  @Override
  public void buyProduct(String productId) {
    if (view() == null) return;
    view().showLoading();
    buyProductUseCase.execute(new ProductBody(productId), new BuyProductObserver());
  }

  @Override
  public void getUserDetails() {
    if (view() == null) return;
    view().showLoading();
    // The result goes to SubscriptionPurchasedObserver; BuyProductGoogleObserver also calls this
    // method after a successful Google Pay purchase, so both purchase paths end in the same
    // analytics event and onSubscriptionPurchased.
    userDetailsUseCase.executeAndWaitForSubscriptionsUpdate(
        true, new SubscriptionPurchasedObserver());
  }

  @Override
  public void setPrimaryPaymentType(String paymentType) {
    if (!isViewAttached()) return;
    view().showLoading();
    // Shares the use case with changeCardType; only the observer differs: this one reports the
    // first card's id, the other passes the whole first card or null.
    setPrimaryPaymentTypeUseCase.execute(paymentType, new SetPrimaryMethodObserver());
  }

  @Override
  public void changeCardType(String paymentType) {
    if (!isViewAttached()) return;
    view().showLoading();
    setPrimaryPaymentTypeUseCase.execute(paymentType, new ChangeCardTypeObserver());
  }

  @Override
  public void payDebt(double amount, String paymentMethodId) {
    // The payment method id rides on the observer so a returned intent can be confirmed with it;
    // an empty intent list means the debt is already paid.
    PayCardDebtObservable observable = new PayCardDebtObservable();
    observable.setRequest(paymentMethodId);
    payCardDeptUseCase.execute(observable);
  }

  @Override
  public void payGooglePayDebt(double amount) {
    // No payment method id is attached here; a returned intent is confirmed through Google Pay
    // with only its secret.
    payCardDeptUseCase.execute(new PayGooglePayDebtObservable());
  }

  @Override
  public void buyProductGoogle(String productId, String paymentMethodId) {
    if (!isViewAttached()) return;
    view().showLoading();
    BuyProductGoogleObserver observer = new BuyProductGoogleObserver();
    observer.setRequest(paymentMethodId);
    buyProductUseCase.execute(new ProductBody(productId), observer);
  }

  @Override
  public void refreshUserDetails() {
    // Runs without a view check and only stores the result; errors are left to the DefaultObserver
    // base.
    userDetailsUseCase.execute(new DefaultObserver<UserQuery>() {
      @Override
      protected void onSuccess(UserQuery userQuery) {
        userPreferencesHelper.saveUserInfo(userQuery);
      }
    });
  }

  @Override
  public void getPaymentInfo(ProductType productType, String productTypeString, boolean preAuth, boolean initialSetUp, boolean isGooglePay) {
    if (view() == null || view().context() == null) return;
    // Every flag and the product type go into the Bundle so the observer can later call
    // waitForVerification with the same arguments. For example, with initialSetUp and preAuth both
    // false the observer only reports errors and warnings and skips the dialog setup.
    Bundle params = new Bundle();
    params.putString(PRODUCT_TYPE, productTypeString);
    params.putParcelable(DATA, productType);
    params.putBoolean(INITIAL_SETUP, initialSetUp);
    params.putBoolean(PRE_AUTH, preAuth);
    params.putBoolean(IS_GOOGLE_PAY, isGooglePay);
    PreRideDialogObservable observable = new PreRideDialogObservable();
    observable.setRequest(params);
    preRideUseCase.execute(productType, productTypeString, isGooglePay, observable);
  }

  @Override
  public void updatePaymentType(@Nullable String familyId) {
    if (!isViewAttached()) {
      return;
    }
    view().showLoading();
    // familyId may be null and is forwarded unchanged; success calls onPaymentUpdated on the view.
    setupPaymentTypeUseCase.execute(familyId, new UpdatePaymentType());
  }

  @Override
  public void checkIxsafen(ProductType productType, String productTypeString, boolean isGooglePay) {
    // No loading is shown; on success the same product arguments are passed on to
    // waitForVerification, so a passed check moves straight into waiting for the result.
    ixsafenCheckUseCase.execute(new DefaultObserver<JsonObject>() {
      @Override
      protected void onSuccess(JsonObject jsonObject) {
        if (view() == null) return;
        waitForVerification(productType, productTypeString, isGooglePay);
      }
    });
  }

  @Override
  public void getIxsafenToken(List<FlowStep> flowSteps) {
    if (view() == null) return;
    view().showLoading();
    getIxsafenTokenUseCase.execute(flowSteps, new IxsafenObserver());
  }

  @Override
  public void waitForVerification(ProductType productType, String productTypeString, boolean isGooglePay) {
    if (view() == null) return;
    // WaitVerificationObservable maps any success to onVerificationResult(true) and an error to
    // onVerificationResult(false) plus the error message.
    waitFofVerificationUseCase.execute(productType, productTypeString, isGooglePay, new WaitVerificationObservable());
  }

  private void onErrorAction(Throwable e) {
    // Dereferences view() without a check, so every caller tests the view first; the loading state
    // is hidden before the message is shown.
    view().hideLoading();
    view().showError(ErrorMessageFactory.getMessage(
        view().context(),
        new DefaultErrorBundle((Exception) e).getException()));
  }

  private void checkIxsafenPending(PreRideResponse response, Object request) {
    if (view() == null) return;
    // A pending check takes precedence: when both checkPending and requirementNeeded are true,
    // only the wait starts and onVerificationNeeded is not called. The wait restarts only when the
    // request is a Bundle, which getPaymentInfo always supplies.
    if (response.getCheckPending()) {
      view().onWaiting(true);
      if (request instanceof Bundle) {
        Bundle bundle = (Bundle) request;
        waitForVerification(bundle.getParcelable(DATA), bundle.getString(PRODUCT_TYPE), bundle.getBoolean(IS_GOOGLE_PAY));
      }
    } else if (response.getRequirementNeeded()) {
        view().onVerificationNeeded(response);
    }
  }

  private boolean checkIfPreAuthIsCompleted(PreRideResponse response, Object request) {
    return (request instanceof Bundle && ((Bundle) request).getBoolean(PRE_AUTH)
            && response.getPreauthSimplePaymentIntent() == null);
  }

  /**
   * Any one condition is enough: at least one payment method, noGroups, or a positive balance. For
   * example, no methods, a zero balance and noGroups false give false.
   */
  private boolean isReadyToPay(PreRideResponse response, boolean noGroups) {
    return (response.getPaymentMethods() != null && !response.getPaymentMethods().isEmpty())
            || noGroups
            || (response.getBalance() != null && response.getBalance().longValue() > 0);
  }

  @Nullable
  private Family getSelectedFamily(PreRideResponse preRideResponse) {
    if (preRideResponse.getFamilies() != null && !TextUtils.isEmpty(preRideResponse.getChosenFamily())) {
      for (Family family : preRideResponse.getFamilies()) {
        if (family.getId().equals(preRideResponse.getChosenFamily())) {
          return family;
        }
      }
    }
    return null;
  }

  @Nullable
  private Family getFirstEligibleAccount(PreRideResponse preRideResponse) {
    if (preRideResponse.getFamilies() != null) {
      for (Family family : preRideResponse.getFamilies()) {
        if (family.getEnabled()) {
          return family;
        }
      }
    }
    return null;
  }

  private class SetPrimaryMethodObserver extends DefaultObserver<List<CreditCard>> {
    @Override
    public void onSuccess(List<CreditCard> creditCards) {
      if (view() == null) return;
      // Only the first card's id is reported; with a null or empty list the loading state is just
      // hidden.
      if (creditCards != null && !creditCards.isEmpty()) {
        view().primaryPaymentSet(creditCards.get(0).getId());
      } else {
        view().hideLoading();
      }
    }

    @Override
    public void onError(Throwable e) {
      if (view() == null) return;
      onErrorAction(e);
    }
  }

  private class PayCardDebtObservable extends DefaultObserver<List<StopRideIntent>> {
    @Override
    public void onSuccess(List<StopRideIntent> stopRideIntents) {
      if (view() == null) return;
      // An empty list means nothing is left to confirm; otherwise only the first intent is
      // confirmed, with the id stored on the observer passed as a string, or null when none was
      // set.
      if (stopRideIntents.size() == 0) {
        view().onDebtPaid();
      } else {
        StopRideIntent stopRideIntent = stopRideIntents.get(0);
        view().onConfirmPaymentIntentNeeded(
                getRequest() != null ? getRequest().toString() : null,
                stopRideIntent.getSecret(),
            stopRideIntent.getStripeAccount());
      }
    }

    @Override
    public void onError(Throwable e) {
      if (view() == null || view().context() == null) return;
      onErrorAction(e);
    }
  }

  private class PayGooglePayDebtObservable extends DefaultObserver<List<StopRideIntent>> {
    @Override
    public void onSuccess(List<StopRideIntent> stopRideIntents) {
      if (view() == null) return;
      // The Google Pay variant handles an empty list the same way but confirms the first intent
      // with its secret alone.
      if (stopRideIntents.size() == 0) {
        view().onDebtPaid();
      } else {
        StopRideIntent stopRideIntent = stopRideIntents.get(0);
        view().onGoogleConfirmPaymentIntentNeeded(stopRideIntent.getSecret());
      }
    }

    @Override
    public void onError(Throwable e) {
      if (view() == null || view().context() == null) return;
      onErrorAction(e);
    }
  }

  private class UserDetailsObserver extends DefaultViewObserver<UserQuery> {
    @Override
    public BaseView getView() {
      return view();
    }

    @Override
    public void onSuccess(UserQuery userQuery) {
      // User info is saved even when the view has already detached; only the debtCleared callback
      // depends on it.
      userPreferencesHelper.saveUserInfo(userQuery);
      if (view() != null) view().debtCleared();
    }
  }

  private class PayTimeSkipObserver extends DefaultViewObserver<CardPaymentIntent> {
    @Override
    public BaseView getView() {
      return view();
    }

    @Override
    protected void onSuccess(CardPaymentIntent cardPaymentIntent) {
      if (view() == null || view().context() == null) return;

      // Only the three Stripe statuses that still need action or a payment method go to
      // authorization; any other status, including null, is treated as a completed skip.
      if (cardPaymentIntent.getStatus() != null && (
              StripeIntent.Status.RequiresAction.getCode().equals(cardPaymentIntent.getStatus()) ||
              StripeIntent.Status.RequiresConfirmation.getCode().equals(cardPaymentIntent.getStatus()) ||
              StripeIntent.Status.RequiresPaymentMethod.getCode().equals(cardPaymentIntent.getStatus()))
      ) {
        view().tryToAuthorizePayment(cardPaymentIntent.getClientSecret(), cardPaymentIntent.getStripeAccount());
      } else {
        view().hideLoading();
        view().pauseTimeSkipped();
      }
    }
  }

  private class PayKitchenOrderObserver extends StripePaymentObserver<OrderFinishResponse> {
    @Override
    public BaseView getView() {
      return view();
    }

    @Override
    public void onError(Throwable e) {
      if (view() == null || view().context() == null) return;
      super.onError(e);
    }

    @Override
    protected void onSuccess(OrderFinishResponse response) {
      if (view() == null || view().context() == null) return;
      // The response is expected to carry a payment intent, since its status is read without a
      // null check.
      CardPaymentIntent paymentIntent = response.getPaymentIntent();
      if (paymentIntent.getStatus() != null && (
              StripeIntent.Status.RequiresAction.getCode().equals(paymentIntent.getStatus()) ||
              StripeIntent.Status.RequiresConfirmation.getCode().equals(paymentIntent.getStatus()) ||
              StripeIntent.Status.RequiresPaymentMethod.getCode().equals(paymentIntent.getStatus()))
      ) {
        if (getRequest() == null) {
          view().tryToAuthorizePayment(paymentIntent.getClientSecret(), paymentIntent.getStripeAccount());
        } else {
          view().onConfirmPaymentIntentNeeded(
              getRequest().toString(),
              paymentIntent.getClientSecret(),
              paymentIntent.getStripeAccount());
        }
      } else {
        view().hideLoading();
        view().onKitchenOrderPaid();
      }
    }

    /**
     * Passes the base observer's request for additional input straight to the view.
     */
    @Override
    protected void requestAdditionalInfoFromUser(String additionalInfo) {
      view().requestAdditionalInfoFromUser(additionalInfo);
    }

    @Override
    protected void requestTermsFromUser() {
      if (view() == null || view().context() == null) return;
      // Loading is hidden first so the terms are shown on a dialog that is no longer busy.
      view().hideLoading();
      view().showTerms();
    }
  }

  private class BuyProductObserver extends StripePaymentObserver<ProductPaymentData> {
    @Override
    public BaseView getView() {
      return view();
    }

    @Override
    protected void onSuccess(ProductPaymentData order) {
      if (view() == null || view().context() == null) return;
      // A successful order reports the purchase directly, without the user-details refresh the
      // Google Pay path performs; otherwise the secret and Stripe account are sent for
      // confirmation without a payment method id.
      if (order.isSuccessful()) {
        view().onSubscriptionPurchased();
      } else {
        view().onConfirmPaymentIntentNeeded(order.getClientSecret(), order.getStripeAccount());
      }
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
    }

    @Override
    protected void requestAdditionalInfoFromUser(String additionalInfo) {
      view().requestAdditionalInfoFromUser(additionalInfo);
    }
  }

  private class SubscriptionPurchasedObserver extends DefaultObserver<UserQuery> {
    @Override
    public void onSuccess(UserQuery userQuery) {
      if (view() == null || view().context() == null) return;

      userPreferencesHelper.saveUserInfo(userQuery);

      // interval stays null when the user has no first subscription, and the analytics event is
      // still sent with that null value.
      String interval = userQuery.getFirstSubscription() != null ? userQuery.getFirstSubscription().getInterval() : null;

      Bundle bundle = new Bundle();
      bundle.putString("subscription_type", interval);
      analyticsHelper.sendFirebaseEvent("INAPP_EVENT_SUBSCRIPTION_SUCCESS", bundle);

      view().onSubscriptionPurchased();
    }

    @Override
    public void onError(Throwable e) {
      if (view() == null || view().context() == null) return;
      // The subscription-specific callback comes before the generic error message so the view can
      // reset its purchase state first.
      view().onSubscriptionError();
      onErrorAction(e);
    }
  }

  private class BuyProductGoogleObserver extends StripePaymentObserver<ProductPaymentData> {
    @Override
    public BaseView getView() {
      return view();
    }

    @Override
    protected void onSuccess(ProductPaymentData order) {
      if (view() == null || view().context() == null) return;
      // A successful purchase chains into getUserDetails, which shows loading again and ends in
      // SubscriptionPurchasedObserver rather than reporting the purchase here.
      if (order.isSuccessful()) {
        getUserDetails();
      } else {
        // The payment method id set in buyProductGoogle is read back and passed as a string along
        // with the client secret.
        view().onConfirmPaymentIntentNeeded(
            getRequest().toString(),
            order.getClientSecret(),
            order.getStripeAccount());
      }

    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
    }

    @Override
    protected void requestAdditionalInfoFromUser(String additionalInfo) {
      view().requestAdditionalInfoFromUser(additionalInfo);
    }
  }

  private class ChangeCardTypeObserver extends DefaultObserver<List<CreditCard>> {
    @Override
    public void onSuccess(List<CreditCard> creditCards) {
      if (view() == null || view().context() == null) return;
      view().hideLoading();
      // Loading is hidden in both branches; a null or empty list becomes a null card for the view.
      if (creditCards == null || creditCards.isEmpty()) {
        view().onChangeCardType(null);
      } else {
        view().onChangeCardType(creditCards.get(0));
      }
    }

    @Override
    public void onError(Throwable e) {
      if (view() == null) return;
      onErrorAction(e);
    }
  }

  private class PreRideDialogObservable extends DefaultObserver<PreRideResponse> {
    @Override
    public void onSuccess(PreRideResponse preRideResponse) {
      if (view() == null || view().context() == null) return;
      // The request is the Bundle built in getPaymentInfo, carrying the initial-setup, pre-auth,
      // product type and Google Pay flags.
      Object request = getRequest();
      // When neither initial setup nor pre-auth was requested, errors are reported and the rest of
      // the setup is skipped.
      if (checkForPreRideErrors(preRideResponse, request)) return;
      // The pre-auth flag comes from the Bundle, and the intent may be null.
      view().onPreAuth(preRideResponse.getPreauthSimplePaymentIntent(),
              request instanceof Bundle && ((Bundle) request).getBoolean(PRE_AUTH));
      Family defaultFamily = getFirstEligibleAccount(preRideResponse);
      // noGroups is true when no family is chosen or any family is enabled. For example, with no
      // chosen family, readyToPay becomes true even when the response lists no payment methods.
      boolean noGroups = TextUtils.isEmpty(preRideResponse.getChosenFamily()) || defaultFamily != null;

      Family selectedFamily = getSelectedFamily(preRideResponse);
      boolean readyToPay = isReadyToPay(preRideResponse, noGroups);
      // The chosen family wins; the first enabled family is the fallback, and null is passed when
      // neither exists.
      view().setupPaymentMethods(preRideResponse.getPaymentMethods(), selectedFamily == null ? defaultFamily : selectedFamily, readyToPay, preRideResponse.getFamilies());
      view().hideLoading();
      view().setupPricing(preRideResponse.getPricing());
      // Family status is true exactly when the response names a chosen family.
      view().onFamilyStatus(!TextUtils.isEmpty(preRideResponse.getChosenFamily()));
      if (preRideResponse.getScreenConfig() != null) view().onScreenConfig(preRideResponse.getScreenConfig(), preRideResponse.getVehicle());
      // The ixsafen check runs before the final error report, so a pending check starts waiting
      // before onPreRideError receives the same checkPending flag.
      checkIxsafenPending(preRideResponse, request);
      handleError(preRideResponse);
    }

    private boolean checkForPreRideErrors(PreRideResponse preRideResponse, Object request) {
      // A request that is not a Bundle is never treated as an error-only request, so the full
      // setup runs.
      if (request instanceof Bundle) {
        Bundle bundle = (Bundle) request;
        boolean isInitialSetup = bundle.getBoolean(INITIAL_SETUP);
        boolean preAuth = bundle.getBoolean(PRE_AUTH);

        if (!isInitialSetup && !preAuth) {
          handleError(preRideResponse);
          return true;
        }
      }
      return false;
    }

    @Override
    public void onError(Throwable e) {
      // Pre-ride failures go to showPreRideError instead of the generic showError used by
      // onErrorAction.
      if (view() == null || view().context() == null) return;
      view().hideLoading();
      view().showPreRideError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
    }

    private void handleError(PreRideResponse preRideResponse) {
      // Errors outrank warnings: errors are sent with the warning flag false, warnings with it
      // true, and with neither a null list is sent with false. The checkPending flag is forwarded
      // in all three cases.
      if (!CollectionUtils.isEmpty(preRideResponse.getErrors())) {
        view().onPreRideError(preRideResponse.getErrors(), false, preRideResponse.getCheckPending());
      } else if (!CollectionUtils.isEmpty(preRideResponse.getWarnings())) {
        view().onPreRideError(preRideResponse.getWarnings(), true, preRideResponse.getCheckPending());
      } else {
        view().onPreRideError(null, false, preRideResponse.getCheckPending());
      }
    }
  }

  private class UpdatePaymentType extends DefaultObserver<JsonObject> {
    @Override
    protected void onSuccess(JsonObject jsonObject) {
      if (view() == null || view().context() == null) return;
      view().onPaymentUpdated();
    }

    @Override
    public void onError(Throwable e) {
      if (view() == null || view().context() == null) return;
      onErrorAction(e);
    }
  }

  private class IxsafenObserver extends DefaultObserver<IxsafenConfiguration> {
    @Override
    public void onSuccess(IxsafenConfiguration configuration) {
      // Loading is hidden before the configuration is handed on, since getIxsafenToken showed it.
      if (view() == null || view().context() == null) return;
      view().hideLoading();
      view().onIxsafenConfig(configuration);
    }

    @Override
    public void onError(Throwable e) {
      if (view() == null || view().context() == null) return;
      onErrorAction(e);
    }
  }

  private class WaitVerificationObservable extends DefaultObserver<PreRideResponse> {
    @Override
    public void onSuccess(PreRideResponse preRideResponse) {
      if (view() == null || view().context() == null) return;
      // The returned response is not inspected; reaching onSuccess counts as a passed
      // verification.
      view().onVerificationResult(true);
    }

    @Override
    public void onError(Throwable e) {
      if (view() == null || view().context() == null) return;
      // The failure result comes first, then the raw exception message is shown, unlike
      // onErrorAction, which maps errors through ErrorMessageFactory.
      view().onVerificationResult(false);
      view().showError(e.getMessage());
    }
  }
}
