package com.telrotra.android.core.common.helpers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;
import com.telrotra.android.core.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stripe payments: confirms payment and setup intents (with 3-D Secure when the bank asks for it),
 * turns Google Pay and Samsung Pay results into Stripe payment methods and runs Stripe's Google Pay
 * sheet. Outcomes go to the listener set for each kind.
 */
public class StripeHelper {

    private static final String INSUFFICIENT_FUNDS = "insufficient_funds";
    private static final String MERCHANT_COUNTRY_CODE = "IE";
    private static final String MERCHANT_NAME = "Telrotra";

    /**
     * Outcome of turning a wallet (Google Pay, Samsung Pay) result into a Stripe payment method.
     */
    public interface ThirdPartyPayResultListener {
        void onThirdPartyOnPaymentSuccess(PaymentMethod result);

        void onThirdPartyOnPaymentError(Exception exception);
    }

    /**
     * Outcome of a payment intent confirmation.
     */
    public interface SimplePaymentResultListener {
        void onStripePaymentSuccess(PaymentIntent paymentIntent);

        void onPaymentNeedsConfirmation();

        void onInsufficientFunds();

        void onPaymentError(Exception exception);
    }

    /**
     * Readiness and outcome of Stripe's Google Pay sheet. The client secret is the one the
     * launcher was set up with (null when none).
     */
    public interface GoogleLauncherResultListener {
        void onGooglePayReady(boolean isReady, String clientSecret);

        void onGooglePayResult(GooglePayLauncher.Result result);
    }

    /**
     * Outcome of a setup intent confirmation (saving a card).
     */
    public interface SimpleSetupResultListener {
        void onSetupSuccess(SetupIntent setupIntent);

        void onSetupNeedsConfirmation();

        void onSetupError(Exception exception);
    }

    private final Application application;
    private final Stripe stripe;
    private GooglePayLauncher googlePayLauncher;

    private ThirdPartyPayResultListener thirdPartyPayResultListener;
    private SimplePaymentResultListener simplePaymentResultListener;
    private GoogleLauncherResultListener googleLauncherResultListener;
    private SimpleSetupResultListener simpleSetupResultListener;

    public StripeHelper(Application application) {
        this.application = application;
        String publishableKey = application.getString(R.string.stripe_publishable_key);
        PaymentConfiguration.init(application, publishableKey);
        this.stripe = new Stripe(application, publishableKey);
    }

    public Stripe getStripe() {
        return stripe;
    }

    public GooglePayLauncher getGooglePayLauncher() {
        return googlePayLauncher;
    }

    public void setThirdPartyPayResultListener(ThirdPartyPayResultListener listener) {
        this.thirdPartyPayResultListener = listener;
    }

    public void setSimplePaymentResultListener(SimplePaymentResultListener listener) {
        this.simplePaymentResultListener = listener;
    }

    public void setGoogleLauncherResultListener(GoogleLauncherResultListener listener) {
        this.googleLauncherResultListener = listener;
    }

    public void setSimpleSetupResultListener(SimpleSetupResultListener listener) {
        this.simpleSetupResultListener = listener;
    }

    //region Payment and setup intents

    /**
     * Confirms a payment intent with the payment method already attached to it. The outcome
     * comes back through the activity's onActivityResult into {@link #resolvePaymentResult}.
     */
    public void confirmPaymentIntent(Activity activity, String clientSecret, String stripeAccountId) {
        if (activity == null || clientSecret == null) return;
        stripe.confirmPayment(activity, ConfirmPaymentIntentParams.create(clientSecret), stripeAccountId);
    }

