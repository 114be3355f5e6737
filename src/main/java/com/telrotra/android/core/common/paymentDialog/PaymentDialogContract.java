/*
 * Defines the contract between a payment dialog presenter and its view. The view asks the
 * Presenter to fetch payment info or user details, request a verification token, buy products, pay
 * debts or orders, and change payment types, and the presenter answers through View callbacks. The
 * View's abstract methods cover payment method setup, payment intent confirmation, and purchase
 * and debt results. Its default no-op methods let a view implement only the callbacks for the
 * flows it uses, such as verification, pre-ride errors, pricing or account switching. The outer
 * class only groups the two interfaces.
 */
package com.telrotra.android.core.common.paymentDialog;

import android.text.SpannableStringBuilder;

import com.telrotra.android.core.common.helpers.ixsafen.IxsafenConfiguration;
import com.telrotra.android.core.data.entity.moto.Vehicle;
import com.telrotra.android.core.data.entity.payment.CreditCard;
import com.telrotra.android.core.data.entity.payment.PaymentType;
import com.telrotra.android.core.data.entity.payment.group.Family;
import com.telrotra.android.core.data.entity.payment.group.PreRideError;
import com.telrotra.android.core.data.entity.payment.group.PreRideResponse;
import com.telrotra.android.core.data.entity.payment.group.SimplePaymentIntent;
import com.telrotra.android.core.data.entity.preRideReq.ScreenConfig;
import com.telrotra.android.core.presentation.base.BaseView;
import com.ixsafen.android.sdk.capture.ui.options.FlowStep;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PaymentDialogContract {

    public interface Presenter {

        void getIxsafenToken(List<FlowStep> flowSteps);

        void checkIxsafen(ProductType productType, String productId, boolean isInsurance);

        void waitForVerification(ProductType productType, String productId, boolean isInsurance);

        /**
         * The same isPauseTime flag appears on the View's onPreAuth and onPreRideError callbacks,
         * so a view can tell pause-time results apart from normal ones.
         */
        void getPaymentInfo(ProductType productType, String productId, boolean hasInsurance, boolean isPauseTime, boolean forceWait);

        void getUserDetails();

        void refreshUserDetails();

        void buyProductGoogle(String productType, String token);

        void buyProduct(String productType);

        void payDebt(double amount, String paymentTypeId);

        void payGooglePayDebt(double amount);

        void updatePaymentType(@Nullable String paymentTypeId);

        void setPrimaryPaymentType(String paymentTypeId);

        void payOrder(@Nullable String paymentTypeId);

        void changeCardType(String paymentTypeId);

        void payTimeSkip();
    }

    /**
     * Package-private, unlike Presenter, so only types in this package can name or implement the
     * view interface.
     */
    interface View extends BaseView {

        void setupPaymentMethods(@Nullable List<CreditCard> list, @Nullable Family family, boolean showFamilies, @Nullable List<Family> familyList);

        void onGoogleConfirmPaymentIntentNeeded(String setupIntentClientSecret);

        void onConfirmPaymentIntentNeeded(String secret, String paymentIntentId);

        /**
         * Differs from the two-argument overload only by paymentTypeId, so the view can confirm an
         * intent tied to a specific payment type.
         */
        void onConfirmPaymentIntentNeeded(String secret, String paymentIntentId, String paymentTypeId);

        void onSubscriptionPurchased();

        void onSubscriptionError();

        void debtCleared();

        void tryToAuthorizePayment(String paymentIntentId, String clientSecret);

        void showTerms();

        void primaryPaymentSet(String setupIntentClientSecret);

        void onDebtPaid();

        void pauseTimeSkipped();

        void requestAdditionalInfoFromUser(String info);

        /**
         * Every method from here on has an empty default body, so a view that does not override
         * one silently ignores that callback instead of failing to compile.
         */
        default void onIxsafenConfig(IxsafenConfiguration config) {
        }

        default void onKitchenOrderPaid() {
        }

        default void onFamilyStatus(boolean familyActive) {
        }

        default void onChangeCardType(@Nullable PaymentType paymentType) {
        }

        default void onPaymentUpdated() {
        }

        default void onVerificationNeeded(@Nonnull PreRideResponse preRideResponse) {
        }

        default void onVerificationResult(boolean approved) {
        }

        default void onWaiting(boolean isWaiting) {
        }

        default void onPreAuth(@Nullable SimplePaymentIntent paymentIntent, boolean isPauseTime) {
        }

        default void onPreRideError(@Nullable List<PreRideError> errors, boolean isPauseTime, boolean isWaiting) {
        }

        default void showPreRideError(String message) {
        }

        default void onScreenConfig(@Nullable ScreenConfig screenConfig, @Nullable Vehicle vehicle) {
        }

        default void setupPricing(@Nullable String cost) {
        }

        default void setupAccountPaymentType(SpannableStringBuilder spannableStringBuilder) {
        }

        default void setupAccountType(Boolean isPersonalSelected) {
        }

        default void setupAccountTitle(String text) {
        }

        default void switchAccount(boolean personal) {
        }
    }
}
