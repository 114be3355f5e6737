/*
 * Runs a bottom-sheet payment dialog whose flow is picked by the target request code: time skip,
 * debt, partner offer, subscription or renewal, SCA confirmation, or a default subscription
 * purchase. The factory methods put the inputs into the arguments bundle. onCreateView inflates
 * the bindings and attaches the presenter, onViewCreated registers this object with the Google Pay
 * and Stripe helpers, and init() then sets up the views for the request code. A pay click goes
 * through onPay to the presenter or a helper, and their callbacks (primaryPaymentSet,
 * onStripePaymentSuccess, onGooglePayResult and the error callbacks) switch on the same request
 * code. Each outcome either swaps the checkout panel for an in-dialog success or error panel, or
 * dismisses and sends onActivityResult with extras to the target fragment. paymentTypes,
 * selectedPayment, hasError and the panel animators are mutable state shared by all these paths.
 */
package com.telrotra.android.core.common.paymentDialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.ViewAnimatorHelper;
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton;
import com.telrotra.android.core.common.extnFunctions.ViewActions;
import com.telrotra.android.core.common.helpers.StripeHelper;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.helpers.googlePay.GooglePayHelper;
import com.telrotra.android.core.common.helpers.googlePay.GooglePayListener;
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.core.common.utils.NumberUtils;
import com.telrotra.android.core.data.entity.PartnerOffer;
import com.telrotra.android.core.data.entity.payment.CreditCard;
import com.telrotra.android.core.data.entity.payment.PaymentType;
import com.telrotra.android.core.data.entity.payment.group.Family;
import com.telrotra.android.core.data.entity.product.ProductMetaData;
import com.telrotra.android.core.data.entity.subscription.SubscriptionPaymentData;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.entity.utils.SimpleSpanBuilder;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.data.repository.remote.APIService;
import com.telrotra.android.core.databinding.CheckoutRootLayoutBinding;
import com.telrotra.android.core.databinding.LayoutPreRideErrorBinding;
import com.telrotra.android.core.databinding.PaymentRootLayoutBinding;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.BaseViewBottomSheet;
import com.telrotra.android.core.presentation.payment.CreditCardAdapter;
import com.telrotra.android.core.presentation.payment.FamilyAdapter;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Implements the Google Pay, Stripe, progress-button and presenter view contracts so that every
 * payment callback lands on this one instance; onViewCreated registers it with both helpers before
 * init() starts any request that could call back.
 */
