/*
 * Shows the summary of a wallet top-up and lets the user choose how to pay for it. The list holds
 * the saved cards from the cached user info, then the methods the cached config enables, with
 * Google Pay and Samsung Pay rows inserted once their helpers report back. A tap on a row
 * dispatches on its PaymentType method: cards and redirect-style methods go through the presenter,
 * which calls back into view methods such as confirmPaymentIntent, payWithTinaba, payWithAli or
 * payWithPayPal, while Google Pay and Samsung Pay start in their helpers and return through
 * listener callbacks on this fragment. The host activity must implement PaymentNavigator, which
 * owns the loader, error display, dialogs and navigation, and success ends in walletRefilled.
 */
package com.telrotra.android.core.presentation.payment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.helpers.StripeHelper;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.helpers.googlePay.GooglePayHelper;
import com.telrotra.android.core.common.helpers.googlePay.GooglePayListener;
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.core.common.helpers.samsungPay.SamsungPayHelper;
import com.telrotra.android.core.common.utils.DialogFactory;
import com.telrotra.android.core.data.entity.Config;
import com.telrotra.android.core.data.entity.PayPal;
import com.telrotra.android.core.data.entity.payment.CreditCard;
import com.telrotra.android.core.data.entity.payment.PaymentType;
import com.telrotra.android.core.data.entity.payment.TinabaConfig;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.FragmentTopupSummaryBinding;
import com.telrotra.android.core.presentation.base.BaseViewFragment;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.telrotra.android.core.data.entity.payment.PaymentType.Method.ALI_PAY;
import static com.telrotra.android.core.data.entity.payment.PaymentType.Method.EPAY;
import static com.telrotra.android.core.data.entity.payment.PaymentType.Method.GOOGLE_PAY;
import static com.telrotra.android.core.data.entity.payment.PaymentType.Method.PAYPAL;
import static com.telrotra.android.core.data.entity.payment.PaymentType.Method.SAMSUNG;
import static com.telrotra.android.core.data.entity.payment.PaymentType.Method.TINABA;

/**
 * One instance serves as the presenter's view and as the listener for the Stripe, Google Pay and
 * Samsung Pay helpers; the listeners are registered in onViewCreated and initViews, so callbacks
 * can only reach this fragment after its view exists.
 */
