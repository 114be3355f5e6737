/*
 * Models a group account as the app uses it: its members, payment card, enabled services and
 * invite link. Implementing BaseItem lets accounts be listed by the shared recycler adapter.
 */
package com.telrotra.android.core.data.entity.groupAccount

import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.payment.CreditCard
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class GroupAccount(
    override var id: String = INIT_ID,
    val name: String? = null,
    val status: String? = null,
    val users: List<AccountUser> = listOf(),
    val userIsOwner: Boolean = true,
    val paymentMethod: CreditCard? = null,
    val stripeCustomer: String? = null,
    val services: MutableList<String> = mutableListOf(),
    val invoiceEmail: String? = null,
    val inviteLink: String? = null) : BaseItem {

    enum class Status {
        ACTIVE,
        DISABLED
    }

    /**
     * Each service pairs a drawable resource id and a string resource id with an active flag;
     * KITCHEN is declared inactive.
     */
    enum class Service(val icon: Int, val title: Int, val active: Boolean) {
        GO(R.drawable.ic_mobility_service, R.string.mobility, true),
        KITCHEN(R.drawable.ic_kitchen_service, R.string.kitchen, false)
    }

    companion object {
        /**
         * Default id for an account built without one.
         */
        const val INIT_ID = "not_saved"
    }
}
