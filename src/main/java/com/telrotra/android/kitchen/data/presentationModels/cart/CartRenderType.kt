/*
 * Lists the kinds of row a CartItem can render as, through its renderType field.
 */
package com.telrotra.android.kitchen.data.presentationModels.cart

enum class CartRenderType {
    CART_INFO,
    DISH,
    UNLIMITED,
    CUTLERY,
    KEY_VALUE,
    DELIVERY_PICKER,
    MEAL_VOUCHER,
    PELLEGRINI_CARD,
    UPDAY_CARD,
    VOUCHER_ITEM,
}
