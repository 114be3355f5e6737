/*
 * Turns an applied voucher into a cart row drawn as VOUCHER_ITEM.
 */
package com.telrotra.android.kitchen.data.mappers.cart

import android.app.Application
import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem
import com.telrotra.android.kitchen.data.presentationModels.cart.CartRenderType
import com.telrotra.android.kitchen.data.presentationModels.order.VoucherRemote

class VoucherMapper(
        private val application: Application
) : BaseMapper<VoucherRemote, CartItem> {

    /**
     * The voucher code becomes the title and its type the description. The price comes from the
     * voucher's own getPrice, called with the application context.
     */
    override fun map(input: VoucherRemote): CartItem {
        return CartItem(
                title = input.code,
                description = input.type,
                price = input.getPrice(application),
                renderType = CartRenderType.VOUCHER_ITEM,
                id = input.id
        )
    }
}
