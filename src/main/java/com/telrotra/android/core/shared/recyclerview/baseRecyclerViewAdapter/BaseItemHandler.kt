/*
 * Click callback passed to each row layout as its itemHandler variable.
 */
package com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter

interface BaseItemHandler<T : BaseItem> {
    fun onItemClick(item: T)
}
