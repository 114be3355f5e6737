/*
 * Implements BaseItem by overriding id, and Gson fills id from the JSON key _id alongside email.
 */
package com.telrotra.android.core.data.entity.groupAccount

import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class AccountUser(@SerializedName("_id") override val id: String, val email : String) : BaseItem {
}
