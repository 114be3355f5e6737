/*
 * Only selected is mutable, and since it is a constructor property, changing it alters equals and
 * hashCode.
 */
package com.telrotra.android.core.data.entity.groupAccount

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class CardItem(override val id: String, val icon: Int, val title: String, var selected: Boolean): BaseItem {
}
