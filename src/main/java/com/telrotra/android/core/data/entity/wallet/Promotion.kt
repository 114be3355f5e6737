/*
 * Named promotion list item; id stays reassignable for BaseItem, and info is optional.
 */
package com.telrotra.android.core.data.entity.wallet

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class Promotion(
    override var id: String,
    val name: String,
    val info: String? = null,
) : BaseItem
