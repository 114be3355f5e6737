/*
 * Wraps a cart line into the dish order body that is posted to the server.
 */
package com.telrotra.android.kitchen.data.mappers.cart

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.dish.DishPost
import com.telrotra.android.kitchen.data.postModels.DishOrderPost
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem

class CartItemToDishOrderMapper : BaseMapper<CartItem, DishOrderPost> {

    /**
     * Without updateDishData the foodId is empty and partGroups is null. A missing amount is sent
     * as 1, so an item whose amount is null orders one portion.
     */
    override fun map(input: CartItem) : DishOrderPost {
        return DishOrderPost(
            DishPost(
                    foodId = input.updateDishData?.foodId ?: "",
                    _id = input.id,
                    amount = input.amount ?: 1,
                    partGroups = input.updateDishData?.partGroups
            )
        )
    }
}