public class BottomPaymentDialog extends BaseViewBottomSheet implements DialogInterface.OnShowListener,
        GooglePayListener, StripeHelper.ThirdPartyPayResultListener,
        StripeHelper.SimplePaymentResultListener, StripeHelper.GoogleLauncherResultListener,
        ProgressButton.Listener, PaymentDialogContract.View {
    /**
     * Keys of the arguments bundle written by the factory methods, plus keys of the extras put
     * into the result Intent for the target fragment.
     */
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String DEBT = "debt";
    public static final String DEBT_WITH_CURRENCY = "debt_with_currency";
    public static final String PAYMENT_PRICE = "payment_price";
    public static final String PAUSE_TIME_SKIPPED = "pauseTimeSkipped";
    public static final String DEBT_PAID = "debtPaid";
    public static final String SCA_CONFIRMED = "scaConfirmed";
    public static final String SCA_ERROR = "scaError";
    public static final String PARTNER_OFFER_ACCEPTED = "partner_offer_accepted";
    public static final String SUBSCRIPTION_STRING = "subscription";
    public static final String SUBSCRIPTION_PAYMENT_DATA = "subscription_payment_data";
    public static final String ON_KITCHEN_ORDER_PAID = "onKitchenOrderPaid";
    public static final String PARTNER_OFFER_DATA = "partner_offer_data";
    /**
     * Private keys written only by newRideInstance and read only by the CONFIRM_SCA branch of
     * init().
     */
    private static final String CLIENT_SECRET = "client_secret";
    private static final String STRIPE_ACCOUNT_ID = "stripe_account";
    /**
     * Request codes compared with getTargetRequestCode() throughout; the code comes from the
     * fragment target set by the caller, and every branch of init, onPay, showError and
     * dismissWithSuccess is chosen by it.
     */
    public static final int PAY_TIME_SKIP = 11112;
    public static final int PAY_DEBT = 11113;
    public static final int SUBSCRIPTION = 11111;
    public static final int PAY_KITCHEN_ORDER_CODE = 11115;
    public static final int PRE_RIDE_CODE = 11116;
    public static final int PARTNER_OFFER = 11117;
    public static final int RENEW_SUBSCRIPTION = 11114;
    public static final int CONFIRM_SCA = 21111;
    /**
     * Values and keys for result extras; STATE is also the saved-instance key under which hasError
     * survives recreation.
     */
    public static final String ERROR = "error";
    public static final String PURCHASED = "purchased";
    public static final String PAYMENT_INTENT_ID = "payment_intent_id";
    public static final String STATE = "state";
    /**
     * Payment rows shown in the card list, passed to CreditCardAdapter; it is always cleared and
     * refilled in place, never reassigned, and setupPaymentAdapter calls notifyDataSetChanged
     * after each refill.
     */
    protected final List<PaymentType> paymentTypes;
    /**
     * Duration in milliseconds used both for the ChangeBounds resize transition and for every
     * fadeOutTo panel swap.
     */
    protected final int RESIZE_ANIMATION_DURATION = 300;
    /**
     * Group accounts handed to FamilyAdapter; setupFamilies refills it in place from the
     * presenter's list.
     */
    private final List<Family> families;
    protected PaymentDialogPresenter presenter;

    protected PreferencesHelper preferencesHelper;

    protected UserPreferencesHelper userPreferencesHelper;

    protected CoreNavigator coreNavigator;

    protected CoreAnalytics analyticsHelper;
    protected GooglePayHelper googlePayHelper;
    protected StripeHelper stripeHelper;
    /**
     * Remembered pay-button state, because onResume reapplies it each time the fragment comes back
     * from another screen; showInitLoading sets it false and setupPaymentMethods sets it from the
     * presenter's isValid.
     */
    protected boolean enableSubscribeButton = true;
    /**
     * True when the presenter reports a family account; it hides the personal card rows and sends
     * selectPayment to the span-based account summary.
     */
    protected boolean hasGroupAccount = false;
    /**
     * Set by isReadyToPay and onGooglePayReady and read by shouldShowGooglePay, so the Google Pay
     * row appears only on the next rebuild of the payment list.
     */
    protected boolean hasGooglePay;
    /**
     * Current choice; null means a pay click shows the no-payment-methods error. It is reset in
     * onCreateView and onDismiss, and showTelrotraCash sets a synthetic CASH entry.
     */
    protected PaymentType selectedPayment = null;
    //Views
    protected ProgressButton btnSubscribeNow;
    protected AppCompatButton btnOk;
    protected ImageView imgCreditCard, imgError, imgArrow;
    protected TextView txtTitle, txtSubscription, txtCancel, txtTerms, txtPrice, txtCreditCardName, txtErrorTitle, txtErrorMessage;
    protected View selectCardView;
    protected View businessRootView;
    protected ViewGroup bottomSheet, paymentRoot, checkoutView, holderError, holderCreditCardLayout, checkoutRoot;
    protected FrameLayout holderSummary;
    protected LinearLayout holderAddCreditCard;
    protected ConstraintLayout subscriptionTelrotraCashLayout;
    /**
     * Wraps the checkout panel; its getTargetView() is the panel every other animator fades back
     * to.
     */
    protected ViewAnimatorHelper checkOutAnimator;
    private ViewAnimatorHelper creditCardAnimator, groupAccountAnimator, resolveAnimator;
    /**
     * Decides what the OK button on the result panel does: true returns to checkout, false reports
     * success and dismisses. It is saved in onSaveInstanceState.
     */
    protected boolean hasError = false;
    /**
     * Last user parsed from preferences; initPaymentMethods and isBuyable overwrite it on each
     * call, and onConfirmScaFlowFinished reads its debt.
     */
    protected UserQuery userQuery;
    protected ProgressBar progressBar, verificationProgressBar;
    protected RecyclerView recyclerView, familyRecyclerView;
    /**
     * Root binding; it is nulled in onDestroyView, so only view callbacks that run while the view
     * exists may use it.
     */
    private PaymentRootLayoutBinding b;
    /**
     * Binding of the checkout content inflated into the root's content container by
     * setupCheckoutLayout; it is also nulled in onDestroyView.
     */
    private CheckoutRootLayoutBinding checkoutBinding;
    protected Family selectedFamily = null;

    private CreditCardAdapter adapter;

    /**
     * Pulls every collaborator from Koin at construction, before any lifecycle callback, so the
     * fields are ready for onCreateView; the two lists start empty and are only ever refilled.
     */
    public BottomPaymentDialog() {
        presenter = KoinJavaComponent.get(PaymentDialogPresenter.class);
        preferencesHelper = KoinJavaComponent.get(PreferencesHelper.class);
        userPreferencesHelper = KoinJavaComponent.get(UserPreferencesHelper.class);
        coreNavigator = KoinJavaComponent.get(CoreNavigator.class);
        analyticsHelper = KoinJavaComponent.get(CoreAnalytics.class);
        googlePayHelper = KoinJavaComponent.get(GooglePayHelper.class);
        stripeHelper = KoinJavaComponent.get(StripeHelper.class);
        paymentTypes = new ArrayList<>();
        families = new ArrayList<>();
    }

    /**
     * Sets an empty bundle so that getArguments() is non-null in flows that need no inputs.
     */
    public static BottomPaymentDialog newInstance() {
        BottomPaymentDialog dialog = new BottomPaymentDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Inputs for the time-skip flow: init() shows TITLE as the terms line and PAYMENT_PRICE as the
     * price.
     */
    public static BottomPaymentDialog newInstance(String title, String rideTimePrice) {
        BottomPaymentDialog dialog = new BottomPaymentDialog();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(PAYMENT_PRICE, rideTimePrice);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Inputs for the debt flow: DEBT is the numeric amount sent to the presenter, and
     * DEBT_WITH_CURRENCY is the display string that init() and update() split into label and
     * price.
     */
    public static BottomPaymentDialog newInstance(double debt,
                                                  String debtTitle,
                                                  String debtRide,
                                                  String debtWithCurrency) {
        BottomPaymentDialog dialog = new BottomPaymentDialog();
        Bundle args = new Bundle();
        args.putDouble(DEBT, debt);
        args.putString(TITLE, debtTitle);
        args.putString(DESCRIPTION, debtRide);
        args.putString(DEBT_WITH_CURRENCY, debtWithCurrency);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Inputs for the CONFIRM_SCA flow, which reads the client secret and Stripe account straight
     * away in init() to start authorization.
     */
    public static BottomPaymentDialog newRideInstance(String clientSecret, String stripeAccount) {
        BottomPaymentDialog dialog = new BottomPaymentDialog();
        Bundle args = new Bundle();
        args.putString(CLIENT_SECRET, clientSecret);
        args.putString(STRIPE_ACCOUNT_ID, stripeAccount);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Subscription inputs read by initSubscriptionView, primaryPaymentSet, handleDefaultPayButton,
     * onThirdPartyOnPaymentSuccess and the analytics bundles.
     */
    public static BottomPaymentDialog newInstance(final SubscriptionPaymentData subscriptionPaymentData) {
        BottomPaymentDialog dialog = new BottomPaymentDialog();
        Bundle args = new Bundle();
        args.putParcelable(SUBSCRIPTION_PAYMENT_DATA, subscriptionPaymentData);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Partner-offer input whose amount, description, client secret and success callback URL drive
     * the PARTNER_OFFER branches.
     */
    public static BottomPaymentDialog newInstance(final PartnerOffer partnerOffer) {
        BottomPaymentDialog dialog = new BottomPaymentDialog();
        Bundle args = new Bundle();
        args.putParcelable(PARTNER_OFFER_DATA, partnerOffer);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The order matters: the root binding must exist before setupPaymentDialogLayout adds the
     * checkout binding into its content container, and setupViews reads fields from both bindings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cleared so that a pay click is refused until this view has selected a method.
        selectedPayment = null;

        analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_BOTTOM_PAYMENT_DRAWER");

        // Inflated with no parent and attachToRoot false because the returned root is attached by
        // the fragment framework.
        b = PaymentRootLayoutBinding.inflate(inflater, null, false);
        setupPaymentDialogLayout(getContentContainer());
        presenter.attachView(this);
        setupViews();

        return b.getRoot();
    }

    /**
     * Valid only while checkoutBinding is set, between onCreateView and onDestroyView.
     */
    protected LayoutPreRideErrorBinding getPreRideError() {
        return checkoutBinding.preRideError;
    }

    /**
     * Caches views from both bindings into protected fields and wires the click handlers; it runs
     * after both bindings are inflated and before init() uses these fields.
     */
    protected void setupViews() {
        txtPrice = checkoutBinding.priceText;
        txtSubscription = checkoutBinding.subscriptionText;
        txtTerms = checkoutBinding.termsText;
        txtCancel = b.cardsLayout.cancelText;
        holderAddCreditCard = checkoutBinding.creditCardAddLayout.addPaymentMethod;
        holderCreditCardLayout = checkoutBinding.creditCardLayout.creditCardRoot;
        btnSubscribeNow = checkoutBinding.subscribeNowBtn;
        btnOk = b.errorLayout.okBtn;
        recyclerView = b.cardsLayout.recyclerView;
        subscriptionTelrotraCashLayout = checkoutBinding.subscriptionTelrotraCashLayout.telrotraCashRoot;
        imgCreditCard = checkoutBinding.creditCardLayout.creditCardImage;
        txtCreditCardName = checkoutBinding.creditCardLayout.creditCardName;
        imgArrow = checkoutBinding.creditCardLayout.arrowImage;
        txtTitle = b.checkoutLayout.titleText;

        holderSummary = checkoutBinding.holderSummary;
        txtErrorMessage = b.errorLayout.txtErrorMessage;
        txtErrorTitle = b.errorLayout.txtErrorTitle;
        checkoutView = b.checkoutLayout.holderCheckout;
        holderError = b.errorLayout.holderError;
        imgError = b.errorLayout.imgError;
        selectCardView = b.cardsLayout.cardsRoot;
        businessRootView = b.businessAccountsLayout.businessRoot;
        paymentRoot = b.paymentRoot;
        checkoutRoot = checkoutBinding.checkoutRoot;

        progressBar = b.checkoutLayout.progressBar;
        familyRecyclerView = b.businessAccountsLayout.businessAccountsList;

        verificationProgressBar = checkoutBinding.verificationProgressBar;

        holderAddCreditCard.setOnClickListener(view -> goToAddPaymentScreen());
        holderCreditCardLayout.setOnClickListener(view -> onSelectCard());
        btnSubscribeNow.setOnClickListener(view -> onPayButtonClicked());

        txtCancel.setOnClickListener(view -> onCancelCardSelect());
        btnOk.setOnClickListener(view -> onOkClick());
        b.businessAccountsLayout.cancelBusinessButton.setOnClickListener(view -> dismissFamilyAccountSelection());
    }

    protected LinearLayout getContentContainer() {
        return b.checkoutLayout.contentContainer;
    }

    /**
     * Reports progress while the pay button shows its spinner, and whenever the request code is
     * RENEW_SUBSCRIPTION, whatever the button state.
     */
    public boolean isPaymentInProgress() {
        return (btnSubscribeNow != null && btnSubscribeNow.isProgressRunning()) || isRenewInProgress();
    }

    /**
     * Overridable hook that fills the content container; the default puts the checkout layout
     * there.
     */
    public void setupPaymentDialogLayout(ViewGroup contentContainer) {
        setupCheckoutLayout(contentContainer);
    }

    /**
     * Inflates the checkout binding and appends its root to the given container, so setupViews can
     * read checkoutBinding afterwards.
     */
    public void setupCheckoutLayout(ViewGroup contentContainer) {
        LayoutInflater inflater = getLayoutInflater();
        checkoutBinding = CheckoutRootLayoutBinding.inflate(inflater);
        contentContainer.addView(checkoutBinding.getRoot());
    }

    /**
     * Refreshes the debt texts from a new bundle; it acts only for PAY_DEBT with a non-null bundle
     * and is a no-op otherwise.
     */
    public void update(final Bundle arguments) {
        if (getTargetRequestCode() == PAY_DEBT) {
            if (arguments == null) {
                return;
            }
            txtTitle.setText(arguments.getString(TITLE));
            txtTerms.setText(arguments.getString(DESCRIPTION));
            // With DEBT_WITH_CURRENCY "€5.00", priceWithCurrency is "- €5.00"; the label becomes
            // the balance sentence cut just before that text and trimmed. If the sentence does not
            // contain it, indexOf gives -1, substring throws StringIndexOutOfBoundsException, and
            // the catch shows the whole sentence and hides the price.
            final String priceWithCurrency = "- " + arguments.getString(DEBT_WITH_CURRENCY);
            final String subscription = getString(R.string.your_balance_is, arguments.getString(DEBT_WITH_CURRENCY));
            try {
                txtSubscription.setText(subscription.substring(0, subscription.indexOf(priceWithCurrency)).trim());
                txtPrice.setText(priceWithCurrency);
            } catch (IndexOutOfBoundsException ex) {
                txtSubscription.setText(subscription);
                txtPrice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only stores the disabled state; onResume applies it to the button. The delayed transition
     * must begin before the progress bar becomes visible so that the resize is animated.
     */
    protected void showInitLoading() {
        enableSubscribeButton = false;
        startResizeAnimation();
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Renewal counts as in progress for the whole life of the dialog.
     */
    private boolean isRenewInProgress() {
        return getTargetRequestCode() == RENEW_SUBSCRIPTION;
    }

    /**
     * Wraps back presses in canGoBack, so back first closes an open card or family panel and, in
     * the debt flow, dismisses with an error result instead of a plain cancel.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (canGoBack()) {
                    super.onBackPressed();
                }
            }
        };
        if (dialog.getWindow() != null) {
            // Light 0.3 dim behind the sheet; it is skipped when the dialog has no window yet.
            dialog.getWindow().setDimAmount(0.3f);
        }
        // The show listener lets onShow pin the debt layout, and the dismiss listener routes
        // through onDismiss, which clears the selected payment.
        dialog.setOnShowListener(this);
        dialog.setOnDismissListener(this);
        return dialog;
    }

    /**
     * Dismisses when the fragment has no dialog, since every path below needs the bottom-sheet
     * container. Listeners are registered before init() because init may trigger Google Pay
     * readiness or payment confirmation callbacks.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getDialog() == null) {
            dismissAllowingStateLoss();
            return;
        }
        googlePayHelper.setGooglePayListener(this);
        stripeHelper.setThirdPartyPayResultListener(this);
        stripeHelper.setSimplePaymentResultListener(this);
        stripeHelper.setGoogleLauncherResultListener(this);

        // The Material bottom-sheet container; the resize transition and every fadeOutTo call
        // animate inside it, so it must be found before any animation runs.
        bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        init();
        initAnimators();
    }

    /**
     * Binds one animator to each panel: checkout, result/error, card selection and business
     * accounts; fadeOutTo then swaps one panel for another inside bottomSheet.
     */
    private void initAnimators() {
        checkOutAnimator = new ViewAnimatorHelper(checkoutView);
        resolveAnimator = new ViewAnimatorHelper(holderError);
        creditCardAnimator = new ViewAnimatorHelper(selectCardView);
        groupAccountAnimator = new ViewAnimatorHelper(businessRootView);
    }

    /**
     * Configures texts, visible parts and the first requests for the flow chosen by the request
     * code, then sets the camera distance on the panels.
     */
    protected void init() {
        switch (getTargetRequestCode()) {
            // The payment list is filled before initSelectCardView creates the adapter, so on this
            // first pass setupPaymentAdapter finds no adapter to notify.
            case PAY_TIME_SKIP:
                analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_SKIP_UNLIMITED_WAITING_TIME");
                checkoutView.setVisibility(View.VISIBLE);
                addPaymentTypes();
                initSelectCardView();
                // Dismisses when the bundle is missing, because the title and price come only from
                // it.
                if (getArguments() == null) {
                    dismissAllowingStateLoss();
                    return;
                }
                txtTitle.setText(R.string.skip_wait_between_rides);
                txtTerms.setText(getArguments().getString(TITLE));
                btnSubscribeNow.setText(getString(R.string.want_to_ride_now));
                txtSubscription.setText(R.string.confirm_price);
                txtPrice.setText(getArguments().getString(PAYMENT_PRICE));
                break;
            case PAY_DEBT:
                // The debt flow cannot be dismissed by tapping outside or cancel. Its payment list
                // is filled later, when the launcher set up here reports readiness through
                // onGooglePayReady, which calls isReadyToPay and so addPaymentTypes.
                makeDialogNonDismissible();
                checkoutView.setVisibility(View.VISIBLE);
                stripeHelper.setUpGooglePayLauncher(this, null);
                initSelectCardView();
                if (getArguments() == null) {
                    dismissAllowingStateLoss();
                    return;
                }
                txtTitle.setText(getArguments().getString(TITLE));
                txtTerms.setText(getArguments().getString(DESCRIPTION));
                final String priceWithCurrency = "- " + getArguments().getString(DEBT_WITH_CURRENCY);
                final String subscription = getString(R.string.your_balance_is, getArguments().getString(DEBT_WITH_CURRENCY));
                try {
                    txtSubscription.setText(subscription.substring(0, subscription.indexOf(priceWithCurrency)).trim());
                    txtPrice.setText(priceWithCurrency);
                } catch (IndexOutOfBoundsException ex) {
                    txtSubscription.setText(subscription);
                    txtPrice.setVisibility(View.GONE);
                }
                btnSubscribeNow.setText(getString(R.string.pay_now));
                analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_DEBT");
                break;
            case PARTNER_OFFER:
                if (getArguments() == null) {
                    dismissAllowingStateLoss();
                }
                PartnerOffer offer = getArguments().getParcelable(PARTNER_OFFER_DATA);
                // The offer amount is passed as a long to the price formatter together with the
                // offer currency; the progress listener is set so that progress start and stop
                // lock and unlock the dialog.
                final String partnerPrice = NumberUtils.toPriceWithCurrency(offer.getAmount().longValue(), offer.getCurrency());
                btnSubscribeNow.setListener(this);
                txtTerms.setVisibility(View.GONE);
                txtTitle.setText(offer.getDescription());
                txtPrice.setText(partnerPrice);
                txtSubscription.setText(R.string.confirm_price);
                btnSubscribeNow.setText(R.string.pay_now);
                addPaymentTypes();
                initSelectCardView();
                break;
            case RENEW_SUBSCRIPTION:
                // No payment list is built directly here; checkIfReadyToPay answers through
                // isReadyToPay, which runs addPaymentTypes with the Google Pay flag set.
                btnSubscribeNow.setListener(this);
                initSubscriptionView();
                initSelectCardView();
                googlePayHelper.checkIfReadyToPay();
                txtTitle.setText(getString(R.string.unlimited_renewal_failed));
                btnSubscribeNow.setText(getString(R.string.update));
                break;
            case CONFIRM_SCA:
                // SCA confirmation shows only the title and the button spinner, since the card
                // list, summary, terms and error panel are hidden, and it starts authorization at
                // once with the bundled secret and account.
                makeDialogNonDismissible();
                selectCardView.setVisibility(View.GONE);
                checkoutView.setVisibility(View.VISIBLE);
                holderAddCreditCard.setVisibility(View.GONE);
                holderSummary.setVisibility(View.GONE);
                txtTerms.setVisibility(View.GONE);
                holderError.setVisibility(View.GONE);
                txtTitle.setText(R.string.confirm_payment);
                if (getArguments() == null) {
                    dismissAllowingStateLoss();
                    return;
                }
                showLoading();
                tryToAuthorizePayment(getArguments().getString(CLIENT_SECRET),
                        getArguments().getString(STRIPE_ACCOUNT_ID));
                break;
            default:
                // Default subscription purchase: the list is built once now and rebuilt when
                // Google Pay readiness arrives through isReadyToPay.
                btnSubscribeNow.setListener(this);
                initSubscriptionView();
                initSelectCardView();
                addPaymentTypes();
                googlePayHelper.checkIfReadyToPay();
                break;
        }
        changeCameraDistance();
    }

    /**
     * The camera distance is scaled by screen density so that it stays the same in dp terms; with
     * density 3.0 the value is 3.0 × 8000 = 24000, applied to both panels that the animators swap.
     */
    private void changeCameraDistance() {
        int distance = 8000;
        float scale = getResources().getDisplayMetrics().density * distance;
        checkoutView.setCameraDistance(scale);
        holderError.setCameraDistance(scale);
    }

    /**
     * Blocks back-button cancel and outside taps while a payment or the debt flow is running; it
     * does nothing when the dialog is gone.
     */
    protected void makeDialogNonDismissible() {
        if (getDialog() == null) return;
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    protected void makeDialogDismissible() {
        if (getDialog() == null) return;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Returns silently at the first missing piece (bundle, data or product metadata), leaving the
     * layout's own texts. A type of "one_time", matched without case, hides the terms line and
     * uses the purchase label instead of the subscribe label.
     */
    private void initSubscriptionView() {
        if (getArguments() == null) return;

        final SubscriptionPaymentData data = getArguments().getParcelable(SUBSCRIPTION_PAYMENT_DATA);
        if (data == null) return;

        final String type = data.getType();

        final ProductMetaData subscriptionData = data.getProductMetaData();
        if (subscriptionData == null) return;

        final String priceWithCurrency = NumberUtils.toPriceWithCurrency(data.getAmount(), data.getCurrency());

        boolean isOneTime = type != null && type.equalsIgnoreCase("one_time");

        final int titleId = subscriptionData.getLokalisedText();
        txtPrice.setText(String.format("%s", priceWithCurrency));
        // Joins four parts with spaces: the unlimited label, an infinity sign, the duration count
        // and the localized unit; a unit resource id of 0 gives an empty last part and leaves a
        // trailing space.
        txtSubscription.setText(String.format("%s %s %s %s",
                getString(R.string.telrotra_unlimited),
                "\u221E",
                subscriptionData.getDurationCount(),
                titleId != 0 ? getString(titleId) : ""));

        txtTerms.setVisibility(isOneTime ? View.GONE : View.VISIBLE);
        // Makes the terms substring in the formatted terms sentence open the terms URL from
        // preferences.
        setTextSpannable(getString(R.string.substring_of_subscribe_terms_conditions), preferencesHelper.getTermsUrl(),
                txtTerms, priceWithCurrency);

        btnSubscribeNow.setText(isOneTime ? getString(R.string.purchase_unlimited, priceWithCurrency) :
                getString(R.string.subscribe_package, priceWithCurrency));
    }

    /**
     * Creates a new adapter over paymentTypes each time. The ADD_CARD row opens the add-payment
     * screen, while any other row becomes the selection and fades back to checkout. The selection
     * panel starts hidden.
     */
    protected void initSelectCardView() {
        adapter = new CreditCardAdapter(getContext(), paymentTypes, null, true);
        adapter.setClickListener((view, position, paymentType) -> {
            if (paymentType.getMethod() == PaymentType.Method.ADD_CARD) {
                goToAddPaymentScreen();
            } else {
                changeCardType(paymentType);
                onCancelCardSelect();
            }
        });
        recyclerView.setAdapter(adapter);
        selectCardView.setVisibility(View.GONE);
    }

    private void onOkClick() {
        // After an error, OK fades back to checkout and restores dismissibility, except in the
        // debt flow, which stays locked. The button is disabled until the fade ends so that
        // repeated taps do not start a second animation.
        if (hasError) {
            if (getTargetRequestCode() == PAY_DEBT) {
                makeDialogNonDismissible();
            } else {
                makeDialogDismissible();
            }
            btnOk.setEnabled(false);
            resolveAnimator.fadeOutTo(checkOutAnimator.getTargetView(), RESIZE_ANIMATION_DURATION, bottomSheet)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(final Animator animation) {
                            super.onAnimationEnd(animation);
                            if (btnOk == null) {
                                return;
                            }
                            btnOk.setEnabled(true);
                        }
                    }).start();
        } else {

            // After a success, OK reports RESULT_OK with no data; any extras built earlier for the
            // three in-dialog success flows are not sent here.
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
            }
            dismissAllowingStateLoss();
        }
    }

    /**
     * Logs the subscription type when one is bundled, then dismissWithSuccess shows the in-dialog
     * success for RENEW_SUBSCRIPTION and sends RESULT_OK with SUBSCRIPTION_STRING=PURCHASED for
     * the other codes.
     */
    @Override
    public void onSubscriptionPurchased() {
        final Bundle b = new Bundle();
        if (getArguments() != null && getArguments().getParcelable(SUBSCRIPTION_PAYMENT_DATA) != null) {
            b.putString("subscription_type", ((SubscriptionPaymentData) getArguments().getParcelable(SUBSCRIPTION_PAYMENT_DATA)).getType());
        }
        analyticsHelper.sendFirebaseEvent("INAPP_EVENT_SUBSCRIPTION_SUCCESS", b);
        dismissWithSuccess(getTargetRequestCode(), new Pair<>(SUBSCRIPTION_STRING, PURCHASED));
    }

    /**
     * The success extra carries the offer's callback URL; without a bundle the target gets an
     * error result instead.
     */
    private void onPartnerOfferAccepted() {
        if (getArguments() != null) {
            final PartnerOffer partnerOffer = getArguments().getParcelable(PARTNER_OFFER_DATA);
            analyticsHelper.trackPartnerOfferAccepted(partnerOffer);
            dismissWithSuccess(getTargetRequestCode(), new Pair<>(PARTNER_OFFER_ACCEPTED, partnerOffer.getSuccessCallbackUrl()));
        } else {
            dismissWithError(getTargetRequestCode(), new Pair<>(PARTNER_OFFER_ACCEPTED, ERROR));
        }


    }

    /**
     * Only logs the failure event with the subscription type; the error UI comes from whichever
     * error callback runs alongside it.
     */
    @Override
    public void onSubscriptionError() {
        final Bundle b = new Bundle();
        if (getArguments() != null && getArguments().getParcelable(SUBSCRIPTION_PAYMENT_DATA) != null) {
            b.putString("subscription_type", ((SubscriptionPaymentData) getArguments().getParcelable(SUBSCRIPTION_PAYMENT_DATA)).getType());
        }
        analyticsHelper.sendFirebaseEvent("INAPP_EVENT_SUBSCRIPTION_FAIL", b);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before super so that the bundle holds the flag when the framework saves it.
        outState.putBoolean(STATE, hasError);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A null bundle on first creation gives false; this runs after onViewCreated, so the
        // restored value replaces any value set during init.
        hasError = savedInstanceState != null && savedInstanceState.getBoolean(STATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, for example after returning from the add-card or
        // mandatory-fields screens; the OK button is always enabled, and the pay button follows
        // enableSubscribeButton.
        btnOk.setEnabled(true);
        btnSubscribeNow.setEnabled(enableSubscribeButton);
    }

    /**
     * Continues a flow once a primary payment method with paymentId is in place, branching on the
     * request code. A missing bundle in the debt flow ends with DEBT_PAID=false; the default
     * branch quietly does nothing without subscription data.
     */
    @Override
    public void primaryPaymentSet(String paymentId) {
        switch (getTargetRequestCode()) {
            case PAY_TIME_SKIP:
                presenter.payTimeSkip();
                break;
            case PAY_DEBT:
                if (getArguments() == null) {
                    dismissWithError(getTargetRequestCode(), new Pair<String, Serializable>(DEBT_PAID, false));
                    return;
                }
                // Bundle.getDouble returns 0.0 when the key is absent, so a bundle without DEBT
                // sends a zero amount.
                presenter.payDebt(getArguments().getDouble(DEBT), paymentId);
                break;
            case PARTNER_OFFER:
                if (getArguments() != null && getActivity() != null) {
                    final PartnerOffer partnerOffer = getArguments().getParcelable(PARTNER_OFFER_DATA);
                    // Confirms the offer's payment intent with the chosen method id and no
                    // connected Stripe account.
                    onConfirmPaymentIntentNeeded(paymentId, partnerOffer.getClientSecret(), null);
                } else {
                    dismissWithError(getTargetRequestCode(), new Pair<>(ERROR, R.string.payment_error));
                    return;
                }
                break;
            default:
                if (getArguments() == null || getArguments().getParcelable(SUBSCRIPTION_PAYMENT_DATA) == null) {
                    return;
                }
                final SubscriptionPaymentData data = getArguments().getParcelable(SUBSCRIPTION_PAYMENT_DATA);
                presenter.buyProduct(data.getId());
        }
    }

    /**
     * Takes the Google Pay launcher route only when the stored user has no saved cards, the flow
     * is CONFIRM_SCA and a secret is present; every other case confirms the payment intent through
     * Stripe with the activity.
     */
    @Override
    public void tryToAuthorizePayment(final String clientSecret, final String stripeAccount) {
        if (getActivity() == null) return;

        if (getUserFromPrefs().getCreditCardList().isEmpty() && getTargetRequestCode() == CONFIRM_SCA && clientSecret != null) {
            stripeHelper.setUpGooglePayLauncher(this, clientSecret);
        } else {
            stripeHelper.confirmPaymentIntent(getActivity(), clientSecret, stripeAccount);
        }
    }

    /**
     * Asks the presenter to check the balance against the bundled debt; debtCleared is the success
     * path of that check.
     */
    @Override
    public void onDebtPaid() {
        if (getArguments() == null) {
            dismissWithError(getTargetRequestCode(), new Pair<String, Serializable>(DEBT_PAID, false));
            return;
        }
        presenter.checkIfDebtIsGone(getArguments().getDouble(DEBT));
    }

    /**
     * For PAY_DEBT this shows the in-dialog success panel; when reached from CONFIRM_SCA it falls
     * into the default branch of dismissWithSuccess and returns RESULT_OK with DEBT_PAID=true.
     */
    @Override
    public void debtCleared() {
        dismissWithSuccess(getTargetRequestCode(), new Pair<String, Serializable>(DEBT_PAID, true));
    }

    /**
     * Logs the skip event, then shows the in-dialog success panel for PAY_TIME_SKIP, or returns
     * PAUSE_TIME_SKIPPED=true for other codes.
     */
    @Override
    public void pauseTimeSkipped() {
        analyticsHelper.sendFirebaseEvent("INAPP_EVENT_UNLIMITED_SKIP_WAITING_TIME");
        dismissWithSuccess(getTargetRequestCode(), new Pair<String, Serializable>(PAUSE_TIME_SKIPPED, true));
    }

    /**
     * Confirms with only a client secret; without an activity Stripe cannot be launched, so the
     * dialog closes instead.
     */
    @Override
    public void onConfirmPaymentIntentNeeded(final String clientSecret, final String stripeAccount) {
        if (getActivity() != null) {
            stripeHelper.confirmPaymentIntent(getActivity(), clientSecret, stripeAccount);
        } else {
            dismissAllowingStateLoss();
        }

    }

    /**
     * Same as the two-argument form but also passes the chosen payment method id to Stripe.
     */
    @Override
    public void onConfirmPaymentIntentNeeded(String id, final String clientSecret, final String stripeAccount) {
        if (getActivity() != null) {
            stripeHelper.confirmPaymentIntent(getActivity(), id, clientSecret, stripeAccount);
        } else {
            dismissAllowingStateLoss();
        }

    }

    /**
     * Shows the Google Pay sheet for the payment intent; it does nothing when the secret is null
     * or the launcher was never set up.
     */
    @Override
    public void onGoogleConfirmPaymentIntentNeeded(final String clientSecret) {
        if (clientSecret == null) return;
        if (stripeHelper.getGooglePayLauncher() != null) {
            stripeHelper.getGooglePayLauncher().presentForPaymentIntent(clientSecret);
        }
    }

    /**
     * The navigation is started from the target fragment, so the screen's result goes to that
     * fragment; without a target the dialog simply closes.
     */
    @Override
    public void requestAdditionalInfoFromUser(final String url) {
        if (getTargetFragment() != null) {
            analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_MANDATORY_FIELDS");
            coreNavigator.navigateToMandatoryScreenForResult(getTargetFragment(), url);
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void showTerms() {
        if (getTargetFragment() != null) {
            coreNavigator.navigateToWebTermsScreen(getTargetFragment(), false);
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Buys the bundled subscription product with the id of the payment method returned by the
     * third-party flow, whatever the request code; without subscription data it returns silently.
     */
    @Override
    public void onThirdPartyOnPaymentSuccess(final PaymentMethod result) {
        getTargetRequestCode();
        if (getArguments() == null) return;
        final SubscriptionPaymentData data = getArguments().getParcelable(SUBSCRIPTION_PAYMENT_DATA);
        if (data == null) return;

        presenter.buyProductGoogle(data.getId(), result.id);
    }

    @Override
    public void onStripePaymentSuccess(PaymentIntent paymentIntent) {
        // Maps a confirmed payment intent to the flow's finishing step. SUBSCRIPTION,
        // PRE_RIDE_CODE, RENEW_SUBSCRIPTION and unknown codes all end in onSubscriptionPurchased.
        switch (getTargetRequestCode()) {
            case SUBSCRIPTION:
            case PRE_RIDE_CODE:
            case RENEW_SUBSCRIPTION:
                onSubscriptionPurchased();
                break;
            case PAY_TIME_SKIP:
                pauseTimeSkipped();
                break;
            case PAY_DEBT:
                onDebtPaid();
                break;
            case PARTNER_OFFER:
                onPartnerOfferAccepted();
                break;
            case CONFIRM_SCA:
                onConfirmScaFlowFinished();
                break;
            case PAY_KITCHEN_ORDER_CODE:
                onKitchenOrderPaid();
                break;
            default:
                onSubscriptionPurchased();
                break;
        }
    }

    /**
     * A loaded user with zero debt ends the SCA flow with SCA_CONFIRMED=true. A remaining debt, or
     * a null userQuery, goes through the debt check instead, whose success returns DEBT_PAID=true.
     */
    protected void onConfirmScaFlowFinished() {
        if (userQuery != null && userQuery.getDebt() == 0) {
            dismissWithSuccess(getTargetRequestCode(), new Pair<String, Serializable>(SCA_CONFIRMED, true));
        } else {
            onDebtPaid();
        }
    }

    @Override
    public void onPaymentNeedsConfirmation() {
        hideLoading();
        if (getActivity() != null) {
            showError(getString(R.string.confirm_payment));
        }
    }

    @Override
    public void onInsufficientFunds() {
        hideLoading();
        if (getActivity() != null) {
            showError(getString(R.string.insufficient_funds));
        }
    }

    @Override
    public void onPaymentError(final Exception e) {
        hideLoading();
        showError(e.getLocalizedMessage());
    }

    @Override
    public void onThirdPartyOnPaymentError(Exception exception) {
        hideLoading();
        showError(exception.getLocalizedMessage());
    }

    /**
     * Reloads saved cards from preferences, then chooses between the cash-only view and the card
     * list.
     */
    protected void addPaymentTypes() {
        initPaymentMethods();
        setupCurrentPaymentType();
    }

    private void initPaymentMethods() {

        userQuery = getUserFromPrefs();
        if (!isAdded()) return;
        paymentTypes.clear();
        if (userQuery != null) {
            paymentTypes.addAll(userQuery.getCreditCardList());
        }
    }

    /**
     * Either selects the synthetic cash payment or builds the selectable list with Google Pay and
     * the add-card row.
     */
    private void setupCurrentPaymentType() {
        if (shouldDisplayOnlyCash()) {
            showTelrotraCash();
        } else {
            setupPayments();
        }
    }

    /**
     * Rows end up as saved cards, then Google Pay when available, then the ADD_CARD row; for
     * example two cards with Google Pay give [card1, card2, Google Pay, Add card], and card1 is
     * selected.
     */
    private void setupPayments() {
        if (shouldShowGooglePay() && context() != null) {
            addNewPaymentType(R.drawable.ic_google_pay_mark, context().getResources().getString(R.string.google_pay), PaymentType.Method.GOOGLE_PAY);
        }
        initPaymentAdapter();
    }

    /**
     * Overridable switch that decides whether the Google Pay row is added.
     */
    protected boolean shouldShowGooglePay() {
        return hasGooglePay;
    }

    /**
     * The cash selection is set before the view check, so a pay click works even when the cash
     * layout is not bound.
     */
    private void showTelrotraCash() {
        selectedPayment = PaymentType.Companion.create(0, "", PaymentType.Method.CASH);
        if (subscriptionTelrotraCashLayout == null) return;
        subscriptionTelrotraCashLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The ADD_CARD row is always appended last, so the list holds at least one entry on this path.
     */
    private void initPaymentAdapter() {
        addNewPaymentType(0, "", PaymentType.Method.ADD_CARD);
        setupPaymentAdapter();
    }

    /**
     * Subscriptions use the balance-buyable flag from the bundled data, and debt and time skip
     * never go cash-only. Other codes go cash-only when the wallet is usable, the flow is not a
     * partner offer and no saved cards were loaded; paymentTypes holds only cards at this point,
     * before the extra rows are appended.
     */
    protected boolean shouldDisplayOnlyCash() {
        if (getTargetRequestCode() == SUBSCRIPTION || getTargetRequestCode() == RENEW_SUBSCRIPTION) {
            return isSubscriptionBuyable();
        }

        if (getTargetRequestCode() == PAY_DEBT || getTargetRequestCode() == PAY_TIME_SKIP) {
            return false;
        } else {
            return isBuyable() && paymentTypes.isEmpty();
        }
    }

    /**
     * Presenter input: a non-null family switches to group-account mode, and isValid gates the pay
     * button now and again in onResume. The list is then rebuilt from the supplied cards rather
     * than from preferences.
     */
    @Override
    public void setupPaymentMethods(final List<CreditCard> creditCards, final Family family,
                                    final boolean isValid, final List<Family> families) {
        hasGroupAccount = family != null;
        selectedFamily = family;

        setupFamilies(families);

        enableSubscribeButton = isValid;
        if (btnSubscribeNow != null) {
            btnSubscribeNow.setEnabled(isValid);
        }
        updateCreditCards(creditCards);
    }

    /**
     * Copies the new families into the owned list; a null list leaves it empty. Picking a family
     * stores it, shows its summary and fades back to checkout; the callback returns null because
     * its type requires a return value.
     */
    private void setupFamilies(final List<Family> newFamilies) {
        this.families.clear();
        if (newFamilies != null) {
            this.families.addAll(newFamilies);
        }
        final FamilyAdapter adapter = new FamilyAdapter(this.families, selectedFamily -> {
            this.selectedFamily = selectedFamily;
            setupFamilyAccount();
            dismissFamilyAccountSelection();
            return null;
        });
        if (familyRecyclerView == null) return;
        familyRecyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the preference-loaded cards with the presenter's list and reruns the cash-or-cards
     * decision, which appends Google Pay and ADD_CARD again.
     */
    private void updateCreditCards(final List<CreditCard> creditCards) {
        paymentTypes.clear();
        paymentTypes.addAll(creditCards);
        setupCurrentPaymentType();
    }

    /**
     * True only for SUBSCRIPTION or RENEW_SUBSCRIPTION with bundled data whose balance is buyable;
     * a missing bundle gives false.
     */
    private boolean isSubscriptionBuyable() {
        if (getArguments() == null) return false;
        final SubscriptionPaymentData data = getArguments().getParcelable(SUBSCRIPTION_PAYMENT_DATA);
        return (getTargetRequestCode() == SUBSCRIPTION || getTargetRequestCode() == RENEW_SUBSCRIPTION) && data != null && data.isBalanceBuyable();
    }

    /**
     * Each call rereads the user from preferences into userQuery, so any caller also refreshes
     * that field. The wallet counts only when it is not empty and the flow is not a partner offer.
     */
    protected boolean isBuyable() {
        userQuery = getUserFromPrefs();
        return userQuery != null && !userQuery.isWalletEmpty() && !(getTargetRequestCode() == PARTNER_OFFER);
    }

    /**
     * Since the ADD_CARD row is always present, a size above 1 means at least one real method
     * exists, and the first row is selected. Otherwise only the add-card row is offered.
     */
    private void setupPaymentAdapter() {
        if (!isAdded()) return;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (paymentTypes.size() > 1) {
            showPaymentsLayout();
            selectPayment(paymentTypes.get(0));
        } else {
            onCreditCardsNotAvailable();
        }
    }

    /**
     * Shows the selected-card row and hides the add-card row; in group-account mode both stay
     * hidden because the account summary is used instead.
     */
    protected void showPaymentsLayout() {
        if (holderAddCreditCard != null) holderAddCreditCard.setVisibility(View.GONE);
        if (holderCreditCardLayout != null)
            holderCreditCardLayout.setVisibility(hasGroupAccount ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the add-card prompt unless a group account is active; the selected-card row is hidden
     * in both cases.
     */
    protected void onCreditCardsNotAvailable() {
        if (holderAddCreditCard != null)
            holderAddCreditCard.setVisibility(hasGroupAccount ? View.GONE : View.VISIBLE);
        if (holderCreditCardLayout != null) holderCreditCardLayout.setVisibility(View.GONE);
    }

    /**
     * Creates the synthetic rows (Google Pay, ADD_CARD) through the PaymentType factory with the
     * given icon, title and method.
     */
    private void addNewPaymentType(int icon, String title, PaymentType.Method method) {
        paymentTypes.add(PaymentType.Companion.create(icon, title, method));
    }

    protected void changeCardType(PaymentType paymentType) {
        selectPayment(paymentType);
    }

    /**
     * The choice is always stored; group-account mode then renders the span summary, and personal
     * mode renders the icon and name row.
     */
    protected void selectPayment(PaymentType paymentType) {
        selectedPayment = paymentType;
        if (hasGroupAccount) setupPersonalAccount();
        else setupPersonalSelectedPayment();
    }

    protected void setupPersonalSelectedPayment() {
        imgCreditCard.setImageResource(getCurrentPaymentIcon());
        txtCreditCardName.setText(getSelectedPaymentText());
        imgArrow.setVisibility(View.VISIBLE);
    }

    /**
     * A usable wallet shows the wallet icon instead of the card's own image.
     */
    protected Integer getCurrentPaymentIcon() {
        return isBuyable() ? R.drawable.ic_telrotra_cash : selectedPayment.getResImage();
    }

    /**
     * Wallet usable with card "Visa 4242" gives "<wallet> + Visa 4242"; an empty wallet gives
     * "Visa 4242"; a usable wallet with an empty name, as with the cash entry, gives just
     * "<wallet>". Each isBuyable call rereads preferences.
     */
    protected String getSelectedPaymentText() {
        final String creditCardName = selectedPayment.getTypeName();
        final StringBuilder builder = new StringBuilder();
        if (isBuyable()) {
            builder.append(getString(R.string.wallet));
        }
        if (isBuyable() && !TextUtils.isEmpty(creditCardName)) {
            builder.append(" + ");
        }
        if (!TextUtils.isEmpty(creditCardName)) {
            builder.append(creditCardName);
        }
        return builder.toString();
    }

    /**
     * Links mainText inside the formatted terms sentence. If the sentence does not contain it, the
     * method returns and the view keeps its previous text. For "By subscribing you accept Terms"
     * with mainText "Terms", start is 26 and end is 31.
     */
    private void setTextSpannable(final String mainText, final String linkUrl, final TextView linkView,
                                  final String priceWithCurrency) {
        final String mTextToSet = getString(R.string.subscribe_terms_conditions, priceWithCurrency);
        if (!mTextToSet.contains(mainText)) return;

        final int start = mTextToSet.substring(0, mTextToSet.indexOf(mainText)).length();
        final int end = ((mTextToSet.substring(0, mTextToSet.indexOf(mainText))) + mainText).length();
        final Spannable span = new SpannableString(mTextToSet);
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Opens the URL in an external viewer and falls back to the in-app web view when
                // no activity can handle the intent.
                if (getContext() != null && linkUrl != null) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
                    try {
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        coreNavigator.navigateToWebViewScreenWithHistory(getActivity(), linkUrl, false);
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (getContext() == null) return;
                // Drops the default underline and uses the app's link colour; it is skipped while
                // detached because the colour lookup needs a context.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.colorBlueVerifyLoading));
            }
        };
        span.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkView.setText(span, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what delivers touches to the ClickableSpan, and a transparent
        // highlight avoids a coloured block while the link is pressed.
        linkView.setMovementMethod(LinkMovementMethod.getInstance());
        linkView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Reads the cached userQuery without reloading; no user counts as not empty.
     */
    protected boolean isWalletEmpty() {
        if (userQuery == null) return false;
        return userQuery.isWalletEmpty();
    }

    /**
     * Parses the stored user JSON with the shared Gson instance. On a NullPointerException it
     * clears the stored user info, and it returns null when no user results.
     */
    protected UserQuery getUserFromPrefs() {
        UserQuery user = null;
        try {
            user = APIService.Creator.gson.fromJson(userPreferencesHelper.getUserInfo(), UserQuery.class);
        } catch (NullPointerException ex) {
            userPreferencesHelper.saveUserInfo(null);
        }

        if (user != null) return user;
        else Timber.d("No user logged in.");
        return null;
    }

    /**
     * Turns the result panel into a success view and sets hasError false, so OK then reports
     * RESULT_OK and dismisses. The pay button stays disabled until the fade ends. Kitchen orders
     * keep the dialog locked, while every other code makes it dismissible again.
     */
    private void handleSuccess(final String message) {
        if (getDialog() == null) return;
        btnSubscribeNow.setEnabled(false);
        hasError = false;
        txtErrorTitle.setText(R.string.success);
        txtErrorMessage.setText(message);
        imgError.setImageResource(R.drawable.ic_payment_success);

        checkOutAnimator.fadeOutTo(holderError, RESIZE_ANIMATION_DURATION, bottomSheet)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        super.onAnimationEnd(animation);
                        if (btnSubscribeNow == null) {
                            return;
                        }
                        btnSubscribeNow.setEnabled(true);
                    }
                }).start();
        if (getTargetRequestCode() == PAY_KITCHEN_ORDER_CODE) return;
        makeDialogDismissible();
    }

    /**
     * Same panel as handleSuccess but in the warning state; hasError becomes true, so OK fades
     * back to checkout for another try. Dismissibility is left unchanged here.
     */
    private void handleError(final String message) {
        if (getDialog() == null) return;
        btnSubscribeNow.setEnabled(false);
        hasError = true;
        txtErrorTitle.setText(R.string.warning);
        txtErrorMessage.setText(message);
        imgError.setImageResource(R.drawable.ic_payment_error);

        checkOutAnimator.fadeOutTo(holderError, RESIZE_ANIMATION_DURATION, bottomSheet)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        super.onAnimationEnd(animation);
                        if (btnSubscribeNow == null) {
                            return;
                        }
                        btnSubscribeNow.setEnabled(true);
                    }
                }).start();
    }

    /**
     * Navigation is started from the target fragment; without one the dialog closes instead.
     */
    private void goToAddPaymentScreen() {
        if (getTargetFragment() != null) {
            coreNavigator.navigateToAddPaymentScreen(getTargetFragment());
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Entry point for activity results forwarded to this dialog. Code 214 with RESULT_OK reloads
     * payment types and code 228 refreshes user details. Any other code goes to both Stripe and
     * Google Pay, each handling its own codes, and nothing happens when either helper is missing.
     */
    public void resolvePaymentDialogResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 214:
                if (resultCode == Activity.RESULT_OK) {
                    onAddedPaymentMethod();
                }
                break;
            case 228:
                presenter.refreshUserDetails();
                break;
            default:
                if (stripeHelper == null || googlePayHelper == null) {
                    return;
                }
                stripeHelper.resolvePaymentResult(requestCode, data);
                googlePayHelper.resolveGooglePayResult(requestCode, resultCode, data);
                break;
        }
    }

    protected void onAddedPaymentMethod() {
        addPaymentTypes();
    }

    /**
     * Records the current bounds so that the next layout change inside bottomSheet animates over
     * 300 ms; it must be called before the visibility change it should animate.
     */
    protected void startResizeAnimation() {
        final ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(RESIZE_ANIMATION_DURATION);
        TransitionManager.beginDelayedTransition(bottomSheet, changeBounds);
    }

    /**
     * Formats the amount with NumberUtils and upper-cases the currency before launching Google
     * Pay; without an activity nothing is launched.
     */
    public void payWithGoogleSubscription(Activity activity, float priceInCents, String currency) {
        final String price = NumberUtils.toFormattedAmountString(priceInCents);
        if (activity == null) return;
        googlePayHelper.payWithGoogle(activity, price, currency.toUpperCase());
    }

    public void payWithGoogleKitchen(Activity activity, int priceInCents, String currency) {
        // Converts integer cents to a two-decimal string with a dot separator, for example 1999
        // becomes "19.99" and 5 becomes "0.05"; Locale.US keeps the dot on devices whose locale
        // uses a comma.
        final String price = String.format(Locale.US, "%.2f", priceInCents / 100d);
        if (activity == null) return;
        googlePayHelper.payWithGoogle(activity, price, currency.toUpperCase());
    }

    /**
     * Returns true only when the sheet may close through the normal back path. An open card or
     * family panel closes first, but only once fully faded in (alpha 1), so back is swallowed
     * mid-animation. In the debt flow back sends an error result and dismisses.
     */
    private boolean canGoBack() {
        if (selectCardView.getVisibility() == View.VISIBLE) {
            if (selectCardView.getAlpha() == 1) {
                onCancelCardSelect();
            }
            return false;
        } else if (businessRootView.getVisibility() == View.VISIBLE) {
            if (businessRootView.getAlpha() == 1) {
                dismissFamilyAccountSelection();
            }
            return false;
        } else if (getTargetRequestCode() == PAY_DEBT) {
            dismissWithError(PAY_DEBT);
            return false;
        }

        return true;
    }

    /**
     * Swaps the checkout panel for the card list inside bottomSheet.
     */
    protected void onSelectCard() {
        checkOutAnimator.fadeOutTo(selectCardView, RESIZE_ANIMATION_DURATION, bottomSheet).start();
    }

    /**
     * Swaps the checkout panel for the business-account list.
     */
    public void onSelectBusinessAccountClick() {
        checkOutAnimator.fadeOutTo(businessRootView, RESIZE_ANIMATION_DURATION, bottomSheet).start();
    }

    /**
     * Without a selection, showError either shows the warning panel or, for codes without an
     * in-dialog panel, dismisses with an error result. With a selection the dialog is locked
     * before payment starts.
     */
    protected void onPayButtonClicked() {
        if (selectedPayment == null) {
            showError(getString(R.string.no_payment_methods_message));
            return;
        }
        makeDialogNonDismissible();
        onPay();
    }

    /**
     * Time skip and partner offer set the chosen card as primary, and primaryPaymentSet then
     * continues; non-card selections make no call here.
     */
    protected void onPay() {
        switch (getTargetRequestCode()) {
            case PAY_TIME_SKIP:
            case PARTNER_OFFER:
                if (selectedPayment instanceof CreditCard) {
                    presenter.setPrimaryPaymentType(((CreditCard) selectedPayment).getSlug());
                }
                break;
            case PAY_DEBT:
                handleDebtPayButton();
                break;
            default:
                handleDefaultPayButton();
        }
    }

    /**
     * Google Pay pays the bundled debt through the presenter directly. A card is first made
     * primary, and primaryPaymentSet then calls payDebt with the same amount.
     */
    private void handleDebtPayButton() {
        if (getArguments() == null) return;
        switch (selectedPayment.getMethod()) {
            case GOOGLE_PAY:
                presenter.payGooglePayDebt(getArguments().getDouble(DEBT));
                break;
            default:
                if (selectedPayment instanceof CreditCard) {
                    presenter.setPrimaryPaymentType(((CreditCard) selectedPayment).getSlug());
                }
                break;
        }
    }

    /**
     * Google Pay opens the sheet for the bundled amount, cash buys the product straight from the
     * wallet, and any other method is made the primary card, after which primaryPaymentSet buys
     * the product.
     */
    protected void handleDefaultPayButton() {
        if (getArguments() == null) return;
        SubscriptionPaymentData data = getArguments().getParcelable(SUBSCRIPTION_PAYMENT_DATA);
        if (data == null) return;
        switch (selectedPayment.getMethod()) {
            case GOOGLE_PAY:
                payWithGoogleSubscription(getActivity(), data.getAmount(), data.getCurrency());
                break;
            case CASH:
                presenter.buyProduct(data.getId());
                break;
            default:
                presenter.setPrimaryPaymentType(((CreditCard) selectedPayment).getSlug());
                break;
        }
    }

    /**
     * Fades the card list back to the checkout panel.
     */
    private void onCancelCardSelect() {
        creditCardAnimator.fadeOutTo(checkOutAnimator.getTargetView(), RESIZE_ANIMATION_DURATION, bottomSheet).start();
    }

    /**
     * Fades the business-account list back to the checkout panel.
     */
    private void dismissFamilyAccountSelection() {
        groupAccountAnimator.fadeOutTo(checkOutAnimator.getTargetView(), RESIZE_ANIMATION_DURATION, bottomSheet).start();
    }

    @Override
    public void onDestroyView() {
        // Both bindings are released and the presenter is detached before super, so presenter
        // callbacks do not reach a view that is being torn down.
        b = null;
        presenter.detachView();
        checkoutBinding = null;
        super.onDestroyView();

    }

    /**
     * In the debt flow this removes the sheet's CoordinatorLayout behavior, so it can no longer be
     * dragged away, and pins it to the bottom at wrap-content height.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        if (getDialog() == null) return;
        if (getTargetRequestCode() == PAY_DEBT) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            params.setBehavior(null);
            params.gravity = Gravity.BOTTOM;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomSheet.setLayoutParams(params);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clears the choice before the normal dismiss handling runs.
        selectedPayment = null;
        super.onDismiss(dialog);
    }

    /**
     * Stores the Google Pay readiness and rebuilds the whole list; because addPaymentTypes clears
     * it first, repeated answers do not duplicate rows.
     */
    @Override
    public void isReadyToPay(final boolean ready) {
        if (getActivity() == null) {
            return;
        }
        hasGooglePay = ready;
        addPaymentTypes();
    }

    /**
     * Shows the spinner and hands the Google Pay payment JSON to the Stripe helper while attached;
     * a JSONException is only printed.
     */
    @Override
    public void onPaySuccess(final JSONObject payment) {
        showLoading();

        try {
            if (getActivity() != null) {
                stripeHelper.onGooglePayResult(payment);
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPayCancelled() {
        if (getActivity() != null) {
            showError(getString(R.string.confirm_payment));
        }
    }

    @Override
    public void onPayError(final String msg) {
        showError(msg);
    }

    /**
     * ProgressButton hook, registered only in the partner-offer, renewal and default flows; it
     * locks the dialog and disables the card rows and the checkout panel while the spinner runs.
     */
    @Override
    public void onProgressStart() {
        makeDialogNonDismissible();
        if (holderAddCreditCard != null) holderAddCreditCard.setEnabled(false);
        if (holderCreditCardLayout != null) holderCreditCardLayout.setEnabled(false);
        ViewActions.setEnableState(checkoutView, false);
    }

    /**
     * Reverses onProgressStart and makes the dialog dismissible again.
     */
    @Override
    public void onProgressStop() {
        makeDialogDismissible();

        if (holderAddCreditCard != null) holderAddCreditCard.setEnabled(true);
        if (holderCreditCardLayout != null) holderCreditCardLayout.setEnabled(true);
        ViewActions.setEnableState(checkoutView, true);
    }
    // UI changes

    @Override
    public void showLoading() {
        // Shows the spinner on the pay button; a missing button makes it a no-op.
        if (btnSubscribeNow == null) return;
        btnSubscribeNow.showProgress(true);
    }

    @Override
    public void hideLoading() {
        // Also hides the initial loading bar shown by showInitLoading.
        if (btnSubscribeNow == null) return;
        btnSubscribeNow.showProgress(false);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Flows with an in-dialog panel show the warning there. CONFIRM_SCA dismisses with
     * SCA_ERROR=message. SUBSCRIPTION and unknown codes dismiss with ERROR=message, so a pay error
     * there closes the dialog.
     */
    @Override
    public void showError(String error) {
        switch (getTargetRequestCode()) {
            case PAY_TIME_SKIP:
            case RENEW_SUBSCRIPTION:
            case PAY_DEBT:
            case PAY_KITCHEN_ORDER_CODE:
            case PRE_RIDE_CODE:
            case PARTNER_OFFER:
                if (getActivity() == null) return;
                handleError(error);
                break;
            case CONFIRM_SCA:
                dismissWithError(getTargetRequestCode(), new Pair<>(SCA_ERROR, error));
                break;
            default:
                dismissWithError(getTargetRequestCode(), new Pair<>(ERROR, error));
                break;
        }
    }

    /**
     * Required by the view contract; the dialog has no retry control.
     */
    @Override
    public void hideRetry() {
    }

    /**
     * Required by the view contract; the dialog has no retry control.
     */
    @Override
    public void showRetry() {
    }

    /**
     * Gives the presenter a context; it is null while detached.
     */
    @Override
    public Context context() {
        return getContext();
    }

    /**
     * Each pair becomes one extra; a repeated key keeps the later value, and no pairs give an
     * empty Intent.
     */
    @SafeVarargs
    private final Intent buildReturnIntent(Pair<String, Serializable>... data) {
        final Intent intent = new Intent();
        for (Pair<String, Serializable> pair : data) {
            intent.putExtra(pair.first, pair.second);
        }
        return intent;
    }

    /**
     * Sends RESULT_CANCELED with the given extras to the target when one exists, then always
     * dismisses.
     */
    @SafeVarargs
    protected final void dismissWithError(int requestCode, Pair<String, Serializable>... params) {
        if (getTargetFragment() != null) {
            Intent intent = buildReturnIntent(params);
            getTargetFragment().onActivityResult(requestCode, Activity.RESULT_CANCELED, intent);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Does nothing while detached. Time skip, debt and renewal show the in-dialog success panel
     * and wait for OK, which sends RESULT_OK without these extras. Every other code sends
     * RESULT_OK with the extras and dismisses.
     */
    @SafeVarargs
    protected final void dismissWithSuccess(int requestCode, Pair<String, Serializable>... params) {
        if (getContext() == null) {
            return;
        }
        switch (requestCode) {
            case PAY_TIME_SKIP:
                handleSuccess(getString(R.string.start_new_ride_enabled));
                break;
            case PAY_DEBT:
                handleSuccess(getString(R.string.debtSuccess));
                break;
            case RENEW_SUBSCRIPTION:
                handleSuccess(getString(R.string.your_subscription_has_been_renewed));
                break;
            default:
                if (getTargetFragment() != null) {
                    Intent intent = buildReturnIntent(params);
                    getTargetFragment().onActivityResult(requestCode, Activity.RESULT_OK, intent);
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Builds the personal summary. A usable wallet gives "<wallet> + <card>" in black, with no "+"
     * for the cash entry; a selection alone gives its name; no selection gives the select-payment
     * prompt in blue. It then marks the personal account type.
     */
    private void setupPersonalAccount() {
        final Context context = context();
        if (context == null) {
            return;
        }
        final SimpleSpanBuilder builder = new SimpleSpanBuilder();
        if (isBuyable()) {
            builder.appendWithSpace(context.getString(R.string.wallet), new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)))
                    .appendWithSpace((hasPaymentMethod() && selectedPayment.getMethod() != PaymentType.Method.CASH) ? "+" : "",
                            new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)))
                    .append((hasPaymentMethod() && selectedPayment.getTypeName() != null) ? selectedPayment.getTypeName() : "",
                            new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)));
        } else if (hasPaymentMethod()) {
            builder.appendWithSpace((selectedPayment.getTypeName() != null) ? selectedPayment.getTypeName() : "",
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)));
        } else {
            builder.appendWithSpace(context.getString(R.string.select_payment),
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBaseBlue)));
        }
        setupAccountTitle(context.getString(R.string.personal));
        setupAccountPaymentType(builder.build());
        setupAccountType(true);
    }

    /**
     * True whenever any method, including the synthetic cash or add-card rows, is selected.
     */
    private boolean hasPaymentMethod() {
        return selectedPayment != null;
    }

    /**
     * Requires both a context and a selected family; it shows the family name and a grey
     * billed-to-holder note and marks the non-personal account type.
     */
    private void setupFamilyAccount() {
        final Context context = context();
        if (context == null) {
            return;
        }
        if (selectedFamily == null) {
            return;
        }
        final SimpleSpanBuilder builder = new SimpleSpanBuilder();
        builder.appendWithSpace(context.getString(R.string.billed_to_account_holder), new ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey_N150)));
        setupAccountTitle(selectedFamily.getName());
        setupAccountPaymentType(builder.build());
        setupAccountType(false);
    }

    /**
     * Lets the presenter switch the summary between personal and family mode.
     */
    @Override
    public void switchAccount(boolean personal) {
        if (personal) {
            setupPersonalAccount();
        } else {
            setupFamilyAccount();
        }
    }

    @Override
    public BasePresenter<?> getPresenter() {
        return presenter;
    }

    /**
     * Launcher readiness callback. Debt rebuilds the list. CONFIRM_SCA with a ready launcher and a
     * secret opens the sheet at once, ready without a secret rebuilds the list, and not ready
     * dismisses with DEBT_PAID=false. Other codes only store the flag.
     */
    @Override
    public void onGooglePayReady(boolean isReady, String clientSecret) {
        hasGooglePay = isReady;

        switch (getTargetRequestCode()) {
            case PAY_DEBT:
                isReadyToPay(isReady);
                break;
            case CONFIRM_SCA:
                if (isReady && stripeHelper.getGooglePayLauncher() != null && clientSecret != null) {
                    stripeHelper.getGooglePayLauncher().presentForPaymentIntent(clientSecret);
                } else if (isReady) {
                    isReadyToPay(true);
                } else {
                    dismissWithError(getTargetRequestCode(), new Pair<String, Serializable>(DEBT_PAID, false));
                }
                break;
        }
    }

    /**
     * Completed results finish only the CONFIRM_SCA and debt flows; other codes ignore them.
     * Canceled and failed results go to showError, which for CONFIRM_SCA dismisses with SCA_ERROR.
     */
    @Override
    public void onGooglePayResult(GooglePayLauncher.Result result) {
        if (result instanceof GooglePayLauncher.Result.Completed) {
            switch (getTargetRequestCode()) {
                case CONFIRM_SCA:
                    onConfirmScaFlowFinished();
                    break;
                case PAY_DEBT:
                    onDebtPaid();
                    break;
            }
        } else if (result instanceof GooglePayLauncher.Result.Canceled) {
            showError(getString(R.string.confirm_payment));
        } else if (result instanceof GooglePayLauncher.Result.Failed) {
            final GooglePayLauncher.Result.Failed error = (GooglePayLauncher.Result.Failed) result;
            showError(error.getError().getMessage());
        }
    }
}
