/*
 * Shows a confirmation after a subscription is activated, stating how many minutes it includes,
 * with a button that leaves the screen. newInstance stores the Subscription in the arguments and
 * onCreate reads it back. onViewCreated first caches the views and then fills them, because
 * configureViews uses the cached title and message views.
 */
package com.telrotra.android.core.presentation.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.subscription.Subscription;
import com.telrotra.android.core.databinding.FragmentCongratulationsBinding;
import com.telrotra.android.core.presentation.base.BaseFragment;

public class CongratulationsFragment extends BaseFragment {
    private static final String PARAM_SUBSCRIPTION = "Subscription";
    private Subscription subscription;
    private FragmentCongratulationsBinding binding = null;
    private TextView titleText, messageText;

    /**
     * Use this instead of the constructor so the subscription travels in the arguments bundle and
     * survives fragment recreation.
     */
    public static CongratulationsFragment newInstance(Subscription subscription) {
        CongratulationsFragment fragment = new CongratulationsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(PARAM_SUBSCRIPTION, subscription);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the subscription stays null.
        if (getArguments() != null) {
            this.subscription = getArguments().getParcelable(PARAM_SUBSCRIPTION);
        }
    }

    private void setupViews() {
        this.titleText = this.binding.titleText;
        this.messageText = this.binding.messageText;
        this.binding.btnContinue.setOnClickListener(v -> onContinue());
    }

    private void onContinue() {
        if (getActivity() != null) {
            // Continue behaves like Back, handing control to the activity's back handling.
            getActivity().onBackPressed();
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the toolbar title for this screen.
        setFragmentTitle("");
        this.binding = FragmentCongratulationsBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        configureViews();
    }

    private void configureViews() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.titleText.getLayoutParams();
        if (getContext() != null) {
            // Converts 32 dp to pixels for the title's top margin; without a context the margin is
            // left as it was.
            layoutParams.topMargin = (int) UiUtils.pxFromDp(getContext(), 32.0f);
        }

        // The minutes count is turned into a string and inserted into the localized message.
        this.messageText.setText(getString(R.string.you_are_now_telrotra_member, String.valueOf(this.subscription.getData().getMinutes())));
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_SUBSCRIPTION_ACTIVATED";
    }
}
