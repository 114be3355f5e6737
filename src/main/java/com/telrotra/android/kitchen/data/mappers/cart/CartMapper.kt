/*
 * Builds the cart screen model from the server's order status, combined with kitchen settings
 * stored as JSON in preferences. map decodes those settings first. Then, unless the order is
 * absent or in the NOTHING state, it appends rows in a fixed order: cart info, the delivery/pickup
 * picker, one row per dish, cutlery, the voucher section, the unlimited-delivery banner and last
 * the pricing rows. The same decoded settings decide whether the order type must switch and
 * whether the cart is ready to order.
 */
package com.telrotra.android.kitchen.data.mappers.cart

import android.app.Application
import com.google.gson.Gson
import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.smallThumbnail
import com.telrotra.android.core.data.entity.kitchen.dish.OrderPricing
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.kitchen.data.mappers.feed.OrderStatusMapper
import com.telrotra.android.kitchen.data.presentationModels.cart.Cart
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem
import com.telrotra.android.kitchen.data.presentationModels.cart.CartRenderType
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo
import com.telrotra.android.kitchen.data.presentationModels.feed.VoucherType
import com.telrotra.android.kitchen.data.presentationModels.order.OrderStatusRemote
import com.telrotra.android.kitchen.data.presentationModels.order.VoucherRemote
import com.telrotra.android.kitchen.data.remoteModels.Food