    /**
     * Confirms a payment intent with the given payment method.
     */
    public void confirmPaymentIntent(Activity activity, String paymentMethodId, String clientSecret, String stripeAccountId) {
        if (activity == null || clientSecret == null || paymentMethodId == null) return;
        stripe.confirmPayment(activity,
                ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, clientSecret), stripeAccountId);
    }

    /**
     * Confirms a setup intent that saves the payment method; the outcome comes back into
     * {@link #resolveSetupResult}.
     */
    public void confirmSetupIntent(Activity activity, String paymentMethodId, String clientSecret) {
        if (activity == null || clientSecret == null || paymentMethodId == null) return;
        stripe.confirmSetupIntent(activity, ConfirmSetupIntentParams.create(paymentMethodId, clientSecret));
    }

    /**
     * Call from onActivityResult: acts only on Stripe's payment confirmation results.
     */
    public void resolvePaymentResult(int requestCode, Intent data) {
        stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
            @Override
            public void onSuccess(@NonNull PaymentIntentResult result) {
                if (simplePaymentResultListener == null) return;
                PaymentIntent paymentIntent = result.getIntent();
                StripeIntent.Status status = paymentIntent.getStatus();
                if (status == StripeIntent.Status.Succeeded || status == StripeIntent.Status.RequiresCapture) {
                    simplePaymentResultListener.onStripePaymentSuccess(paymentIntent);
                } else if (status == StripeIntent.Status.RequiresAction || status == StripeIntent.Status.RequiresConfirmation) {
                    simplePaymentResultListener.onPaymentNeedsConfirmation();
                } else if (paymentIntent.getLastPaymentError() != null
                        && INSUFFICIENT_FUNDS.equals(paymentIntent.getLastPaymentError().getDeclineCode())) {
                    simplePaymentResultListener.onInsufficientFunds();
                } else {
                    String message = paymentIntent.getLastPaymentError() != null
                            ? paymentIntent.getLastPaymentError().getMessage() : null;
                    simplePaymentResultListener.onPaymentError(new Exception(message != null ? message
                            : application.getString(R.string.payment_error)));
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                if (simplePaymentResultListener != null) simplePaymentResultListener.onPaymentError(e);
            }
        });
    }

    /**
     * Call from onActivityResult: acts only on Stripe's setup confirmation results.
     */
    public void resolveSetupResult(int requestCode, Intent data) {
        stripe.onSetupResult(requestCode, data, new ApiResultCallback<SetupIntentResult>() {
            @Override
            public void onSuccess(@NonNull SetupIntentResult result) {
                if (simpleSetupResultListener == null) return;
                SetupIntent setupIntent = result.getIntent();
                StripeIntent.Status status = setupIntent.getStatus();
                if (status == StripeIntent.Status.Succeeded) {
                    simpleSetupResultListener.onSetupSuccess(setupIntent);
                } else if (status == StripeIntent.Status.RequiresAction || status == StripeIntent.Status.RequiresConfirmation) {
                    simpleSetupResultListener.onSetupNeedsConfirmation();
                } else {
                    simpleSetupResultListener.onSetupError(new Exception(application.getString(R.string.cardInvalid)));
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                if (simpleSetupResultListener != null) simpleSetupResultListener.onSetupError(e);
            }
        });
    }

    //endregion

    //region Wallets

    /**
     * Turns the PaymentData JSON of a Google Pay sheet into a Stripe payment method.
     *
     * @throws JSONException when the JSON holds no payment method data
     */
    public void onGooglePayResult(JSONObject paymentData) throws JSONException {
        paymentData.getJSONObject("paymentMethodData");
        createPaymentMethod(PaymentMethodCreateParams.createFromGooglePay(paymentData));
    }

    /**
     * Turns a confirmed Samsung Pay payment (its payment data JSON) into a Stripe payment method.
     */
    public void onSamsungPayResult(String confirmedPayment) {
        try {
            createPaymentMethod(PaymentMethodCreateParams.createFromGooglePay(new JSONObject(confirmedPayment)));
        } catch (JSONException | NullPointerException e) {
            if (thirdPartyPayResultListener != null) thirdPartyPayResultListener.onThirdPartyOnPaymentError(e);
        }
    }

    private void createPaymentMethod(PaymentMethodCreateParams params) {
        stripe.createPaymentMethod(params, new ApiResultCallback<PaymentMethod>() {
            @Override
            public void onSuccess(@NonNull PaymentMethod result) {
                if (thirdPartyPayResultListener != null) thirdPartyPayResultListener.onThirdPartyOnPaymentSuccess(result);
            }

            @Override
            public void onError(@NonNull Exception e) {
                if (thirdPartyPayResultListener != null) thirdPartyPayResultListener.onThirdPartyOnPaymentError(e);
            }
        });
    }

    /**
     * Prepares Stripe's Google Pay sheet for the fragment (call before the fragment is started).
     * Readiness and the sheet's outcome go to the {@link GoogleLauncherResultListener}.
     */
    public void setUpGooglePayLauncher(Fragment fragment, String clientSecret) {
        googlePayLauncher = new GooglePayLauncher(
                fragment,
                new GooglePayLauncher.Config(GooglePayEnvironment.Production, MERCHANT_COUNTRY_CODE, MERCHANT_NAME),
                isReady -> {
                    if (googleLauncherResultListener != null) googleLauncherResultListener.onGooglePayReady(isReady, clientSecret);
                },
                result -> {
                    if (googleLauncherResultListener != null) googleLauncherResultListener.onGooglePayResult(result);
                });
    }

    //endregion
}
