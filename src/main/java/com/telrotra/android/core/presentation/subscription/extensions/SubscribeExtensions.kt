/*
 * Builds the benefit rows shown for a subscription plan by appending localized SubscriptionFeature
 * entries to the receiver list. Text comes from string resources through the given Context, and
 * one description is filled with trip count, minutes and nickname from the payment data. Two rows
 * are added only when the plan type is "recurring", compared case-insensitively. The receiver is
 * changed in place and also returned.
 */
package com.telrotra.android.core.presentation.subscription.extensions

import android.content.Context

import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.subscription.SubscriptionFeature
import com.telrotra.android.core.data.entity.subscription.SubscriptionPaymentData

/**
 * When either context or data is null, nothing is added and the list is returned unchanged. Rows
 * are appended to any existing items, so calling this twice on the same list duplicates them.
 */
fun MutableList<SubscriptionFeature>.getSubscriptionFeatures(
    data: SubscriptionPaymentData?,
    context: Context?
): MutableList<SubscriptionFeature> {
    context?.let { mContext ->
        data?.let { mData ->
            val isRecurring = "recurring".equals(mData.type, ignoreCase = true)
            this.apply {
                // The first row is marked as a header.
                add(
                    SubscriptionFeature(
                        mContext.getString(R.string.benefits),
                        mContext.getString(R.string.unlimited_benefit_title_1),
                        R.drawable.ic_unlimited_icon_bronze
                    ).apply { headerType = true }
                )
                // A missing freeTrips or minutes value becomes "0" and a missing nickname becomes
                // "". For example, freeTrips 10 and minutes 30 fill the string with "10" and "30".
                add(
                    SubscriptionFeature(
                        mContext.getString(R.string.unlimited_benefit_title_1),
                        mContext.getString(
                            R.string.all_you_can_ride,
                            (mData.productMetaData?.freeTrips
                                ?: 0).toString(),
                            (mData.productMetaData?.minutes ?: 0).toString(),
                            mData.nickName
                                ?: ""
                        ),
                        R.drawable.ic_unlimited_icon_bronze
                    )
                )
                add(
                    SubscriptionFeature(
                        mContext.getString(R.string.unlimited_benefit_title_2),
                        mContext.getString(R.string.unlimited_benefit_desc_2),
                        R.drawable.ic_worldwide_icon_bronze
                    )
                )
                add(
                    SubscriptionFeature(
                        mContext.getString(R.string.unlimited_benefit_title_3),
                        mContext.getString(R.string.unlimited_benefit_desc_3),
                        R.drawable.ic_all_vehicles_icon_bronze
                    )
                )
                // This row is skipped for non-recurring plans. Such a plan gets five rows, and a
                // recurring one gets seven.
                if (isRecurring)
                    add(
                        SubscriptionFeature(
                            mContext.getString(R.string.unlimited_benefit_title_4),
                            mContext.getString(R.string.unlimited_benefit_desc_4),
                            R.drawable.ic_no_commitment_icon_bronze
                        )
                    )
                add(
                    SubscriptionFeature(
                        mContext.getString(R.string.unlimited_benefit_title_5),
                        mContext.getString(R.string.unlimited_benefit_desc_5),
                        R.drawable.ic_unlimited_spoon_and_fork
                    )
                )
                if (isRecurring)
                    add(
                        SubscriptionFeature(
                            mContext.getString(R.string.unlimited_benefit_title_6),
                            mContext.getString(R.string.unlimited_benefit_desc_6),
                            R.drawable.ic_play_subscription
                        )
                    )
            }
        }
    }

    // The result is the same instance as the receiver, not a copy.
    return this
}
