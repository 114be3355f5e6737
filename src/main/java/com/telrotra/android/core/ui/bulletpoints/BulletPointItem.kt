/*
 * Holds a list row's mutable id and optional title as a BaseItem for recycler adapters.
 */
package com.telrotra.android.core.ui.bulletpoints

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class BulletPointItem(
    override var id: String,
    val title: String?
) : BaseItem
