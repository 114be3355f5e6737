/*
 * Asks the user to accept the terms, the privacy policy and, when a city rules URL is stored, the
 * city rules, each with its own switch and a tappable linked phrase. The three switch states are
 * combined into one flag that enables and fades the accept button. Pressing the button sends the
 * stored terms id to the TermsPresenter. When termsAccepted is called, the screen returns
 * RESULT_OK with the QR code and licence extras it was started with. Link texts, URLs and the
 * terms id all come from PreferencesHelper.
 */
package com.telrotra.android.core.presentation.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.ViewAnimatorHelper;
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.kitchen.common.utils.span.FontFamilySpan;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.databinding.ActivityNewTermsBinding;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import io.reactivex.Observable;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class WebTermsActivity extends BaseActivity implements SettingsContract.TermsView {
    /**
     * Extra keys read from the launching intent and copied unchanged into the result.
     */
    public static final String PARAM_QR_CODE = "qrCode";
    public static final String PARAM_LICENCE_REQUIRED = "licenceRequired";
    /**
     * The presenter and navigator resolve lazily on first getValue, while the preferences helper
     * is fetched as soon as the activity is constructed.
     */
    private final Lazy<TermsPresenter> presenter = KoinJavaComponent.inject(TermsPresenter.class);
    private final Lazy<CoreNavigator> navigator = KoinJavaComponent.inject(CoreNavigator.class);
    private final PreferencesHelper preferencesHelper = KoinJavaComponent.get(PreferencesHelper.class);
    private ViewAnimatorHelper btnAcceptHelper;
    protected ActivityNewTermsBinding binding;

    @Override
    protected void initLayout() {
        super.initLayout();
        // onCreate reads binding right after super.onCreate, so this layout setup has to have run
        // by then.
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.getValue().attachView(this);
        setUpToolbar(binding.toolbar, true, false);
        setTermsAndPolicy();
        setupListeners();

        // The button starts disabled at 0.2 alpha, the same alpha the observer fades back to
        // whenever a switch is off.
        binding.acceptBtn.setEnabled(false);
        binding.acceptBtn.setAlpha(0.2f);
        btnAcceptHelper = new ViewAnimatorHelper(binding.acceptBtn);

        // Must come last. The switch observables emit their current state on subscription, so the
        // callback runs at once and needs btnAcceptHelper. setTermsAndPolicy has also already
        // pre-checked the city rules switch when it applies.
        setObserver();
    }

    private void setupListeners() {
        this.binding.acceptBtn.setOnClickListener(v -> onBtnAgree());
    }

    private void onBtnAgree() {
        // Rechecks all three switches instead of relying on the button state, and does nothing
        // when no terms id is stored.
        if (this.binding.termsSwitch.isChecked() && this.binding.privacySwitch.isChecked() && this.binding.cityRulesSwitch.isChecked()) {
            final String termsId = this.preferencesHelper.getTermsId();
            if (termsId != null) {
                presenter.getValue().updateTerms(termsId);
            }
        }
    }

    private void setObserver() {
        // combineLatest emits once every switch has reported and again on any change; the value is
        // true only when all three are on.
        Observable<Boolean> observable = Observable.combineLatest(
                RxCompoundButton.checkedChanges(this.binding.termsSwitch),
                RxCompoundButton.checkedChanges(this.binding.privacySwitch),
                RxCompoundButton.checkedChanges(this.binding.cityRulesSwitch),
                (termsChecked, privacyChecked, cityRulesChecked) -> termsChecked && privacyChecked && cityRulesChecked);

        observable.subscribe(new DefaultObserver<Boolean>() {
            @Override
            protected void onSuccess(Boolean valid) {
                binding.acceptBtn.setEnabled(valid);
                // Fades to full opacity when valid, back to 0.2 otherwise.
                btnAcceptHelper.fadeTo(valid ? 1.0f : 0.2f, 500);
            }
        });
    }

    private void setTermsAndPolicy() {
        final String terms = this.preferencesHelper.getTermsUrl();
        final String privacyPolicy = this.preferencesHelper.getPrivacyUrl();
        final String cityRules = this.preferencesHelper.getRulesUrl();

        setTextSpannable(getString(R.string.agreeToTermsPrivacy), getString(R.string.termsConditions), terms, binding.termsText);
        setTextSpannable(getString(R.string.agreeToTermsPrivacy), getString(R.string.privacyPolicy), privacyPolicy, binding.privacyText);
        setTextSpannable(getString(R.string.agree_to_the), getString(R.string.city_rules), cityRules, binding.cityRulesText);

        // With no city rules URL the row is hidden and its switch pre-checked, so enabling the
        // button depends only on the terms and privacy switches.
        final boolean containsCityRules = !TextUtils.isEmpty(cityRules);
        this.binding.cityRulesLayout.setVisibility(containsCityRules ? View.VISIBLE : View.GONE);
        this.binding.cityRulesSwitch.setChecked(!containsCityRules);
    }

    private void setTextSpannable(final String stringId, final String stringChange, final String url, final TextView textView) {
        Typeface montserratBold = ResourcesCompat.getFont(this, R.font.lato_semi_bold);
        String stringFormat = String.format(stringId, (Object[])new String[]{stringChange});
        String terms = stringFormat.substring(0, stringFormat.indexOf(stringChange));
        int start = terms.length();
        int end = (terms + stringChange).length();

        Spannable spannable = new SpannableString(stringFormat);
        spannable.setSpan(new FontFamilySpan(montserratBold), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the URL in an external app; when none can handle it, falls back to the
                // in-app web view screen.
                Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(urlIntent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    navigator.getValue().navigateToWebViewScreenWithHistory(WebTermsActivity.this, url, false);
                }
            }
        };
        spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; highlight color 0 makes
        // the tap highlight transparent.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
    }

    @Override
    public void termsAccepted() {
        // getBooleanExtra falls back to false when the caller passed no licence flag.
        Intent ticket = new Intent();
        ticket.putExtra(PARAM_QR_CODE, (Parcelable) getIntent().getParcelableExtra(PARAM_QR_CODE));
        ticket.putExtra(PARAM_LICENCE_REQUIRED, getIntent().getBooleanExtra(PARAM_LICENCE_REQUIRED, false));
        setResult(RESULT_OK, ticket);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes the screen without setting a result, so the caller sees
            // RESULT_CANCELED.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Dropped before super.onDestroy so the activity stops holding its views.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void hideRetry() {
        // no op
    }

    @Override
    public void showRetry() {
        // no op
    }

    @Override
    public BasePresenter<?> presenter() {
        return null;
    }

    @Override
    public void showError(String message) {
        // Skipped entirely when the base class provides no message bar.
        if (getMessageBar() != null) {
            getMessageBar().setType(0);
            getMessageBar().setText(message);
            getMessageBar().show(2000);
        }
    }

    @Override
    public void showLoading() {
        showProgress(true, true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_new_terms;
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_TERMS_AND_CONDITIONS";
    }
}
