/*
 * Lets the user edit one profile property that the caller picks. newInstance stores the
 * UserProperty in the arguments and onCreate reads it back. onViewCreated then loads the current
 * value from the stored user, prepares the text field and wires the update button. configureData
 * must run before configureViews and configureValueEdit, because both read oldValue. Submitting,
 * by the button or the keyboard's done action, passes the old value, the trimmed new value and the
 * property to SettingsActivity.updateProfile, so the host activity must be a SettingsActivity.
 */
package com.telrotra.android.presentation.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.user.UserProperty;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.databinding.FragmentUpdateSettingsBinding;
import com.telrotra.android.core.presentation.base.BaseFragment;

public class UpdateSettingsFragment extends BaseFragment {
    /**
     * Key under which the property travels in the arguments bundle; newInstance writes it and
     * onCreate reads it back.
     */
    private static final String PARAM_USER_PROPERTY = "userProperty";

    /**
     * Stays null until inflateView runs, which is why updateProfile and enableBtnUpdateField check
     * it first.
     */
    private FragmentUpdateSettingsBinding binding = null;

    private UserProperty userProperty;
    /**
     * Value read from the stored user. It stays null when no user is stored or the property has no
     * case in the switch, and later steps treat null as empty.
     */
    private String oldValue;

    public static UpdateSettingsFragment newInstance(UserProperty userProperty) {
        Bundle args = new Bundle();
        args.putSerializable(PARAM_USER_PROPERTY, userProperty);

        UpdateSettingsFragment fragment = new UpdateSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read back by cast from the Serializable argument, so the fragment needs arguments
        // created through newInstance.
        userProperty = (UserProperty) getArguments().getSerializable(PARAM_USER_PROPERTY);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFragmentTitle(getString(userProperty.getTitleRes()));
        binding = FragmentUpdateSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        configureData();
        configureViews();
        configureValueEdit();
        binding.updateButton.setOnClickListener(updateButton -> updateProfile());
    }

    private void configureData() {
        if (getActivity() == null) return;
        UserQuery user = getUserFromPrefs();
        if (user == null) return;

        // Properties with no case leave oldValue null. The two connected-account properties fall
        // back to "" when the user has no such value, so the field starts blank.
        switch (userProperty) {
            case FIRST_NAME:
                oldValue = user.getFirstName();
                break;
            case LAST_NAME:
                oldValue = user.getLastName();
                break;
            case TRENITALIA_NUMBER:
                oldValue = user.hasTrenitaliaNumber() ? user.getConnectedAccounts().getTrenitaliaId() : "";
                break;
            case FISCAL_CODE:
                oldValue = user.hasFiscalCode() ? user.getConnectedAccounts().getFiscalCode() : "";
                break;
            case ZIP_CODE:
                oldValue = user.getZipCode();
                break;
        }
    }

    private void configureViews() {
        binding.valueLayout.setHelperText(getContext().getString(userProperty.getTitleRes()));
        // The button starts enabled only with a non-empty stored value; for example, oldValue ""
        // keeps it disabled until the user types.
        enableBtnUpdateField(oldValue != null && !oldValue.isEmpty());
    }

    private void configureValueEdit() {
        if (userProperty == UserProperty.ZIP_CODE || userProperty == UserProperty.FISCAL_CODE || userProperty == UserProperty.TRENITALIA_NUMBER) {
            // The visible-password variation keeps plain visible text but turns off keyboard
            // suggestions for these code-like values.
            binding.valueEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }

        binding.valueEdit.setText(oldValue == null ? "" : oldValue);
        binding.valueEdit.requestFocus();
        // The keyboard is opened right after focus is requested, so typing can start at once.
        UiUtils.showSoftKeyboard(getActivity());

        binding.valueEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                // Any non-empty text enables the button, including spaces only. Trimming happens
                // later in updateProfile, so "  " would be sent as "".
                enableBtnUpdateField(s.length() != 0);
            }
        });

        // The done key submits just like the button. Returning true consumes it; other actions
        // return false and keep their default handling.
        binding.valueEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                updateProfile();
                return true;
            }

            return false;
        });
    }

    private void updateProfile() {
        if (getActivity() != null && binding != null) {
            // Only the new value is trimmed; oldValue is passed as read and may be null.
            String newValue = binding.valueEdit.getText().toString().trim();
            ((SettingsActivity) getActivity()).updateProfile(oldValue, newValue, userProperty, true);
        }
    }

    private void enableBtnUpdateField(boolean enable) {
        if (binding != null) {
            binding.updateButton.setEnabled(enable);
        }
    }
}
