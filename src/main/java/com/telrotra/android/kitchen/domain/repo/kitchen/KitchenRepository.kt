/*
 * Declares the kitchen and cart contract used by the domain use cases. Cart changes, voucher
 * changes and dish removal each return the resulting Cart, so callers can redraw from the reply
 * without a separate getCart. Kitchen data can be fetched from the server, saved locally, read
 * once or observed as a Flow.
 */
package com.telrotra.android.kitchen.domain.repo.kitchen

import com.telrotra.android.core.data.entity.kitchen.dish.OrderFeedbackPost
import com.telrotra.android.core.data.entity.kitchen.dish.RemoveDishPost
import com.telrotra.android.kitchen.data.postModels.PostCode
import com.telrotra.android.kitchen.data.presentationModels.cart.Cart
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem
import com.telrotra.android.kitchen.data.presentationModels.dish.Dish
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.data.remoteModels.KitchenRemote
import com.telrotra.android.kitchen.data.remoteModels.OrderUpdate
import kotlinx.coroutines.flow.Flow

interface KitchenRepository {
    suspend fun updateOrder(orderUpdate: OrderUpdate): Cart
    suspend fun updateCartItem(cartItem: CartItem): Cart
    suspend fun cancelMealVoucher(id: String): Cart
    suspend fun postMealVoucher(postCode: PostCode, type: String): Cart
    suspend fun rateOrder(orderFeedbackPost: OrderFeedbackPost)
    suspend fun removeDish(removeDishPost: RemoveDishPost): Cart
    suspend fun cancelOrder()
    suspend fun getCart(): Cart
    /**
     * Both order-status calls return a nullable OrderStatus, so every caller must handle null.
     */
    suspend fun postDish(dish: Dish): OrderStatus?
    suspend fun syncOrderStatus(): OrderStatus?
    suspend fun getUpdayUrl(orderId: String): String
    /**
     * DeleteAddressUseCase calls this after a delivery address is removed.
     */
    suspend fun updateKitchen(): KitchenInfo
    suspend fun getKitchen(): KitchenRemote
    suspend fun getKitchenItems(): List<KitchenItem>
    suspend fun getKitchenItemsAsFlow(): Flow<List<KitchenItem>>
    suspend fun getDishAsFlow(id: String): Flow<Dish>
    /**
     * Takes the same KitchenRemote type that getKitchen returns, so the output of getKitchen can
     * be passed here directly, and it yields the same KitchenInfo type as updateKitchen.
     */
    suspend fun saveKitchenItems(result: KitchenRemote): KitchenInfo
    suspend fun deleteKitchenItems()
}
