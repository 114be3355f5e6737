/*
 * Builds the GroupAccountPost request body from a local GroupAccount. Only the name, invoice
 * email, services and payment card go into it; id, status, users, the owner flag and the invite
 * link are not sent.
 */
package com.telrotra.android.core.data.mappers.user

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.groupAccount.CreditCardPost
import com.telrotra.android.core.data.entity.groupAccount.GroupAccount
import com.telrotra.android.core.data.entity.groupAccount.GroupAccountPost

class GroupAccountToRemotePostMapper : BaseMapper<GroupAccount, GroupAccountPost> {

    override fun map(input: GroupAccount): GroupAccountPost {
        // A missing payment method stays null; otherwise the card's six fields are copied one to
        // one into a CreditCardPost.
        return GroupAccountPost(
                name = input.name,
                email = input.invoiceEmail,
                services = input.services,
                paymentMethod = input.paymentMethod?.let { card ->
                    CreditCardPost(
                            id = card.id,
                            slug = card.slug,
                            brand = card.brand,
                            expMonth = card.expMonth,
                            expYear = card.expYear,
                            last4 = card.last4
                    )
                }
        )
    }

}
