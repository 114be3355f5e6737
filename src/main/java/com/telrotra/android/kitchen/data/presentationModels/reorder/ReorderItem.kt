/*
 * Holds one row of a reorder list as a BaseItem; renderType picks the kind of row, and the other
 * fields carry that row's content.
 */
package com.telrotra.android.kitchen.data.presentationModels.reorder

import com.telrotra.android.core.data.entity.kitchen.Media
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

/**
 * Every field has a default, so a row can be built with only the values it needs; price defaults
 * to an empty string, not null.
 */
data class ReorderItem(
    override var id: String = "",
    val renderType: ReorderType = ReorderType.DISH,
    var title: String? = null,
    var description: String? = null,
    var media: Media? = null,
    var price: String? = "",
    var amount: Int? = null,
    var currency: String? = null
) : BaseItem
