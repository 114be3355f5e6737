/*
 * Collects a reason for leaving and runs the cancellation through UnsubscribePresenter. A radio
 * choice sets a reason code and a comment, and the cancel button sends both to the presenter. On
 * success the presenter calls subscriptionCanceled, which logs analytics and asks the presenter
 * for fresh user details. saveUserDetails then stores the user and goes back. Leaving through the
 * keep button or a back press logs an aborted event instead.
 */
package com.telrotra.android.presentation.settings.services;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.telrotra.android.R;
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.databinding.FragmentUnsubscribeBinding;
import com.telrotra.android.core.presentation.base.BaseViewFragment;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class UnsubscribeFragment extends BaseViewFragment<UnsubscribePresenter> implements UnsubscribeContract.View {
    /**
     * Resolved eagerly through Koin when the fragment is constructed, unlike the two lazy helpers
     * below; getPresenter returns this instance.
     */
    UnsubscribePresenter presenter = KoinJavaComponent.get(UnsubscribePresenter.class);
    private final Lazy<CoreAnalytics> coreAnalytics = KoinJavaComponent.inject(CoreAnalytics.class);
    private final Lazy<UserPreferencesHelper> userPreferencesHelper = KoinJavaComponent.inject(UserPreferencesHelper.class);

    private FragmentUnsubscribeBinding binding = null;
    /**
     * Both stay null until a radio button is checked, so cancelling before a choice sends null
     * reason and comment.
     */
    private String reason;
    private String comment;

    public static UnsubscribeFragment newInstance() {
        Bundle args = new Bundle();
        UnsubscribeFragment fragment = new UnsubscribeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFragmentTitle(getString(R.string.why_are_you_leaving));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unsubscribe, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureViews();
        setListeners();
        configureRadioGroup();
        configureEditText();
    }

    private void configureViews() {
        String feedbackTitle = getString(R.string.sorry_to_see_you_go) + "\n" + getString(R.string.hope_to_see_you_soon);
        binding.txtFeedbackTitle.setText(feedbackTitle);
    }

    private void configureRadioGroup() {
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Each fixed option pairs a stable reason code for analytics with the localized text
            // shown to the user.
            if (checkedId == R.id.radio_button1) {
                reason = "cost_is_too_much";
                comment = getString(R.string.cost_is_too_much);
            } else if (checkedId == R.id.radio_button2) {
                reason = "do_not_use_the_service";
                comment = getString(R.string.do_not_use_the_service);
            } else if (checkedId == R.id.radio_button3) {
                reason = "could_not_find_available_vehicles";
                comment = getString(R.string.could_not_find_available_vehicles);
            } else if (checkedId == R.id.radio_button4) {
                reason = "service_not_available_in_the_city";
                comment = getString(R.string.service_not_available_in_the_city);
            } else if (checkedId == R.id.radio_button5) {
                reason = "other";
                // For "other", the comment takes whatever text is already in the field when the
                // option is chosen; later typing is picked up by the watcher in configureEditText.
                comment = binding.editTxtAdditionalReason.getText().toString();

            }
        });
    }

    private void configureEditText() {
        binding.editTxtAdditionalReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The comment follows the typed text only while "other" is selected. For example,
                // pick option 1 and then type: the comment stays option 1's text.
                if (reason != null && reason.equals("other")) {
                    comment = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected boolean onBackPressed() {
        // Logs the abort before the base class handles the back press.
        coreAnalytics.getValue().sendFirebaseEvent("INAPP_CLICK_UNSUBSCRIBE_ABORTED");
        return super.onBackPressed();
    }

    private void setListeners() {
        binding.btnCancel.setOnClickListener((View button) -> {
            // Sends the current reason and comment as they stand, possibly null.
            presenter().cancelSubscription(reason, comment);
        });
        binding.btnNotCancel.setOnClickListener((View button) -> {
            onCancelButtonClick();
        });
    }

    private void onCancelButtonClick() {
        // Logs the same abort event as a back press, then goes back through the activity.
        coreAnalytics.getValue().sendFirebaseEvent("INAPP_CLICK_UNSUBSCRIBE_ABORTED");
        getActivity().onBackPressed();
    }

    @Override public UnsubscribePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_UNSUBSCRIBE";
    }

    @Override public void subscriptionCanceled() {
        Bundle bundle = new Bundle();
        // The reason code is stored under "comment_key" and the free or fixed text under
        // "comment".
        bundle.putString("comment_key", reason);
        bundle.putString("comment", comment);

        coreAnalytics.getValue().sendFirebaseEvent("INAPP_EVENT_USER_UNSUBSCRIBED", bundle);
        coreAnalytics.getValue().trackEventsWithNoParams("INAPP_EVENT_SUBSCRIPTION_CANCELED");
        // Fetches the user again after cancelling; on success the presenter calls saveUserDetails,
        // which replaces the stored user.
        presenter().getUserDetails();
    }

    @Override public void saveUserDetails(UserQuery user) {
        userPreferencesHelper.getValue().saveUserInfo(user);
        // Goes back only after the new user has been saved.
        getActivity().onBackPressed();
    }

    @Override public void showLoading() {
        // Shows progress while a presenter request is running.
        showProgress(true, true);
    }

    @Override public void hideLoading() {
        showProgress(false);
    }

    @Override public void showRetry() {

    }

    @Override public void hideRetry() {

    }

    @Override public void showError(String message) {
        showSnackMessage(message, 0);
    }

    @Override public Context context() {
        // The host activity is the context the presenter uses to build error messages.
        return getActivity();
    }

}
