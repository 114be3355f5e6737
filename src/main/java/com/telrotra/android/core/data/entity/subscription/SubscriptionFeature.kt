/*
 * Describes one entry of a subscription feature list, with a title, a description and an image id,
 * usable as a recycler view BaseItem.
 */
package com.telrotra.android.core.data.entity.subscription

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

const val SUBSCRIPTION_ID = "subscription_id"

data class SubscriptionFeature(
    val title: String,
    val desc: String,
    val image: Int
) : BaseItem {

    var headerType = false
    /**
     * Every instance returns the same constant id.
     */
    override val id: String
        get() = SUBSCRIPTION_ID
}
