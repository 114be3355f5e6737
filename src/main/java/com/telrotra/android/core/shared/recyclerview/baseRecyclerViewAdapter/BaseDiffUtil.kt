/*
 * Lets DiffUtil compare two lists of BaseItem; every callback asks the old item about the new one,
 * so each check runs in the old-to-new direction.
 */
package com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs BaseItems by their own isTheSame / isContentTheSame / onPayload.
 */
class BaseDiffUtil<T : BaseItem> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.isTheSame(newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.isContentTheSame(newItem)

    /**
     * A null payload makes RecyclerView rebind the whole item rather than apply a partial change.
     */
    override fun getChangePayload(oldItem: T, newItem: T): Any? = oldItem.onPayload(newItem)
}
