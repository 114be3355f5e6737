/*
 * Shows a full-screen, dialog-style screen where the user types a promo code. The screen streams
 * text changes to AddPromoCodePresenter, which enables the add button only for non-empty text.
 * Tapping add sends the text to the presenter. promoCodeAdded then returns the code as a RESULT_OK
 * extra and finishes, while promoCodeError slides an inline error panel into view. Cancel, a tap
 * on the surrounding container, back, and back pressed while the keyboard is open all finish
 * without a result.
 */
package com.telrotra.android.core.presentation.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.AlwaysVisibleEditText;
import com.telrotra.android.core.common.custom.ViewAnimatorHelper;
import com.telrotra.android.core.common.utils.FieldUtils;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.payment.ReferralCode;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.databinding.ActivityAddPromoCodeDialogBinding;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import org.koin.java.KoinJavaComponent;

public class AddPromoCodeDialogActivity extends BaseActivity implements PaymentContract.AddPromoCodeView {

    public static final int PROMO_CODE = 1;
    protected ActivityAddPromoCodeDialogBinding binding;
    AlwaysVisibleEditText txtEnterCode;
    /**
     * The presenter is taken from Koin when the activity is constructed, before onCreate runs.
     */
    private final AddPromoCodePresenter addPromoCodePresenter = KoinJavaComponent.get(AddPromoCodePresenter.class);
    private int enabledColor;
    private int disabledColor;
    private ViewAnimatorHelper errorAnimationHelper;
    LinearLayout errorHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BasicActivityExtensionKt.asFullScreen(this);

        // setupViews reads binding, which initLayout assigns. errorHolder and txtEnterCode must
        // exist before the animator is built and the presenter attaches.
        setupViews();
        enabledColor = ContextCompat.getColor(this, R.color.md_black_1000);
        disabledColor = ContextCompat.getColor(this, R.color.colorHint);
        errorAnimationHelper = new ViewAnimatorHelper(errorHolder);
        // Attaching subscribes the presenter to promoCodeChanged, so txtEnterCode has to be set by
        // this point.
        addPromoCodePresenter.attachView(this);

        // Combining the visible-password variation with the no-suggestions flag keeps the keyboard
        // from offering suggestions or autocorrecting the code.
        txtEnterCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        FieldUtils.setFilterToEditText(txtEnterCode, new InputFilter.AllCaps());

        // Pressing back while the keyboard is up closes the whole screen, not only the keyboard.
        txtEnterCode.setOnKeyPreImeListener(this::onBackPressed);

        //Prefill with the promo code passed in, if any
        txtEnterCode.setText(getIntent().getStringExtra("PromoCode"));

        // Resize mode keeps the layout above the soft keyboard, which is opened right after.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        UiUtils.showSoftKeyboard(txtEnterCode);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    private void setupViews() {
        txtEnterCode = binding.txtEnterCode;
        errorHolder = binding.errorHolder;
        binding.btnCancel.setOnClickListener(view -> dismissView(false));
        binding.btnAddCode.setOnClickListener(view -> onClickAddCode());
        binding.promoCodeContainer.setOnClickListener(view -> dismissView(false));
    }


    private void onClickAddCode() {
        errorAnimationHelper.returnFromY(0, 0).start();

        String _txtEnterCode = txtEnterCode.getText().toString();

        // The text is sent exactly as typed, already uppercased by the filter. Empty input is
        // blocked only by the disabled button.
        ReferralCode referralCode = new ReferralCode(_txtEnterCode);

        addPromoCodePresenter.addPromoCode(referralCode);

    }

    private void tryPromoCode() {
        Intent returnIntent = new Intent();
        // The result key is "promoCode", while the prefill extra read in onCreate is "PromoCode";
        // the two differ in case.
        returnIntent.putExtra("promoCode", txtEnterCode.getText().toString());
        setResult(Activity.RESULT_OK, returnIntent);
    }

    /**
     * A result is set only when withPromoCode is true. Otherwise the activity finishes without
     * calling setResult, so the caller gets RESULT_CANCELED.
     */
    private void dismissView(boolean withPromoCode) {
        if(withPromoCode)
            tryPromoCode();
        UiUtils.hideSoftKeyboard(txtEnterCode, this);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        dismissView(false);
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void promoCodeAdded(UserQuery userQuery) {
        dismissView(true);
    }

    @Override
    public void promoCodeError(String errorMessage) {
        // The inline error panel is used for rejected codes. showError handles the other failures
        // through the message bar.
        binding.txtError.setText(errorMessage);

        errorAnimationHelper.showView();
        errorAnimationHelper.slideUp(300).start();
    }

    @Override
    public Observable<CharSequence> promoCodeChanged() {
        // RxTextView emits the current text as soon as it is subscribed to, so the button state is
        // set right at attach time.
        return RxTextView.textChanges(txtEnterCode);
    }

    @Override
    public void enableAddPromoCodeButton(boolean enable) {
        binding.btnAddCode.setEnabled(enable);
        if (enable) {
            binding.btnAddCode.setBackgroundColor(enabledColor);
        } else {
            binding.btnAddCode.setBackgroundColor(disabledColor);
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
    public void showError(String errorMessage) {
        // The error is dropped if there is no message bar.
        if (getMessageBar() != null) {
            getMessageBar().setType(0);
            getMessageBar().setText(errorMessage);
            getMessageBar().show(1000);
        }
    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_add_promo_code_dialog;
    }

    @Override
    public BasePresenter<?> presenter() {
        return addPromoCodePresenter;
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_ADD_PROMO_CODE";
    }

    @Override
    public Context context() {
        return this;
    }
}
