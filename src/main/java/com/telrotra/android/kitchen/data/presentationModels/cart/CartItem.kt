/*
 * Models one row of a cart list as a BaseItem. renderType picks the kind of row, and most fields
 * are mutable so a row can be edited in place. onPayload compares two rows and reports only a
 * change in picker visibility or amount.
 */
package com.telrotra.android.kitchen.data.presentationModels.cart

import com.telrotra.android.core.data.entity.kitchen.Media
import com.telrotra.android.core.data.entity.kitchen.dish.DishUpdateData
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class CartItem(
    override var id: String = "",
    val renderType: CartRenderType = CartRenderType.DISH,
    var title: String? = null,
    var description: String? = null,
    var tableware: Boolean = false,
    var media: Media? = null,
    var price: String? = "",
    var amount: Int? = null,
    var selected: Boolean = false,
    var currency: String? = null,
    var isFreeDelivery: Boolean = false,
    var divider: Boolean = false,
    var showPicker: Boolean = false,
    var deliveryAvailable : Boolean = false,
    var pickupAvailable : Boolean = false,
    var deliveryTime : String? = null,
    var pickupTime : String? = null,
    val updateDishData: DishUpdateData? = null,
    val enabled: Boolean = true,
    ) : BaseItem {

    /**
     * Returns CHANGED when other is a CartItem whose showPicker or amount differs, for example
     * amount 2 against 3. A BaseItem of another type, or a row with neither difference, gives
     * null.
     */
    override fun onPayload(other: BaseItem): String? {
        var cartItem: CartItem? = null
        if (other is CartItem) cartItem = other
        return cartItem?.let {
            if (it.showPicker != showPicker || it.amount != amount) CHANGED else null
        }
    }

    companion object {
        const val CHANGED = "changed"
    }
}
