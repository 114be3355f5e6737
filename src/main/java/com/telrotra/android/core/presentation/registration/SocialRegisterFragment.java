/*
 * Runs the social sign-up page of a pager, with Facebook and Google buttons. A click sends an
 * analytics event and starts the provider login through SocialAccountHelper. Activity results are
 * handed back to the helper, which calls onFacebookSuccess, onGoogleSuccess or a fail method on
 * this fragment. A success goes to SocialSignUpPresenter, whose userExists answer either starts a
 * login or moves the host RegisterActivity to the phone screen. The presenter is attached in
 * onCreateView and detached in onDestroyView, so its callbacks only reach this fragment while the
 * view exists.
 */
package com.telrotra.android.core.presentation.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccount;
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccountHelper;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.FragmentRegisterSocialBinding;
import com.telrotra.android.core.presentation.base.ViewPagerFragment;

import kotlin.Lazy;

import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

public class SocialRegisterFragment extends ViewPagerFragment<SocialSignUpPresenter> implements SocialSignUpContract.View,
        SocialAccountHelper.SocialAccountSignInListener {

    /**
     * Bundle key for the page type, which inflateView copies into the inherited fragmentType.
     */
    private static final String ARG_TYPE = "ARG_TYPE";
    /**
     * Bundle key for the pager position, which inflateView sets as the root view's tag.
     */
    private static final String ARG_POSITION = "ARG_POSITION";

    /**
     * Resolved from Koin when the fragment is constructed. The same instance is attached and
     * detached with the view's lifecycle.
     */
    private final SocialSignUpPresenter presenter = KoinJavaComponent.get(SocialSignUpPresenter.class);
    private final SocialAccountHelper socialAccountHelper = KoinJavaComponent.get(SocialAccountHelper.class);
    private final PreferencesHelper preferencesHelper = KoinJavaComponent.get(PreferencesHelper.class);
    /**
     * Lazy holders are resolved on the first getValue() call, not at construction.
     */
    private final Lazy<UserPreferencesHelper> userPreferencesHelper = KoinJavaComponent.inject(UserPreferencesHelper.class);
    private final Lazy<CoreAnalytics> coreAnalytic = KoinJavaComponent.inject(CoreAnalytics.class);
    /**
     * Null until inflateView runs, so every method that touches the views must run after
     * inflation.
     */
    private FragmentRegisterSocialBinding binding = null;

    /**
     * The type and position survive fragment recreation because they travel in the arguments
     * bundle, not in fields.
     */
    public static SocialRegisterFragment newInstance(String type, int position) {
        SocialRegisterFragment fragment = new SocialRegisterFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARG_TYPE, type);
        bundle.putInt(ARG_POSITION, position);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both steps read binding, which inflateView has already set by the time onViewCreated is
        // called.
        setupTopPadding();
        setupListeners();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes attachToParent as false, because the view returned here is attached by the
        // fragment machinery.
        binding = FragmentRegisterSocialBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            fragmentType = getArguments().getString(ARG_TYPE);
        }
        // Tags the root view with the position given to newInstance, for example 1 for the second
        // page.
        binding.getRoot().setTag(getArguments().getInt(ARG_POSITION));
        return binding.getRoot();
    }

    @Override
    public SocialSignUpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter and the helper listener are registered before the view is inflated, so
        // later sign-in callbacks have a target.
        presenter.attachView(this);
        // From here on the helper reports provider results through the SocialAccountSignInListener
        // methods below.
        socialAccountHelper.setSignInListener(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void setupTopPadding() {
        // Posting defers the padding until the view is attached. The context check skips it if the
        // fragment has been detached by then. Left and right come from padding_24, the top from
        // the stored status bar height, and the bottom is 0.
        binding.socialRoot.post(() -> {
            Context context = getContext();
            if (context==null) return;
            binding.socialRoot.setPadding((int) context.getResources().getDimension(R.dimen.padding_24),
                    preferencesHelper.getStatusBarHeight(),
                    (int) context.getResources().getDimension(R.dimen.padding_24),
                    0);
        });
    }

    @Override
    public void onHuaweiDevice() {
        // Removes the Google option entirely. GONE also frees its layout space.
        binding.holderGoogle.setVisibility(View.GONE);
    }

    @Override
    public void update() {
        if (getActivity() != null) {
            UiUtils.hideSoftKeyboard(getActivity());
        }
    }

    private void setupListeners() {

        binding.holderFacebook.setOnClickListener(view -> onFacebookLoginClicked());
        binding.holderGoogle.setOnClickListener(view -> onGoogleLoginClicked());
    }

    private void onFacebookLoginClicked() {
        coreAnalytic.getValue().sendFirebaseEvent("INAPP_CLICK_SOCIAL_SIGNUP_FACEBOOK");
        // The provider result comes back later through onActivityResult rather than as a return
        // value.
        socialAccountHelper.loginWithFacebook(getActivity());
    }

    private void onGoogleLoginClicked()  {
        coreAnalytic.getValue().sendFirebaseEvent("INAPP_CLICK_SOCIAL_SIGNUP_GOOGLE");
        socialAccountHelper.loginWithGoogle(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both resolvers get every result. Matching the request code to the right provider is left
        // to the helper.
        socialAccountHelper.resolveFacebookResult(requestCode, resultCode, data);
        socialAccountHelper.resolveGoogleResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void userExists(SocialAccount socialAccount, boolean exists) {
        // Stores the provider as its enum name, such as "GOOGLE", in both branches before deciding
        // where to go.
        userPreferencesHelper.getValue().setRegisterFlow(socialAccount.name());
        if (exists) {
            // An existing account logs in with the token and email the presenter saved during the
            // check. A new one continues registration on the phone screen.
            presenter.loginUser(socialAccount);
        } else {
            if (getActivity() != null) {
                ((RegisterActivity) getActivity()).navigateToPhoneScreen();
            }
        }
    }

    @Override
    public void userNotFound() {
        showSnackMessage(getString(R.string.not_found), 2, 2000);
    }

    @Override
    public void userUnverified() {
        // Casting the host assumes the fragment lives in RegisterActivity.
        if (getActivity() != null)
            ((RegisterActivity) getActivity()).navigateToAuthPhoneScreen();
    }

    @Override
    public void userLoggedIn() {
        if (getActivity() != null) {
            ((RegisterActivity) getActivity()).navigateToMainScreen();
        }
    }

    @Override
    public void onFacebookSuccess(JSONObject jsonObject, AccessToken accessToken) {
        // Hands the profile JSON and token to the presenter. A null profile is reported back as
        // userNotFound.
        presenter.checkIfFacebookAccountExists(jsonObject, accessToken);
    }

    @Override
    public void onGoogleSuccess(GoogleSignInAccount googleSignInAccount) {
        presenter.checkIfGoogleAccountExists(googleSignInAccount);
    }

    @Override
    public void onFacebookFail(FacebookException error) {
        showError(error.getMessage());
    }

    @Override
    public void onGoogleFail(ApiException e) {
        showError(e.getMessage());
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
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        showSnackMessage(message, 2, 2000);
    }

    @Override
    public Context context() {
        // Returns null once the fragment is detached. Presenter callbacks use this for error
        // strings.
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Presenter detach also clears its pending account-check request.
        presenter.detachView();
    }
}
