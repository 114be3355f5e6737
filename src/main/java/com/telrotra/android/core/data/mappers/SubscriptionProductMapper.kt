/*
 * Converts a SubscriptionProduct into a SubscriptionPackage through the BaseMapper interface,
 * carrying the product's pricing, type, metadata and selection state across.
 */
package com.telrotra.android.core.data.mappers

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.product.SubscriptionProduct
import com.telrotra.android.core.data.entity.subscription.SubscriptionPackage
import com.telrotra.android.core.ui.extensions.RANDOM_GENERATED_ID

/**
 * Has no fields, so one instance can map any number of products; each call builds a new
 * SubscriptionPackage.
 */
class SubscriptionProductMapper : BaseMapper<SubscriptionProduct, SubscriptionPackage> {

    /**
     * The is-prefixed flags isBalanceBuyable and isSelected land in balanceBuyable and selected,
     * and formattedPrice() is evaluated on every call, when the package is built.
     */
    override fun map(input: SubscriptionProduct): SubscriptionPackage {
        // A missing id becomes RANDOM_GENERATED_ID. Metadata is copied into metadata,
        // formattedPrice comes from formattedPrice(), and the remaining fields copy straight
        // across.
        return SubscriptionPackage(
            id = input.id ?: RANDOM_GENERATED_ID,
            currency = input.currency,
            created = input.created,
            nickname = input.nickname,
            product = input.product,
            type = input.type,
            unitAmount = input.unitAmount,
            metadata = input.metadata,
            balanceBuyable = input.isBalanceBuyable,
            selected = input.isSelected,
            formattedPrice = input.formattedPrice()
        )
    }
}
