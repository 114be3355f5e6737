/*
 * Lists the benefits of a selected subscription plan under a single header row. The constructor
 * builds the feature list once from the plan and a Context. Position 0 is always the header, and
 * positions from 1 on map to features shifted by one. getItemViewType, getItemCount and
 * onBindViewHolder must keep that offset in step. The header text depends only on whether the user
 * is already subscribed.
 */
package com.telrotra.android.core.presentation.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.subscription.SubscriptionFeature;
import com.telrotra.android.core.data.entity.subscription.SubscriptionPaymentData;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionFeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_FEATURE = 2;

    private final List<SubscriptionFeature> subscriptionFeatures;
    /**
     * Fixed at construction; only the header row reads it.
     */
    private final boolean isSubscribed;
    private final SubscriptionPaymentData selectedPaymentData;

    /**
     * getSubscriptionFeatures reads only its parameters, so calling it before the fields are
     * assigned works.
     */
    SubscriptionFeatureAdapter(Context context, SubscriptionPaymentData selectedPlan, boolean isSubscribed) {
        this.subscriptionFeatures = this.getSubscriptionFeatures(selectedPlan, context);
        this.selectedPaymentData = selectedPlan;
        this.isSubscribed = isSubscribed;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_header, parent, false);
            return new HeaderHolder(itemView);
        }

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_feature, parent, false);
        return new FeatureHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder type tells the header from a feature. Position 3 binds the feature at index
        // 2, because the header takes position 0.
        if(holder instanceof FeatureHolder) {
            SubscriptionFeature subscriptionFeature = this.subscriptionFeatures.get(position-1);
            FeatureHolder featureHolder = (FeatureHolder) holder;
            featureHolder.render(subscriptionFeature);
        } else {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.render(isSubscribed);
        }
    }

    @Override
    public int getItemCount() {
        // Plus one for the header, so an empty feature list still shows the header row.
        return this.subscriptionFeatures.size() + 1;
    }

    private List<SubscriptionFeature> getSubscriptionFeatures(SubscriptionPaymentData selectedPlan, Context context) {
        List<SubscriptionFeature> subscriptionFeatures = new ArrayList<>();

        // With no context the list stays empty and only the header is shown.
        if (context == null) return subscriptionFeatures;

        // Calling equalsIgnoreCase on the constant makes a null type count as not recurring;
        // selectedPlan itself must not be null here.
        boolean isRecurring = "recurring".equalsIgnoreCase(selectedPlan.getType());

        // Missing product metadata shows 0 minutes in the first description.
        subscriptionFeatures.add(new SubscriptionFeature(context.getString(R.string.unlimited_benefit_title_1),
                context.getString(R.string.unlimited_benefit_desc_1, String.valueOf(selectedPlan.getProductMetaData() == null ? 0 : selectedPlan.getProductMetaData().getMinutes())),
                R.drawable.ic_unlimited_icon_bronze));

        subscriptionFeatures.add(new SubscriptionFeature(context.getString(R.string.unlimited_benefit_title_2),
                context.getString(R.string.unlimited_benefit_desc_2),
                R.drawable.ic_worldwide_icon_bronze));

        subscriptionFeatures.add(new SubscriptionFeature(context.getString(R.string.unlimited_benefit_title_3),
                context.getString(R.string.unlimited_benefit_desc_3),
                R.drawable.ic_all_vehicles_icon_bronze));

        // Recurring plans get six features and others get four; the two recurring-only entries
        // land fourth and sixth in the list.
        if(isRecurring) {
            subscriptionFeatures.add(new SubscriptionFeature(context.getString(R.string.unlimited_benefit_title_4),
                    context.getString(R.string.unlimited_benefit_desc_4),
                    R.drawable.ic_no_commitment_icon_bronze));
        }
        subscriptionFeatures.add(new SubscriptionFeature(context.getString(R.string.unlimited_benefit_title_5),
                context.getString(R.string.unlimited_benefit_desc_5),
                R.drawable.ic_unlimited_spoon_and_fork));

        if (isRecurring) {
            subscriptionFeatures.add(new SubscriptionFeature(context.getString(R.string.unlimited_benefit_title_6),
                    context.getString(R.string.unlimited_benefit_desc_6),
                    R.drawable.ic_play_subscription));
        }

        return subscriptionFeatures;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a feature.
        return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_FEATURE;
    }

    static class FeatureHolder extends RecyclerView.ViewHolder {
        private final ImageView imgFeatureIcon;
        private final TextView txtTitle;
        private final TextView txtDesc;
        FeatureHolder(View itemView) {
            super(itemView);
            this.txtTitle = itemView.findViewById(R.id.title_benefit);
            this.txtDesc = itemView.findViewById(R.id.desc_benefit);
            this.imgFeatureIcon = itemView.findViewById(R.id.img_benefit);
        }

        /**
         * getImage holds a drawable resource id.
         */
        private void render(SubscriptionFeature subscriptionFeature) {
            this.txtTitle.setText(subscriptionFeature.getTitle());
            this.txtDesc.setText(subscriptionFeature.getDesc());
            this.imgFeatureIcon.setImageResource(subscriptionFeature.getImage());
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        HeaderHolder(View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.title_text);
        }

        private void render(boolean isSubscribed) {
            // Picks one of two title string resources based on isSubscribed.
            this.titleText.setText(isSubscribed ? R.string.your_telrotra_unlimited_benefits : R.string.benefits);
        }
    }
}
