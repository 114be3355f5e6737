/*
 * Declares the callbacks a group-account screen hands to its items: navigation requests,
 * invitation and member-removal actions, and the layout chooser, on top of what BaseItemHandler
 * declares for GroupAccount.
 */
package com.telrotra.android.core.presentation.groupAccount

import com.telrotra.android.core.data.entity.groupAccount.AccountUser
import com.telrotra.android.core.data.entity.groupAccount.GroupAccount
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler

interface GroupAccountHandler : BaseItemHandler<GroupAccount> {
    fun navigateToServices()
    fun navigateToAccountProfile()
    /**
     * Returns a function rather than a layout id, so the caller can pick a layout for each
     * BaseItem as it binds.
     */
    fun getGroupViewLayout(): (BaseItem) -> Int
    fun onGroupAccountClicked(groupAccount: GroupAccount)
    /**
     * userHasCards lets the implementer branch on whether a card exists.
     */
    fun onCreateGroupAccountClicked(userHasCards: Boolean)
    fun navigateToAccountUsers()
    fun getInvitationLink()
    fun navigateToReceiptMail()
    fun navigateToPaymentMethods()
    fun navigateToAccountCreated()
    fun navigateToProfileName()
    fun removeAccountMember(accountUser: AccountUser)
}
