/*
 * Shows the user's referral code and the free-ride reward text, and shares both through a send
 * chooser. The code comes from the user stored by the host FreeRideActivity, or else from the
 * presenter. The reward text always comes from the presenter's config call. The text derived from
 * the referral is kept in three fields that survive state saving. The share message needs both the
 * code and shareText to be present.
 */
package com.telrotra.android.ride.presentation.freeRide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.NumberUtils;
import com.telrotra.android.core.data.entity.payment.CurrencyModel;
import com.telrotra.android.core.data.entity.promo.Referral;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.presentation.base.BaseViewFragment;
import com.telrotra.android.ride.databinding.FragmentFreeRideBinding;

import org.koin.java.KoinJavaComponent;

public class FreeRideFragment extends BaseViewFragment<FreeRidePresenter> implements FreeRideContract.View {

    private TextView txtReferralCode;
    private TextView txtSubtitle;
    private TextView txtDescription;
    private FloatingActionButton shareBtn;

    /**
     * Filled by setUpReferralText or onViewStateRestored. shareText stays null until one of them
     * runs, which keeps the share button from acting.
     */
    private String subTitleText;
    private String descriptionText;
    private String shareText;

    /**
     * Obtained from Koin when the fragment is constructed, so the same instance serves for the
     * fragment's whole life.
     */
    private final FreeRidePresenter presenter = KoinJavaComponent.get(FreeRidePresenter.class);
    private FragmentFreeRideBinding binding = null;

    public static FreeRideFragment newInstance() {
        return new FreeRideFragment();
    }

    @Override
    public FreeRidePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected View inflateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentFreeRideBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * setupViews must run first: setUpReferralCode may call showReferralCode at once, and that
     * writes to txtReferralCode.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setUpReferralCode();
        presenter().getReferralText();
    }

    private void setupViews(){
        txtReferralCode = binding.txtReferralCode;
        txtSubtitle = binding.subtitle;
        txtDescription = binding.description;
        shareBtn = binding.fabShare;
        shareBtn.setOnClickListener(this::onClickFabShareCode);
    }

    /**
     * A share click disables the button; returning to the screen turns it back on.
     */
    @Override
    public void onResume() {
        super.onResume();
        shareBtn.setEnabled(true);
    }

    /**
     * Clicks do nothing until a code is shown and shareText has arrived. The message is shareText,
     * a space, the code, a line break, then the second share string and the download address.
     */
    private void onClickFabShareCode(View view){
        if(!txtReferralCode.getText().toString().isEmpty() && shareText != null) {
            view.setEnabled(false);
            String shareBodyText = shareText.trim() + " " + txtReferralCode.getText().toString() +
                    "\n" + getString(R.string.shareFreeRideCodeMessage2).trim() + " https://rides.example/download-app";
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
            sharingIntent.setType("text/plain");
            startActivity(Intent.createChooser(sharingIntent, getResources().getText(R.string.shareInviteCode)));
        }
    }

    /**
     * Prefers the code on the stored user. It falls back to a presenter request when there is no
     * activity, no user, or a null code; an empty code string still counts as present. The cast
     * requires the host to be FreeRideActivity.
     */
    private void setUpReferralCode(){
        String referralCode = null;
        if(getActivity() != null){
            UserQuery user = ((FreeRideActivity)getActivity()).getUserFromPrefs();
            if(user != null){
                referralCode = user.getReferralCode();
            }
        }
        if(referralCode == null){
            presenter().getReferralCode();
        } else {
            showReferralCode(referralCode);
        }
    }

    private void setUpReferralText(Referral referral){
        // The amount is treated as hundredths, so 1500 becomes 15.0. amountReceive puts the
        // currency symbol after the number, and amountFormatted puts it before.
        double amount = referral.getAmount()/100.0;
        String amountReceive = NumberUtils.tryInt(amount) + CurrencyModel.symbol(referral.getCurrency());
        String amountFormatted = CurrencyModel.symbol(referral.getCurrency()) + NumberUtils.tryInt(amount);
        subTitleText = String.format(getString(R.string.andFreeRide), amountReceive.trim()).trim();
        descriptionText = String.format(getString(R.string.getFreeRide), amountFormatted.trim()).trim();
        shareText = String.format(getString(R.string.shareFreeRideCodeMessage1), amountReceive.trim()).trim();
    }

    private void setUpReferralFields(){
        txtSubtitle.setText(subTitleText);
        txtDescription.setText(descriptionText);
    }

    @Override
    public void showReferralCode(String code) {
        txtReferralCode.setText(code);
    }

    @Override
    public void populateReferralText(Referral referral) {
        setUpReferralText(referral);
        setUpReferralFields();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("subTitleText", subTitleText);
        outState.putString("descriptionText", descriptionText);
        outState.putString("shareText", shareText);
    }

    /**
     * On the first creation the bundle is null and nothing is restored. Otherwise, missing keys
     * fall back to empty strings before the two text views are refilled.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if(savedInstanceState == null) { return; }
        subTitleText = savedInstanceState.getString("subTitleText", "");
        descriptionText = savedInstanceState.getString("descriptionText", "");
        shareText = savedInstanceState.getString("shareText", "");
        setUpReferralFields();
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    @Override
    public void showError(String text) {
        showSnackMessage(text,2,2000);
    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

    }

    /**
     * May return null while the fragment is detached; the presenter's error path passes this to
     * ErrorMessageFactory.
     */
    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_SHARE_FREE_RIDE";
    }
}
