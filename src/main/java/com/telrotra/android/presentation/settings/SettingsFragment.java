/*
 * Shows the signed-in user's profile, read from stored preferences, as a read-only form and hands
 * every edit to another screen or to the host activity. onViewCreated first runs initViews, which
 * fills the text fields, avatar, ID-upload state, gender buttons and config-driven sections from
 * the cached user and config, then setupListeners, which wires the taps. The text fields never
 * open a keyboard; tapping one pushes UpdateSettingsFragment for that UserProperty. Gender
 * changes, ID upload and account deletion go through the host, which every handler casts to
 * SettingsActivity. binding is set in inflateView and must exist before either setup method runs.
 */
package com.telrotra.android.presentation.settings;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telrotra.android.R;
import com.telrotra.android.core.common.custom.PickImageDialog;
import com.telrotra.android.core.common.utils.DialogFactory;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.common.utils.GlideUtils;
import com.telrotra.android.core.data.entity.Config;
import com.telrotra.android.core.data.entity.user.UserProperty;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.FragmentSettingsBinding;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.core.presentation.settings.SettingRemoteConfig;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SettingsFragment extends BaseFragment {

    /**
     * Assigned in inflateView; initViews, setupListeners and every click handler read views
     * through it, so all of them depend on inflation having happened first.
     */
    private FragmentSettingsBinding binding = null;
    /**
     * Resolved eagerly through Koin when the fragment object is constructed, not when the view is
     * created; only its uploadLicenseEnabled flag is read, to show or hide the licence section.
     */
    private final SettingRemoteConfig settingsRemoteConfig =
            KoinJavaComponent.<SettingRemoteConfig>get(SettingRemoteConfig.class);
            /**
             * Kotlin Lazy from Koin inject: the helper is looked up only on the first getValue(),
             * which here happens when the avatar URL needs the access token.
             */
            private final Lazy<UserPreferencesHelper> userPreferencesHelper =
                    KoinJavaComponent.inject(UserPreferencesHelper.class);

                    /**
                     * Attaches an empty argument bundle, because the screen takes no parameters
                     * and reads all of its data from preferences.
                     */
                    public static SettingsFragment newInstance() {
                        Bundle args = new Bundle();
                        SettingsFragment fragment = new SettingsFragment();
                        fragment.setArguments(args);
                        return fragment;
                    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFragmentTitle(getString(R.string.account));
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_PROFILE";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupListeners();
    }

    /**
     * Returns before touching any view when the fragment has no context. When no user is cached,
     * all user fields keep their layout defaults, but the config-driven visibility at the end
     * still runs.
     */
    void initViews() {
        if (getContext() == null) return;

        binding.licensesWrapper.setVisibility(settingsRemoteConfig.uploadLicenseEnabled() ? View.VISIBLE : View.GONE);

        // Set input type to none to avoid keyboard open
        binding.fieldFirstName.setInputType(InputType.TYPE_NULL);
        binding.fieldLastName.setInputType(InputType.TYPE_NULL);
        binding.fieldEmail.setInputType(InputType.TYPE_NULL);
        binding.fieldPhone.setInputType(InputType.TYPE_NULL);
        binding.fieldTrenitailaNumber.setInputType(InputType.TYPE_NULL);
        binding.fieldZipCode.setInputType(InputType.TYPE_NULL);
        binding.fieldFiscalCode.setInputType(InputType.TYPE_NULL);

        // Set hint font to Lato
        if (getActivity() != null) {
            // getFont needs a context, hence the activity check; the font goes on the wrapper
            // views so the floating hints use it too.
            Typeface lato = ResourcesCompat.getFont(getActivity(), R.font.lato);
            binding.firstNameWrapper.setTypeface(lato);
            binding.lastNameWrapper.setTypeface(lato);
            binding.emailWrapper.setTypeface(lato);
            binding.phoneWrapper.setTypeface(lato);
            binding.trenitaliaNumberWrapper.setTypeface(lato);
            binding.zipCodeWrapper.setTypeface(lato);
            binding.fiscalCodeWrapper.setTypeface(lato);
        }

        // Cached user from BaseFragment; null skips the whole profile block, including the gender
        // listener, so gender taps then do nothing.
        UserQuery userQuery = getUserFromPrefs();
        if (userQuery != null) {
            String name = userQuery.getFirstName();
            String lastName = userQuery.getLastName();
            String email = userQuery.getEmail();
            String zipCode = userQuery.getZipCode();
            // Both connected-account values become null when the user has no connected accounts;
            // the null-or-empty checks below then turn them into placeholder labels.
            String trenitalia = userQuery.getConnectedAccounts() != null ?
                    userQuery.getConnectedAccounts().getTrenitaliaId() :
                    null;
            String fiscalCode = userQuery.getConnectedAccounts() != null ?
                    userQuery.getConnectedAccounts().getFiscalCode() :
                    null;
            // With a display phone whose country is non-empty the number is rebuilt as plus,
            // country, space, mobile, e.g. country 44 and mobile 7700900123 give "+44 7700900123";
            // otherwise the plain phone value is used.
            String phone = userQuery.getDisplayPhone() != null && !userQuery.getDisplayPhone().getCountry().isEmpty() ?
                    "+" + userQuery.getDisplayPhone().getCountry() + " " +
                            userQuery.getDisplayPhone().getMobile() :
                    userQuery.getPhone();

            // An empty value is replaced by the field's own label string, so an empty first name
            // shows the firstName text instead of a blank field; the same rule applies to every
            // field below.
            binding.fieldFirstName.setText(TextUtils.isEmpty(name) ? getString(R.string.firstName) : name);
            binding.fieldLastName.setText(TextUtils.isEmpty(lastName) ? getString(R.string.lastName) : lastName);
            binding.fieldPhone.setText(TextUtils.isEmpty(phone) ? getString(R.string.phone_number) : phone);

            // An email of exactly "-" makes the field show the user id under the user_id hint; any
            // other value, null included, is shown as an email under the email hint.
            if ("-".equals(email)) {
                binding.fieldEmail.setText(userQuery.getId());
                binding.emailWrapper.setHint(getString(R.string.user_id));
            } else {
                binding.emailWrapper.setHint(getString(R.string.email));
                binding.fieldEmail.setText(email);
            }

            binding.fieldTrenitailaNumber.setText(
                    trenitalia == null || trenitalia.isEmpty() ?
                            getString(R.string.trenitalia_number) :
                            trenitalia);
            binding.fieldZipCode.setText(
                    zipCode == null || zipCode.isEmpty() ?
                            getString(R.string.zip_code) :
                            zipCode);
            binding.fieldFiscalCode.setText(
                    fiscalCode == null || fiscalCode.isEmpty() ?
                            getString(R.string.fiscal_code) :
                            fiscalCode);

            // The avatar URL combines the access token with the avatar value; the placeholder icon
            // shows while the image loads, and the result is disk-cached and cropped to a circle.
            GlideApp.with(getActivity())
                    .load(GlideUtils.getProfileUrl(
                            userPreferencesHelper.getValue().getAccessToken(),
                            userQuery.getAvatar()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_avatar_icon)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.profileImage);

            // True when the user has no licence on record: the button then reads upload in the
            // blue loading colour and the verified tick is hidden with INVISIBLE, which keeps its
            // layout space. With a licence it reads reupload in the secondary colour and the tick
            // shows.
            boolean isIdVerifiedField = userQuery.getLicense() == null;
            binding.txtUploadId.setText(getString(isIdVerifiedField ? R.string.upload : R.string.reupload));
            binding.txtUploadId.setTextColor(ContextCompat.getColor(
                    getContext(),
                    isIdVerifiedField ? R.color.colorBlueVerifyLoading : R.color.colorSearchSecondaryText));
            binding.imgIdVerified.setVisibility(isIdVerifiedField ? View.INVISIBLE : View.VISIBLE);

            // Gender
            if (userQuery.getGender() != null) {
                // Only the exact strings Male, Female and Other preselect a button; any other
                // value, including different casing, leaves the group unchecked.
                switch (userQuery.getGender()) {
                    case "Male":
                        binding.genderRadioGroup.check(R.id.btn_male);
                        break;
                    case "Female":
                        binding.genderRadioGroup.check(R.id.btn_female);
                        break;
                    case "Other":
                        binding.genderRadioGroup.check(R.id.btn_other);
                        break;
                }
            }

            // Attached after the preselection above so that the programmatic check does not send a
            // profile update. Each change sends the gender cached when the view was built as the
            // old value and the new choice; an unrecognised id sends an empty string.
            binding.genderRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                if (getActivity() == null) return;
                String gender = "";
                if (checkedId == R.id.btn_male)
                    gender = "Male";
                else if (checkedId == R.id.btn_female)
                    gender = "Female";
                else if (checkedId == R.id.btn_other)
                    gender = "Other";

                ((SettingsActivity) getActivity()).updateProfile(
                        userQuery.getGender(),
                        gender,
                        UserProperty.GENDER, false);
            });
        }

        // A null config leaves both holders at their layout visibility. The fiscal code holder
        // shows only for a country of exactly "IT"; the comparison is case-sensitive.
        Config config = getConfigFromPrefs();
        if (config != null) {
            binding.trenitaliaHolder.setVisibility(getConfigFromPrefs().getTrenitalia() ? View.VISIBLE : View.GONE);
            binding.fiscalCodeHolder.setVisibility(config.getCountry() != null && config.getCountry().equals("IT") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Replaces the avatar with a picked bitmap using the same caching and circle crop as
     * initViews; does nothing when the view or the activity is gone.
     */
    public void updateImage(Bitmap bitmap) {
        if (binding != null && getActivity() != null)
            GlideApp.with(getActivity())
                    .load(bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.profileImage);
    }

    /**
     * Each profile field opens the edit screen for its own UserProperty; the handlers below differ
     * only in the property they pass.
     */
    private void setupListeners() {
        binding.profileImage.setOnClickListener(v -> onClickProfileImage());
        binding.fieldFirstName.setOnClickListener(v -> onClickFieldFirstName());
        binding.fieldLastName.setOnClickListener(v-> onClickFieldLastName());
        binding.fieldTrenitailaNumber.setOnClickListener(v-> onClickTrenitaliaNumber());
        binding.fieldFiscalCode.setOnClickListener(v->onPersonalIdClick());
        binding.fieldZipCode.setOnClickListener(v->onZipCodeClick());
        binding.btnDelete.setOnClickListener(v -> onClickDeleteBtn());
        // Reads the user from preferences again at tap time, so the choice reflects the current
        // licence state rather than the one shown when the view was built. Without a licence the
        // token request starts at once; with one, a confirmation dialog comes first, and its
        // callback checks the activity again because the fragment may have detached while the
        // dialog was open.
        binding.txtUploadId.setOnClickListener(v -> {
            if (getActivity() == null)return;
            UserQuery userQuery = getUserFromPrefs();

            if (userQuery == null)return;

            if (userQuery.getLicense() == null) {
                ((SettingsActivity)getActivity()).getIxsafenToken();
            } else {
                DialogFactory.createTwoOptionDialog(
                        getContext(),
                        getString(R.string.reupload_id),
                        getString(R.string.your_id_is_already_verified),
                        getString(R.string.reupload),
                        getString(R.string.cancel),
                        () -> {
                            if (getActivity() != null)
                                ((SettingsActivity)getActivity()).getIxsafenToken();
                        }
                ).show();
            }
        });
    }

    /**
     * Account deletion needs confirmation; only the confirm callback calls deleteUser on the host
     * activity's settingsPresenter, and only if the fragment is still attached.
     */
    private void onClickDeleteBtn() {
        DialogFactory.createTwoOptionDialog(getActivity(),
                getString(R.string.delete_user_title),
                getString(R.string.delete_user),
                getString(android.R.string.ok),
                getString(android.R.string.cancel),
                () -> {
                    if (getActivity() != null)
                        ((SettingsActivity) getActivity())
                                .settingsPresenter
                                .deleteUser();
                }).show();
    }

    /**
     * Builds the image picker with the upload-profile-picture layout and shows it through the
     * host's navigation controller; with no activity it is simply dropped.
     */
    private void onClickProfileImage() {
        PickImageDialog dialog = PickImageDialog.newInstance(
                R.layout.fragment_upload_profile_picture, null);
        if (getActivity() != null)
            ((SettingsActivity) getActivity()).getNavController().showDialogFragment(dialog);
    }

    /**
     * Pushes the edit screen onto the host's navigation stack, so going back returns to this
     * profile screen.
     */
    private void onClickFieldFirstName() {
        if (getActivity() != null)
            ((SettingsActivity) getActivity())
                    .getNavController().pushFragment(
                            UpdateSettingsFragment.newInstance(UserProperty.FIRST_NAME));
    }

    private void onClickFieldLastName() {
        if (getActivity() == null)return;
        ((SettingsActivity) getActivity())
                .getNavController().pushFragment(
                        UpdateSettingsFragment.newInstance(UserProperty.LAST_NAME));
    }

    private void onClickTrenitaliaNumber() {
        if (getActivity() == null)return;
        ((SettingsActivity) getActivity())
                .getNavController().pushFragment(
                        UpdateSettingsFragment.newInstance(UserProperty.TRENITALIA_NUMBER));
    }

    /**
     * The fiscal code field opens the FISCAL_CODE edit screen.
     */
    private void onPersonalIdClick() {
        if (getActivity() == null)return;
        ((SettingsActivity) getActivity())
                .getNavController().pushFragment(
                        UpdateSettingsFragment.newInstance(UserProperty.FISCAL_CODE));
    }

    private void onZipCodeClick() {
        if (getActivity() == null)return;
        ((SettingsActivity) getActivity())
                .getNavController().pushFragment(
                        UpdateSettingsFragment.newInstance(UserProperty.ZIP_CODE));
    }
}
