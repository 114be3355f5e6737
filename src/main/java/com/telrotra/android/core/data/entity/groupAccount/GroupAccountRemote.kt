/*
 * Group account fields as Gson reads them; @SerializedName maps the JSON key _id to id. Both id
 * and owner lack defaults, so Kotlin callers must pass them.
 */
package com.telrotra.android.core.data.entity.groupAccount

import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.payment.CreditCard

data class GroupAccountRemote(
    @SerializedName("_id") var id: String,
    val name: String? = null,
    val status: String? = null,
    var users: MutableList<AccountUser>? = mutableListOf(),
    val owner: AccountUser,
    val paymentMethod: CreditCard? = null,
    val stripeCustomer: String? = null,
    val services: MutableList<String> = mutableListOf(),
    val email: String? = null,
    val inviteLink: String? = null)