class CartMapper(
        val app: Application,
        private val preferencesHelper: PreferencesHelper,
        private val orderStatusMapper: OrderStatusMapper,
        private val gson: Gson,
        private val voucherMapper: VoucherMapper,
        private val foodToUpdateDishDataMapper: FoodToUpdateDishDataMapper
) : BaseMapper<OrderStatusRemote?, Cart> {

    override fun map(input: OrderStatusRemote?): Cart {

        // The status is mapped even when the cart body ends up empty, so a NOTHING order still
        // reports its status.
        val orderStatus = if (input != null) orderStatusMapper.map(input) else null

        val kitchenInfo = preferencesHelper.kitchenInfo
        // Null or empty stored settings fall back to a default KitchenInfo, while malformed JSON
        // makes Gson throw JsonSyntaxException.
        val kitchenInfoDecoded: KitchenInfo = if (kitchenInfo.orEmpty().isEmpty())
            KitchenInfo() else gson.fromJson(kitchenInfo, KitchenInfo::class.java)

        // A missing order or the NOTHING state yields no rows, though id, price and currency are
        // still read from input.
        val items = if (input == null || input.status == OrderProgress.NOTHING.name) {
            listOf()
        } else {
            ArrayList<CartItem>().apply {
                add(parseYourCartInfo(input, kitchenInfoDecoded))
                if (kitchenInfoDecoded.showPicker)
                    add(parsePicker(input, kitchenInfoDecoded))
                input.foods?.also { addAll(parseYourFoodItems(it)) }
                add(parseCutlery(input.tableware))
                // Vouchers sit after cutlery, which keeps the pricing rows at the end of the list.
                initVouchers(this, input)
                if (kitchenInfoDecoded.unlimitedFreeDelivery) add(parseUnlimitedSection())
                addAll(parsePricingSections(input.pricing))
            }
        }

        // totalPrice takes the last section's price (the last pricing row), so reordering the
        // sections changes it. It is null when there are no sections.
        return Cart(
                id = input?.id ?: "",
                cartItems = items.toMutableList(),
                status = orderStatus,
                totalPrice = items.lastOrNull()?.price,
                foods = input?.foods?.toMutableList(),
                price = input?.price ?: 0,
                currency = input?.currencyName(),
                isBalanceBuyable = input?.isBalanceBuyable ?: false,
                updateToType = shouldUpdateType(input, kitchenInfoDecoded),
                readyToOrder = isReadyToOrder(kitchenInfoDecoded)
        )
    }

    /**
     * Adds nothing unless the kitchen supports at least one known VoucherType. Otherwise it adds a
     * title row, followed either by the order's applied vouchers or, when none are applied, by one
     * add-voucher card per supported type.
     */
    private fun initVouchers(list: MutableList<CartItem>, orderStatus: OrderStatusRemote) {
        if (orderStatus.kitchen?.supportedVoucherTypes.isNullOrEmpty()) return

        val validVoucherTypes = VoucherType.values().map { it.type }

        // The comparison with false returns only when the list exists and no entry matches. For
        // example, ["FOO"] adds nothing, while ["FOO", PELLEGRINI] adds the title and one
        // Pellegrini card.
        if (orderStatus.kitchen?.supportedVoucherTypes
                        ?.any { validVoucherTypes.contains(it) } == false) return

        list.add(createVouchersTitleItem())

        val vouchers = orderStatus.vouchers

        if (vouchers.isNullOrEmpty()) {
            createVoucherButtons(list, orderStatus)
        } else {
            list.addAll(createVoucherItems(vouchers))
        }

    }

    /**
     * Cards follow the kitchen's order of supported types. Unknown types are skipped, and a type
     * listed twice yields two cards with the same id.
     */
    private fun createVoucherButtons(list: MutableList<CartItem>, orderStatus: OrderStatusRemote) {
        orderStatus.kitchen?.supportedVoucherTypes?.forEach {
            if (it == VoucherType.PELLEGRINI.type) {
                list.add(createPellegriniCard())
            } else if (it == VoucherType.UPDAY.type) {
                list.add(createUpDayCard())
            }
        }
    }

    private fun createPellegriniCard(): CartItem {
        return CartItem(
                id = CartRenderType.PELLEGRINI_CARD.toString(),
                description = "PELLEGRINI",
                renderType = CartRenderType.PELLEGRINI_CARD
        )
    }

    private fun createUpDayCard(): CartItem {
        return CartItem(
                id = CartRenderType.UPDAY_CARD.toString(),
                description = "UPDAY",
                renderType = CartRenderType.UPDAY_CARD
        )
    }

    private fun createVoucherItems(vouchers: List<VoucherRemote>): List<CartItem> =
            voucherMapper.map(vouchers)

    private fun createVouchersTitleItem(): CartItem {
        return CartItem(
                id = CartRenderType.MEAL_VOUCHER.toString(),
                renderType = CartRenderType.MEAL_VOUCHER
        )
    }

    /**
     * The argument is never null here, so this reduces to: no picker, or at least one of delivery
     * and pickup enabled. showPicker true with both disabled gives false.
     */
    private fun isReadyToOrder(kitchenInfo: KitchenInfo?) = kitchenInfo != null &&
            ((kitchenInfo.showPicker && kitchenInfo.delivery) ||
                    (kitchenInfo.showPicker && kitchenInfo.pickup) || !kitchenInfo.showPicker)

    /**
     * Returns the other order type only when the current one is disabled and the other is enabled.
     * For example, a DELIVERY order at a pickup-only kitchen gives "PICKUP". It returns null if
     * both are disabled or the order is null or of another type.
     */
    private fun shouldUpdateType(orderStatus: OrderStatusRemote?, kitchenInfo: KitchenInfo): String? {
        if (orderStatus != null) {

            if (orderStatus.type == "DELIVERY") {
                if (!kitchenInfo.delivery && kitchenInfo.pickup) {
                    return "PICKUP"
                }
            } else if (orderStatus.type == "PICKUP") {
                if (!kitchenInfo.pickup && kitchenInfo.delivery) {
                    return "DELIVERY"
                }
            }
        }
        return null
    }

    /**
     * The picker shows delivery as selected only when the order type is DELIVERY, and any other
     * type leaves it unselected.
     */
    private fun parsePicker(order: OrderStatusRemote, kitchenInfo: KitchenInfo): CartItem {
        return CartItem(
                id = CartRenderType.DELIVERY_PICKER.toString(),
                renderType = CartRenderType.DELIVERY_PICKER,
                deliveryAvailable = kitchenInfo.delivery,
                pickupAvailable = kitchenInfo.pickup,
                deliveryTime = order.estimate,
                pickupTime = order.preparationEstimate,
                selected = order.type == "DELIVERY"
        )
    }

    /**
     * The info row shows the kitchen name, with the order's delivery estimate as its description;
     * the picker uses the same value as deliveryTime.
     */
    private fun parseYourCartInfo(order: OrderStatusRemote, kitchenInfo: KitchenInfo): CartItem {
        val startCloseTime = order.estimate
        return CartItem(
                id = CartRenderType.CART_INFO.toString(),
                renderType = CartRenderType.CART_INFO,
                title = kitchenInfo.name,
                description = startCloseTime,
                showPicker = kitchenInfo.showPicker
        )

    }

    /**
     * Every dish except the last gets a divider, so three foods give true, true, false. Each row
     * also carries the food's chosen parts via FoodToUpdateDishDataMapper, which
     * CartItemToDishOrderMapper reads back when posting.
     */
    private fun parseYourFoodItems(foods: List<Food>): List<CartItem> {
        val counter = foods.size

        return foods.mapIndexed { index, food ->
            CartItem(
                    id = food.id,
                    renderType = CartRenderType.DISH,
                    description = food.description,
                    title = food.name,
                    amount = food.amount,
                    price = food.getPrice(app),
                    media = food.media?.smallThumbnail,
                    currency = food.currency,
                    divider = index != counter - 1,
                    updateDishData = foodToUpdateDishDataMapper.map(food)
            )
        }
    }

    /**
     * Each pricing entry becomes a key/value row whose key serves as both id and title. The rows
     * stay in server order, so the last entry supplies totalPrice.
     */
    private fun parsePricingSections(pricing: List<OrderPricing>): List<CartItem> {
        val pricingList = ArrayList<CartItem>(pricing.size)

        pricing.forEach {
            pricingList.add(
                    CartItem(
                            id = it.key,
                            renderType = CartRenderType.KEY_VALUE,
                            title = it.key,
                            price = it.value
                    )
            )
        }
        return pricingList
    }

    private fun parseUnlimitedSection() = CartItem(
            id = CartRenderType.UNLIMITED.toString(),
            renderType = CartRenderType.UNLIMITED
    )

    /**
     * The cutlery row carries the order's tableware flag.
     */
    private fun parseCutlery(tableware: Boolean) = CartItem(
            id = CartRenderType.CUTLERY.toString(),
            renderType = CartRenderType.CUTLERY,
            tableware = tableware
    )

}
