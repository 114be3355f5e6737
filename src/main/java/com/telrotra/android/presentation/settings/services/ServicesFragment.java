/*
 * Shows the user's subscription state and offers links to change it. configureViews reads the
 * stored user each time and picks between the subscribed layout and the subscribe layout. It runs
 * when the view is created, on every resume, and when a result with request code 215 comes back as
 * RESULT_OK. The plans link disables itself and opens the subscription screen through the injected
 * RideNavigator, passing this fragment; configureViews enables the link again. The unsubscribe
 * link pushes UnsubscribeFragment onto the SettingsActivity's navigation controller.
 */
package com.telrotra.android.presentation.settings.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.telrotra.android.R;
import com.telrotra.android.core.common.utils.DateUtils;
import com.telrotra.android.core.data.entity.subscription.Subscription;
import com.telrotra.android.core.databinding.FragmentServicesBinding;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.presentation.settings.SettingsActivity;
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ServicesFragment extends BaseFragment {
    private static final int SUBSCRIPTION_REQUEST_CODE = 215;

    private FragmentServicesBinding binding = null;
    /**
     * Resolved through Koin only on the first getValue call in findMorePlans.
     */
    private final Lazy<RideNavigator> rideNavigator = KoinJavaComponent.inject(RideNavigator.class);

    public static ServicesFragment newInstance() {
        return new ServicesFragment();
    }

    @Override protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setFragmentTitle(getString(R.string.services));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_services, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureViews();
        setupListeners();
    }

    @Override public void onResume() {
        super.onResume();
        // onViewCreated runs before onResume, so on first display configureViews runs twice; this
        // call picks up stored-user changes made while another screen was in front.
        configureViews();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other code or result goes to the base handling.
        if (requestCode == SUBSCRIPTION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            configureViews();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void configureViews() {
        // Without a stored user the method returns early: the layouts stay as inflated and the
        // plans link is not enabled again.
        if (getUserFromPrefs() == null) return;

        // The subscription branch needs both the flag and a non-null first subscription; otherwise
        // the user is treated as unsubscribed.
        if (getUserFromPrefs().hasSubscription() && getUserFromPrefs().getFirstSubscription() != null) {
            Subscription subscription = getUserFromPrefs().getFirstSubscription();

            // A subscription set to cancel at period end counts as ending. It shows the subscribe
            // layout with a "see active plan" link and the end date. Otherwise the subscribed
            // layout and the price are shown.
            binding.subscribedLayout.setVisibility(subscription.isCancelAtPeriodEnd() ? View.GONE : View.VISIBLE);
            binding.subscribeLayout.setVisibility(subscription.isCancelAtPeriodEnd() ? View.VISIBLE : View.GONE);

            if (subscription.isCancelAtPeriodEnd()) {
                setSpannableText(getString(R.string.see_active_plan), binding.findMorePlansText);

                String nextBillingDate = DateUtils.nextBillingDate(subscription.getCurrentPeriodEnd());
                binding.subscriptionPlanText.setText(String.format(
                    "%s\n%s", getString(R.string.telrotra_unlimited_plan_will_end, getString(R.string.unlimited)), nextBillingDate
                ));
            } else {
                // The price comes from entry 0 of the subscription list, which the check above has
                // found to hold a non-null first subscription.
                String subscriptionPrice = getUserFromPrefs().getSubscriptions().get(0).formattedPrice();
                binding.telrotraUnlimitedText.setText(String.format(
                    "%s (%s)", getString(R.string.telrotra_unlimited), subscriptionPrice
                ));
            }
        } else {
            // With no usable subscription, only the subscribe layout and the plans link are shown.
            binding.subscribedLayout.setVisibility(View.GONE);
            binding.subscribeLayout.setVisibility(View.VISIBLE);
            setSpannableText(getString(R.string.find_more_plans), binding.findMorePlansText);
        }

        // Enables the link again after findMorePlans disabled it.
        binding.findMorePlansText.setEnabled(true);
    }

    private void setSpannableText(String text, TextView textView) {
        SpannableString content = new SpannableString(text);
        // The underline covers the whole text, from 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        textView.setText(content);
    }

    private void setupListeners() {
        binding.unsubscribeText.setOnClickListener(view -> unsubscribe());
        binding.findMorePlansText.setOnClickListener(this::findMorePlans);
    }

    private void unsubscribe() {
        if (getActivity() != null) {
            ((SettingsActivity) getActivity()).getNavController().pushFragment(UnsubscribeFragment.newInstance());
        }
    }

    private void findMorePlans(View view) {
        if (getActivity() != null) {
            // Disabling the link stops a second tap from opening the subscription screen twice
            // before configureViews runs again.
            view.setEnabled(false);
            rideNavigator.getValue().navigateToSubscriptionScreenWithResult(this);
        }
    }

    @Override protected String getScreenLogName() {
        return "INAPP_SCREEN_SERVICES";
    }
}
