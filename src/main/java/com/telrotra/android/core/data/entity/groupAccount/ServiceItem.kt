/*
 * Pairs a GroupAccount.Service with a selected flag, as a BaseItem for recycler lists.
 */
package com.telrotra.android.core.data.entity.groupAccount

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class ServiceItem(
    override val id: String,
    val info: GroupAccount.Service,
    val selected: Boolean): BaseItem
