/*
 * Describes the callbacks a subscription package list needs: layout pickers for feature and
 * package items, plus a continue action.
 */
package com.telrotra.android.core.presentation.subscription

import com.telrotra.android.core.data.entity.subscription.SubscriptionPackage
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler

interface SubscriptionHandler : BaseItemHandler<SubscriptionPackage> {
    /**
     * Maps each list item to the layout resource used to draw it as a feature row.
     */
    val subscriptionFeatureLayout: (BaseItem) -> Int
    val subscriptionPackageLayout: (BaseItem) -> Int
    fun onContinueClick()
}
