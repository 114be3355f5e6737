/*
 * Builds the settings home screen: a header with a greeting, full name, trip count, wallet balance
 * and avatar from the cached user, and a list of entries from SettingsAdapter. List taps arrive in
 * onItemClick as numeric action codes and either push sub-screens onto the SettingsActivity
 * navigation stack, open a web page, or start sign-out. Header taps open the profile screen, or
 * the past-trips and payment screens through the injected navigators. The preference helpers and
 * navigators are Koin Lazy values, resolved on their first getValue().
 */
package com.telrotra.android.presentation.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telrotra.android.R;
import com.telrotra.android.common.helpers.navigation.AppNavigator;
import com.telrotra.android.core.common.helpers.LokaliseManager;
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.core.common.utils.DialogFactory;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.common.utils.GlideUtils;
import com.telrotra.android.core.data.entity.Config;
import com.telrotra.android.core.data.entity.Setting;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.FragmentSettingsSectionsBinding;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.core.presentation.settings.SettingsAdapter;
import com.telrotra.android.presentation.settings.services.ServicesFragment;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SettingsListFragment extends BaseFragment implements SettingsAdapter.OnItemClickListener {

    /**
     * Opened for action 6; that entry is offered only when shouldShowRiderInsurance was true when
     * the list was built.
     */
    private static final String RIDER_INSURANCE_URL = "https://scooters.example/au-rider-insurance";

    private FragmentSettingsSectionsBinding binding = null;
    /**
     * Each Lazy is resolved on its first getValue(), so a navigator or helper is looked up only
     * when a handler needs it.
     */
    private final Lazy<AppNavigator> navigator =
            KoinJavaComponent.inject(AppNavigator.class);
    private final Lazy<CoreNavigator> coreNavigator =
            KoinJavaComponent.inject(CoreNavigator.class);
    private final Lazy<PreferencesHelper> preferencesHelper =
            KoinJavaComponent.inject(PreferencesHelper.class);
    private final Lazy<UserPreferencesHelper> userPreferencesHelper =
            KoinJavaComponent.inject(UserPreferencesHelper.class);

    public static SettingsListFragment newInstance() {
        Bundle args = new Bundle();
        SettingsListFragment fragment = new SettingsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFragmentTitle("");
        binding = FragmentSettingsSectionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_SETTINGS";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupListeners();
    }

    private void setupListeners() {
        binding.txtFullName.setOnClickListener(v -> navigateToProfileScreen());
        binding.profileImage.setOnClickListener(v -> navigateToProfileScreen());
        binding.tripsHolder.setOnClickListener(v -> navigateToTripsScreen());
        binding.walletHolder.setOnClickListener(v -> navigateToWalletScreen());
    }

    /**
     * Fills the header only when a user is cached, but always builds the list. The adapter
     * receives the rider-insurance flag once, so a later config change shows up only after the
     * views are built again.
     */
    public void initViews() {
        UserQuery userQuery = getUserFromPrefs();
        if (userQuery != null) {
            String name = userQuery.getFullName(getContext());
            String photo = userQuery.getAvatar();
            String firstName = userQuery.getFirstName();

            // With a first name such as Ana the greeting is the hello string, a space and Ana; an
            // empty or null first name gives hello_there instead.
            if (!TextUtils.isEmpty(firstName))
                binding.txtHello.setText(getString(R.string.hello) + " " + firstName);
            else
                binding.txtHello.setText(getString(R.string.hello_there));

            binding.txtFullName.setText(name);
            binding.txtTotalTrips.setText(String.valueOf(userQuery.getNumberOfTrips()));
            // The wallet value is formatted with the phone's locale from LokaliseManager.
            binding.txtWalletStatus.setText(userQuery.getPriceDoubleLocale(LokaliseManager.getPhoneLocale(getActivity())));

            GlideApp.with(getActivity())
                    .load(GlideUtils.getProfileUrl(
                            userPreferencesHelper.getValue().getAccessToken(),
                            photo))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_avatar_icon)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.profileImage);
        }

        SettingsAdapter settingsAdapter = new SettingsAdapter(shouldShowRiderInsurance());
        settingsAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerSettings.setLayoutManager(linearLayoutManager);
        binding.recyclerSettings.setAdapter(settingsAdapter);
    }

    /**
     * Swaps in a newly picked avatar bitmap with the same caching and circle crop as the header
     * load.
     */
    public void updateImage(Bitmap bitmap) {
        if (binding.profileImage != null)
            GlideApp.with(getActivity())
                    .load(bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.profileImage);
    }

    /**
     * Maps the adapter's action codes to screens: 0 profile, 2 services, 3 units, 4 terms, 5
     * privacy, 6 rider insurance, 7 about, 8 sign-out. Codes that are not listed, such as 1, are
     * ignored.
     */
    @Override
    public void onItemClick(Setting item) {
        switch (item.getAction()) {
            case 0:
                navigateToProfileScreen();
                break;
            case 3:
                navigateToUnitsScreen();
                break;
            case 4:
                showTerms();
                break;
            case 5:
                showPrivacy();
                break;
            case 8:
                showSignOutPopUp();
                break;
            case 6:
                showRiderInsurance();
                break;
            case 7:
                navigateToAboutScreen();
                break;
            case 2:
                navigateToServicesScreen();
                break;
            default:
                break;

        }
    }

    private void navigateToProfileScreen() {
        if (getActivity() != null)
            ((SettingsActivity) getActivity()).getNavController().pushFragment(SettingsFragment.newInstance());
    }

    private void navigateToUnitsScreen() {
        if (getActivity() != null)
            ((SettingsActivity) getActivity()).getNavController().pushFragment(SettingsUnitsFragment.newInstance());
    }

    private void navigateToServicesScreen() {
        if (getActivity() != null)
            ((SettingsActivity) getActivity()).getNavController().pushFragment(ServicesFragment.newInstance());
    }

    private void navigateToAboutScreen() {
        if (getActivity() != null)
            ((SettingsActivity) getActivity()).getNavController().pushFragment(
                    SettingsAboutFragment.newInstance());
    }

    private void navigateToTripsScreen() {
        navigator.getValue().navigateToPastTripsScreen(getActivity());
    }

    private void navigateToWalletScreen() {
        coreNavigator.getValue().navigateToPaymentScreen(getActivity());
    }

    /**
     * The built-in terms link is used only when the stored value is null; a stored empty string is
     * passed through unchanged.
     */
    private void showTerms() {
        String termsURL = preferencesHelper.getValue().getTermsUrl();
        showWebLink(termsURL != null ? termsURL : "https://scooters.example/terms-of-service");
    }

    private void showPrivacy() {
        String privacyUrl = preferencesHelper.getValue().getPrivacyUrl();
        showWebLink(privacyUrl != null ? privacyUrl : "https://scooters.example/privacy-policy");
    }

    private void showRiderInsurance() {
        showWebLink(RIDER_INSURANCE_URL);
    }

    /**
     * Tries an external app that can view the URL first; when none is installed the
     * ActivityNotFoundException sends the same URL to the in-app web view.
     */
    private void showWebLink(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            coreNavigator.getValue().navigateToWebViewScreenWithHistory(getActivity(), url, false);
        }
    }

    /**
     * While a scooter ride is active only a warning is shown and sign-out cannot start. Otherwise
     * a confirmation appears with the cancel label passed before the ok label; the positive
     * callback does nothing and only the negative callback signs out.
     */
    private void showSignOutPopUp() {
        if (getActivity() != null && preferencesHelper.getValue().isScooterInRide()) {
            DialogFactory.createSimpleOkDialog(getActivity(),
                    getString(R.string.warning),
                    getString(R.string.cant_sign_out))
                    .show();
        } else {
            String message = getString(R.string.sureSignout);
            DialogFactory.createTwoOptionDialog(getActivity(),
                    getString(R.string.signout),
                    message,
                    getString(android.R.string.cancel),
                    getString(android.R.string.ok),
                    true,
                    new DialogFactory.OnDialogClickListener() {
                        @Override
                        public void onDialogPositiveButtonClick() {}

                        @Override
                        public void onDialogNegativeButtonClick() {
                            // The dialog can outlive the fragment's attachment, so sign-out is
                            // skipped when there is no activity.
                            if (getActivity() == null)return;
                            signOutUser(preferencesHelper.getValue(), userPreferencesHelper.getValue());
                        }
                    }).show();
        }
    }

    /**
     * True only for a non-null config whose country is "AU" in any casing, e.g. "au"; a missing
     * config or country gives false.
     */
    boolean shouldShowRiderInsurance() {
        Config config = getConfigFromPrefs();
        return config != null
                && config.getCountry() != null
                && config.getCountry().equalsIgnoreCase("AU");
    }
}