public class PaymentSummaryFragment extends BaseViewFragment<SummaryPresenter> implements PaymentContract.SummaryView, GooglePayListener, StripeHelper.ThirdPartyPayResultListener,
    SamsungPayHelper.SamsungListener, StripeHelper.SimplePaymentResultListener {
    /**
     * Argument keys written by newInstance; walletRefilled reads the amount and currency with the
     * same literal strings, so renaming a key here means changing it there too.
     */
    private static final String IN_DEBT = "in_debt";
    private static final String TOP_UP_ID = "topUpId";
    private static final String TOP_UP_AMOUNT_TO_SHOW = "topUpAmountToShow";
    private static final String TOP_UP_AMOUNT = "topUpAmount";
    private static final String TOP_UP_CURRENCY = "topUpCurrency";

    private FragmentTopupSummaryBinding binding = null;
    /**
     * Helpers and the presenter are resolved from Koin when the fragment is constructed, not when
     * it attaches.
     */
    private final StripeHelper stripeHelper = KoinJavaComponent.get(StripeHelper.class);
    private final GooglePayHelper googlePayHelper = KoinJavaComponent.get(GooglePayHelper.class);
    private final SamsungPayHelper samsungPayHelper = KoinJavaComponent.get(SamsungPayHelper.class);
    private final UserPreferencesHelper userPreferencesHelper = KoinJavaComponent.get(UserPreferencesHelper.class);
    private final Gson gson = KoinJavaComponent.get(Gson.class);
    private final PreferencesHelper preferencesHelper = KoinJavaComponent.get(PreferencesHelper.class);
    private final SummaryPresenter presenter = KoinJavaComponent.get(SummaryPresenter.class);
    /**
     * Analytics and navigation are resolved lazily, on the first getValue() call.
     */
    private final Lazy<CoreAnalytics> coreAnalytic = KoinJavaComponent.inject(CoreAnalytics.class);
    private final Lazy<CoreNavigator> coreNavigator = KoinJavaComponent.inject(CoreNavigator.class);

    private CreditCardAdapter adapter;
    private UserQuery userQuery;
    /**
     * Kept as a field, so it outlives view recreation; it is handed to the adapter in initViews,
     * and every later insertion is followed by notifyDataSetChanged.
     */
    private final List<PaymentType> paymentTypes = new ArrayList<>();
    /**
     * Set in onAttach from the host activity.
     */
    private PaymentNavigator paymentNavigator = null;

    /**
     * inDebt is auto-unboxed by putBoolean, so passing null throws NullPointerException here.
     */
    public static PaymentSummaryFragment newInstance(String topUpId, String topUpAmountToShow, String topUpAmount,
                                                     String topUpCurrency, Boolean inDebt) {
        PaymentSummaryFragment summaryFragment = new PaymentSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TOP_UP_ID, topUpId);
        bundle.putString(TOP_UP_AMOUNT_TO_SHOW, topUpAmountToShow);
        bundle.putString(TOP_UP_AMOUNT, topUpAmount);
        bundle.putString(TOP_UP_CURRENCY, topUpCurrency);
        bundle.putBoolean(IN_DEBT, inDebt);
        summaryFragment.setArguments(bundle);
        return summaryFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement PaymentNavigator fails straight away with
        // ClassCastException.
        if (context instanceof PaymentNavigator) {
            paymentNavigator = (PaymentNavigator) context;
        } else {
            throw new ClassCastException(context + " must implement " + PaymentNavigator.class.getCanonicalName());
        }
    }

    @Override
    public SummaryPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTopupSummaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered before initViews, so Stripe payment results handled by onStripePaymentSuccess
        // and the error callbacks reach this fragment.
        stripeHelper.setSimplePaymentResultListener(this);

        initViews();
        setupListeners();
    }

    private void setupListeners() {
        binding.addPaymentMethod.setOnClickListener(view -> addPaymentMethod());
    }

    private void addPaymentMethod() {
        if (paymentNavigator != null) {
            paymentNavigator.navigateToAddCardFragment();
        }
    }

    private void initViews() {
        if (getArguments() == null) returnToPayments();

        binding.txtSummaryAmount.setText(getArguments().getString(TOP_UP_AMOUNT_TO_SHOW));
        binding.listPayment.setLayoutManager(new LinearLayoutManager(getContext()));

        // The cached user info is stored as JSON; Gson returns null when there is nothing to
        // parse, which leaves the list without saved cards.
        userQuery = gson.fromJson(userPreferencesHelper.getUserInfo(), UserQuery.class);
        // Cleared first because the list field survives a recreated view, and reloading without
        // this would duplicate every row.
        paymentTypes.clear();
        if (userQuery != null) {
            // The add-card button shows only when the user has no saved cards.
            binding.addPaymentMethod.setVisibility(userQuery.getCreditCardList().size() == 0 ? VISIBLE : GONE);
            paymentTypes.addAll(userQuery.getCreditCardList());
        }

        TinabaConfig tinabaConfig = null;
        // Config-driven methods are appended after the cards, and the TINABA config is also passed
        // to the adapter.
        Config config = gson.fromJson(preferencesHelper.getConfigInfo(), Config.class);
        if (config != null) {
            if (config.getTinaba() != null) tinabaConfig = config.getTinaba();
            addAdditionalPaymentMethods(config);
        }

        adapter = new CreditCardAdapter(getActivity(), paymentTypes, tinabaConfig, false);
        binding.listPayment.setAdapter(adapter);
        // The arguments and top-up id are read again at click time, since the payment must use the
        // id this screen was opened with.
        adapter.setClickListener((view, position, paymentType) -> {
            if (getArguments() == null) returnToPayments();
            String topUpId = getArguments().getString(TOP_UP_ID);
            if (topUpId == null) returnToPayments();
            if (getActivity() == null) return;

            switch (paymentType.getMethod()) {
                case CARD:
                    // A card row pays with the card's slug and the top-up id.
                    presenter().buyPackage(((CreditCard) paymentType).getSlug(), topUpId);
                    break;
                case TINABA:
                    // The TINABA row first shows a notice, and the payment code is requested only
                    // when the user confirms it.
                    NoticeDialogFragment dialogFragment = NoticeDialogFragment.newInstance(NoticeDialogFragment.DialogTypes.TINABA);
                    dialogFragment.setOnClickListener(() -> {
                        presenter().getCodeForTinaba(topUpId);
                        dialogFragment.dismissAllowingStateLoss();
                    });

                    paymentNavigator.showDialogFragment(dialogFragment);
                    break;
                case ALI_PAY:
                    presenter().getUrlForAli(topUpId);
                    break;
                case PAYPAL:
                    presenter().getUrlForPayPal(topUpId);
                    break;
                case EPAY:
                    generateEpayBarCode(topUpId);
                    break;
                case GOOGLE_PAY:
                    // The raw amount argument is used here, not the display string shown at the
                    // top of the screen.
                    String amount = getArguments().getString(TOP_UP_AMOUNT);
                    String currency = getArguments().getString(TOP_UP_CURRENCY);
                    if (getActivity() != null)
                        googlePayHelper.payWithGoogle(getActivity(), amount, currency);
                    break;
                case SAMSUNG:
                    String samsungAmount = getArguments().getString(TOP_UP_AMOUNT);
                    String samsungCurrency = getArguments().getString(TOP_UP_CURRENCY);
                    // Double.parseDouble throws NumberFormatException for non-numeric text and
                    // NullPointerException when the argument is missing.
                    samsungPayHelper.payWithSamsung(samsungCurrency, Double.parseDouble(samsungAmount));
                    break;
                default:
                    break;
            }
        });

        // Readiness answers come back through isReadyToPay, samsungIsReady or samsungNotReady,
        // which insert the wallet rows into the list.
        googlePayHelper.setGooglePayListener(this);
        googlePayHelper.checkIfReadyToPay();

        stripeHelper.setThirdPartyPayResultListener(this);

        samsungPayHelper.setSamsungListener(this);
        samsungPayHelper.isSamsungPayReady();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every activity result goes to all three resolvers in this order, together with its
        // request code, and the matching is left to the helpers.
        stripeHelper.resolveSetupResult(requestCode, intent);
        stripeHelper.resolvePaymentResult(requestCode, intent);
        googlePayHelper.resolveGooglePayResult(requestCode, resultCode, intent);
    }

    @Override
    public void onPaymentNeedsConfirmation() {
        // The loader is hidden before the attachment check, so it is cleared even when the message
        // can no longer be shown.
        hideLoading();
        if (getActivity() == null) return;
        showError(getString(R.string.confirm_payment));
    }

    @Override
    public void onInsufficientFunds() {
        hideLoading();
        if (getActivity() == null) return;
        showError(getString(R.string.insufficient_funds));
    }

    @Override
    public void onPaymentError(Exception exception) {
        hideLoading();
        if (getActivity() == null) return;
        showError(exception.getMessage());
    }

    @Override
    public void onStripePaymentSuccess(PaymentIntent paymentIntent) {
        // A debt payment skips the wallet refresh and reports success with the payment method
        // type, or null when the intent has none. Otherwise the cached balance is passed to the
        // presenter after longValue(), which drops any fraction, and a missing user or balance
        // ends in the generic error dialog.
        if (getArguments() != null && getArguments().getBoolean(IN_DEBT, false))
            walletRefilled(paymentIntent.getPaymentMethod() == null
                ? null : paymentIntent.getPaymentMethod().type.toString());
        else if (getUser() != null && getUser().getBalance() != null)
            presenter().refreshWallet(getUser().getBalance().longValue());
        else onPayError(getString(R.string.exception_message_unexpected_error));
    }

    /**
     * Re-parses the cached user info only when nothing is held yet.
     */
    private UserQuery getUser() {
        if (userQuery == null)
            userQuery = gson.fromJson(userPreferencesHelper.getUserInfo(), UserQuery.class);
        return userQuery;
    }

    /**
     * Rows are appended in a fixed order: PAYPAL, then ALI_PAY and TINABA when their config
     * exists, then EPAY. For example, with two cards and only PayPal enabled the list becomes
     * card, card, PayPal.
     */
    private void addAdditionalPaymentMethods(Config config) {
        if (config != null) {
            TinabaConfig tinabaConfig = config.getTinaba();
            PayPal payPal = config.getPaypal();
            if (payPal != null && payPal.getEnabled())
                addNewPaymentType(R.drawable.ic_paypal_no_margin, getString(R.string.paypal), PAYPAL);

            if (tinabaConfig != null) {
                if (tinabaConfig.isAliPayEnabled())
                    addNewPaymentType(R.drawable.ic_ali_pay, getString(R.string.aliPay), ALI_PAY);

                if (tinabaConfig.isEnabled())
                    addNewPaymentType(R.drawable.tinaba_icon, getString(R.string.tinaba), TINABA);
            }

            if (config.getEpay())
                addNewPaymentType(R.drawable.ic_epay, getString(R.string.cash_top_up), EPAY);
        }
    }

    @Override
    public void walletRefilled(String method) {
        // The analytics bundle carries the top-up amount and currency, plus the method when one is
        // known; a card purchase reported by the presenter may pass null.
        Bundle bundle = new Bundle();
        if (getArguments() != null) {
            bundle.putString("topUpAmount", getArguments().getString("topUpAmount"));
            bundle.putString("currency", getArguments().getString("topUpCurrency"));
        }
        if (method != null) bundle.putString("top_up_method", method);
        coreAnalytic.getValue().sendFirebaseEvent("INAPP_EVENT_WALLET_BALANCE_CHANGED", bundle);
        DialogFactory.createOneOptionDialog(context(), getString(R.string.success),
            getString(R.string.walletRefilled), false, () -> {
                // Dismissing the success dialog clears the debt for a debt payment; otherwise it
                // goes back to the payments screen.
                if (getArguments() != null && getArguments().getBoolean(IN_DEBT, false))
                    removeDebt();
                else paymentNavigator.returnToPayments();
            }).show();
    }

    @Override
    public void confirmPaymentIntent(String clientSecret, String accountId) {
        stripeHelper.confirmPaymentIntent(getActivity(), clientSecret, accountId);
    }

    @Override
    public void confirmPaymentIntent(String paymentMethodId, String clientSecret, String accountId) {
        // This overload also passes the payment method id and returns without action when
        // detached.
        if (getActivity() == null) return;
        stripeHelper.confirmPaymentIntent(getActivity(), paymentMethodId, clientSecret, accountId);
    }

    @Override
    public void payWithTinaba(String code) {
        if (getActivity() == null) return;
        // Tries three ways in turn: a web deep link carrying the payment code; if no activity
        // handles it, the app launched by package name with a custom-scheme link; and, when that
        // throws, the app's store page.
        String tinabaDeepLink = String.format("https://deeplink.tinaba.it?paymentcode=%1$s&tinabaPay=true", code);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tinabaDeepLink)));
        } catch (ActivityNotFoundException ex) {
            try {
                PackageManager pm = context().getPackageManager();
                // getLaunchIntentForPackage returns null when the package is not installed, so
                // setData throws NullPointerException, which the catch below turns into the store
                // fallback.
                Intent intent = pm.getLaunchIntentForPackage("it.tinaba.app");
                intent.setData(Uri.parse(String.format("it.tinaba.app://dl?paymentcode=%1$s&tinabaPay=true", code)));
                context().startActivity(intent);
            } catch (ActivityNotFoundException | NullPointerException exe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=it.tinaba.app&hl=en")));
            }
        }

        // The screen closes whichever launch path was taken.
        returnToPayments();
    }

    @Override
    public void payWithAli(String url) {
        // Opens the payment URL in an external handler and falls back to the in-app web view when
        // none exists.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException exe) {
            coreNavigator.getValue().navigateToWebViewScreenWithHistory(getActivity(), url, false);
        }
        returnToPayments();
    }

    @Override
    public void payWithPayPal(String url) {
        // PayPal always opens in the in-app web view, and the summary closes right after.
        coreNavigator.getValue().navigateToWebViewScreenWithHistory(getActivity(), url, false);
        returnToPayments();
    }

    @Override
    public void requestAdditionalInfoFromUser(String url) {
        // Opens a screen for result with this fragment as the caller, so its outcome arrives
        // through onActivityResult.
        coreNavigator.getValue().navigateToMandatoryScreenForResult(this, url);
    }

    private void generateEpayBarCode(String packageId) {
        // The fixed base is set as an already-encoded path, then the pay and epay segments and a
        // package query holding the top-up id are added; an id of abc gives the base followed by
        // pay/epay?package=abc.
        String baseUrl = "https://api-master.scooters.example/";
        String epayURL = new Uri.Builder().encodedPath(baseUrl).appendPath("pay").appendPath("epay")
            .appendQueryParameter("package", packageId).build().toString();
        coreNavigator.getValue().navigateToWebViewScreenWithHistory(getActivity(), epayURL, true);
    }

    private void returnToPayments() {
        // Null-guarded, because it can be called before onAttach has set the navigator.
        if (paymentNavigator != null)
            paymentNavigator.returnToPayments();
    }

    private void removeDebt() {
        if (paymentNavigator != null)
            paymentNavigator.removeDebt();
    }

    @Override
    public void showLoading() {
        // Loading state is shown by the host, not by this fragment's layout.
        paymentNavigator.showProgressLoader(true);
    }

    /**
     * This screen has no retry UI, so showRetry and hideRetry do nothing.
     */
    @Override
    public void showRetry() {
    }

    @Override
    public void hideLoading() {
        paymentNavigator.showProgressLoader(false);
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showError(String errorMessage) {
        // Errors from the presenter, the Stripe callbacks and Samsung Pay are handed to the host,
        // while onPayError shows a local dialog.
        paymentNavigator.onPaymentError(errorMessage);
    }

    @Override
    public Context context() {
        // Returns the activity, which is null when the fragment is detached.
        return getActivity();
    }

    /**
     * Appends the row at the end, with no extra text.
     */
    private void addNewPaymentType(int imageResource, String typeName, PaymentType.Method method) {
        paymentTypes.add(PaymentType.Companion.create(imageResource, typeName, method));
    }

    private void addNewPaymentWithPosition(int imageResource, String typeName, String extra, PaymentType.Method method, int position) {
        // A position of -1 appends without extra text; any other value inserts with the extra and
        // must be between 0 and the list size, or List.add throws IndexOutOfBoundsException.
        if (position == -1)
            paymentTypes.add(PaymentType.Companion.create(imageResource, typeName, method));
        else
            paymentTypes.add(position, PaymentType.Companion.create(imageResource, typeName, extra, method));
    }

    @Override
    public void isReadyToPay(boolean isReady) {
        if (getActivity() == null) return;
        if (isReady) {
            // Google Pay goes right after the saved cards and ahead of the config methods; with
            // two cards it lands at index 2.
            int position = userQuery != null ? userQuery.getCreditCardList().size() : 0;
            addNewPaymentWithPosition(R.drawable.ic_google_pay_mark, getString(R.string.google_pay), "", GOOGLE_PAY, position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPaySuccess(JSONObject response) {
        try {
            // The Google Pay response is passed to Stripe. A JSON failure is logged and reported
            // in a dialog.
            stripeHelper.onGooglePayResult(response);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            if (getActivity() != null) onPayError(getString(R.string.exception_message_unexpected_error));
        }
    }

    @Override
    public void onPayError(String error) {
        // Shows a local OK dialog; used for Google Pay failures, third-party errors and the
        // fallback in onStripePaymentSuccess.
        if (getActivity() == null) return;
        DialogFactory.createSimpleOkDialog(getActivity(), getString(R.string.warning), error).show();
    }

    /**
     * A cancelled Google Pay sheet leaves the screen as it was.
     */
    @Override
    public void onPayCancelled() {
    }

    @Override
    public void onThirdPartyOnPaymentError(Exception exception) {
        onPayError(exception.getMessage());
    }

    @Override
    public void onThirdPartyOnPaymentSuccess(PaymentMethod result) {
        // The id of the payment method from the third-party flow and the top-up id go to the
        // presenter, which carries on the purchase.
        String topUpId = getArguments().getString(TOP_UP_ID);
        presenter().buyPackageGoogle(result.id, topUpId);
    }

    @Override
    public void samsungIsReady() {
        // The row is added only while attached, since getString needs the fragment to be attached.
        if (getActivity() == null) return;

        int position = getSamsungPosition();
        addNewPaymentWithPosition(R.drawable.ic_samsung_pay, getString(R.string.samsung_pay), "", SAMSUNG,
            position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void samsungNotReady(String reason) {
        if (getActivity() == null) return;
        int position = getSamsungPosition();

        // The same row is added as in samsungIsReady; the only difference is that the reason goes
        // in as the row's extra instead of an empty string.
        addNewPaymentWithPosition(R.drawable.ic_samsung_pay, getString(R.string.samsung_pay), reason, SAMSUNG,
            position);
        adapter.notifyDataSetChanged();

    }

    // Samsung Pay goes right after Google Pay if present, otherwise right after the saved cards.
    private int getSamsungPosition() {
        // With three saved cards and Google Pay at index 3, Samsung lands at 4; without Google Pay
        // it lands at 3. With no user info it goes to index 0.
        int position = adapter.getGooglePosition();

        if (userQuery != null) {
            if (!adapter.isGooglePayAdded()) position = userQuery.getCreditCardList().size();
            else position++;
        } else position = 0;
        return position;
    }

    @Override
    public void samsungPayProcessed(String confirmedPayment) {
        // The confirmed payment is passed to the Stripe helper only while attached.
        if (getActivity() != null) stripeHelper.onSamsungPayResult(confirmedPayment);
    }

    @Override
    public void samsungFailed(String samsungError) {
        // Samsung failures go to the host's error handling rather than the local dialog.
        showError(samsungError);
    }

    @Override
    protected String getScreenLogName() {
        // Screen name reported to the analytics layer for this summary.
        return "INAPP_SCREEN_ADD_FUNDS_PAYMENT_SUMMARY";
    }

}
