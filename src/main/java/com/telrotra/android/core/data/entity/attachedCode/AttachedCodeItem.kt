/*
 * Holds one attached code as a list row for the shared adapter, with one nullable description
 * string and unselected by default.
 */
package com.telrotra.android.core.data.entity.attachedCode

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class AttachedCodeItem(
    override val id: String,
    val active: Boolean,
    val name: String,
    val type: CodeType?,
    val description: String?,
    val expiration: String?,
    val selected: Boolean = false
) : BaseItem
