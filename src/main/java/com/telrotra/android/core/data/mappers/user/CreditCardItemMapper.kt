/*
 * Converts a stored CreditCard into a CardItem for display, with an icon from the Stripe CardBrand
 * whose name matches the brand once spaces are removed, and an uppercased "BRAND (last4)" label.
 */
package com.telrotra.android.core.data.mappers.user

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.groupAccount.CardItem
import com.telrotra.android.core.data.entity.payment.CreditCard
import com.stripe.android.model.CardBrand
import java.util.Locale

class CreditCardItemMapper : BaseMapper<CreditCard, CardItem> {

    override fun map(input: CreditCard): CardItem {
        return CardItem(input.id,
                CardBrand.valueOf(input.brand.replace(" ", "")).icon,
                "${input.brand.uppercase(Locale.getDefault())} (${input.last4})",
                false)
    }

}
