/*
 * Turns a GroupAccountRemote into the local GroupAccount model. Most fields are copied as they
 * are, email becomes invoiceEmail, and ownership is worked out against the user id held in
 * UserPreferencesHelper. The result therefore depends on which user is stored in preferences at
 * the moment map is called.
 */
package com.telrotra.android.core.data.mappers.user

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.groupAccount.GroupAccount
import com.telrotra.android.core.data.entity.groupAccount.GroupAccountRemote
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper

class GroupAccountRemoteToLocalMapper(private val userPreferencesHelper: UserPreferencesHelper) : BaseMapper<GroupAccountRemote, GroupAccount> {

    /**
     * userIsOwner is true only when the owner's id equals the stored user id. A null user list becomes
     * an empty list.
     */
    override fun map(input: GroupAccountRemote): GroupAccount {
        return GroupAccount(
                id = input.id,
                name = input.name,
                status = input.status,
                users = input.users ?: emptyList(),
                userIsOwner = input.owner.id == userPreferencesHelper.getUserId(),
                paymentMethod = input.paymentMethod,
                stripeCustomer = input.stripeCustomer,
                services = input.services,
                invoiceEmail = input.email,
                inviteLink = input.inviteLink
        )
    }
}
