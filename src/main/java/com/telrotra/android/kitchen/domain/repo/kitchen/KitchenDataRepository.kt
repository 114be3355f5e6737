/*
 * Implements KitchenRepository by combining the remote kitchen API, the local kitchen item table
 * and stored preferences. Calls that change an order (posting a dish, updating a cart item or the
 * order, removing a dish) send the request, hand the mapped order status to KitchenDeliveryHelper,
 * then map the response for the caller. Refreshing the kitchen fetches it remotely, passes the
 * parsed items to the DAO and saves the kitchen info as JSON. The flow getters wrap DAO flows so
 * mapping only happens on collection.
 */
package com.telrotra.android.kitchen.domain.repo.kitchen

import com.google.gson.Gson
import com.telrotra.android.core.data.entity.kitchen.dish.OrderFeedbackPost
import com.telrotra.android.core.data.entity.kitchen.dish.RemoveDishPost
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryHelper
import com.telrotra.android.kitchen.data.database.dao.KitchenItemDao
import com.telrotra.android.kitchen.data.mappers.cart.CartItemToDishOrderMapper
import com.telrotra.android.kitchen.data.mappers.cart.CartMapper
import com.telrotra.android.kitchen.data.mappers.dish.DishMapper
import com.telrotra.android.kitchen.data.mappers.dish.DishToDishPostMapper
import com.telrotra.android.kitchen.data.mappers.feed.KitchenInfoMapper
import com.telrotra.android.kitchen.data.mappers.feed.KitchenMapper
import com.telrotra.android.kitchen.data.mappers.feed.OrderStatusMapper
import com.telrotra.android.kitchen.data.postModels.PostCode
import com.telrotra.android.kitchen.data.presentationModels.cart.Cart
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem
import com.telrotra.android.kitchen.data.presentationModels.dish.Dish
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.data.remoteModels.KitchenRemote
import com.telrotra.android.kitchen.data.remoteModels.OrderUpdate
import com.telrotra.android.kitchen.domain.repo.APIServiceKitchen
import kotlinx.coroutines.flow.Flow

class KitchenDataRepository(
    private val apiServiceKitchen: APIServiceKitchen,
    private val kitchenItemDao: KitchenItemDao,
    private val kitchenMapper: KitchenMapper,
    private val dishMapper: DishMapper,
    private val cartMapper: CartMapper,
    private val dishToDishPostMapper: DishToDishPostMapper,
    private val orderStatusMapper: OrderStatusMapper,
    private val preferencesHelper: PreferencesHelper,
    private val kitchenDeliveryHelper: KitchenDeliveryHelper,
    private val kitchenInfoMapper: KitchenInfoMapper,
    private val cartItemToDishOrderMapper: CartItemToDishOrderMapper,
    private val gson: Gson
) : KitchenRepository {

    override suspend fun deleteKitchenItems() {
        kitchenItemDao.deleteAll()
    }

    override suspend fun getKitchen(): KitchenRemote = apiServiceKitchen.getKitchen()

    override suspend fun postDish(dish: Dish): OrderStatus? {
        val dishPost = dishToDishPostMapper.map(dish)
        val orderStatusRemote = apiServiceKitchen.postDish(dishPost)
        // The delivery helper is updated before the status is returned, so an exception from the
        // helper means the caller receives no status.
        kitchenDeliveryHelper.updateOrder(orderStatusMapper.map(orderStatusRemote))
        return orderStatusMapper.map(orderStatusRemote)
    }

    override suspend fun updateCartItem(cartItem: CartItem): Cart {
        val dishOrder = cartItemToDishOrderMapper.map(cartItem)
        // This shares the postDish endpoint with postDish, but the request body is built from the
        // cart item and the response is mapped to a Cart instead of an OrderStatus.
        val orderStatus = apiServiceKitchen.postDish(dishOrder)
        kitchenDeliveryHelper.updateOrder(orderStatusMapper.map(orderStatus))
        return cartMapper.map(orderStatus)
    }

    /**
     * Fetches a fresh kitchen and runs it through saveKitchenItems, so the local table and stored
     * info are written before the KitchenInfo is returned.
     */
    override suspend fun updateKitchen(): KitchenInfo = saveKitchenItems(apiServiceKitchen.getKitchen())

    override suspend fun updateOrder(orderUpdate: OrderUpdate): Cart {
        val cart = apiServiceKitchen.updateOrder(orderUpdate)
        kitchenDeliveryHelper.updateOrder(orderStatusMapper.map(cart))
        return cartMapper.map(cart)
    }

    /**
     * The !! makes a null redirectUrl throw a NullPointerException instead of returning.
     */
    override suspend fun getUpdayUrl(orderId: String): String = apiServiceKitchen.getUpdayUrl(orderId).redirectUrl!!

    override suspend fun saveKitchenItems(remote: KitchenRemote): KitchenInfo {
        val kitchenItemsLocal = kitchenMapper.parseData(remote)
        // Local items are written before the kitchen info is mapped and saved, so if this step
        // throws, preferences keep the previous info.
        kitchenItemDao.resetTable(kitchenItemsLocal)
        val kitchenInfo = kitchenInfoMapper.map(remote)
        preferencesHelper.saveKitchenInfo(gson.toJson(kitchenInfo), remote.status)
        return kitchenInfo
    }

    /**
     * Uses the same sync endpoint as syncOrderStatus, but maps its order into a Cart.
     */
    override suspend fun getCart(): Cart = cartMapper.map(apiServiceKitchen.syncOrderStatus().order)

    override suspend fun rateOrder(orderFeedbackPost: OrderFeedbackPost) {
        apiServiceKitchen.rateOrder(orderFeedbackPost)
    }

    override suspend fun removeDish(removeDishPost: RemoveDishPost): Cart {
        val remote = apiServiceKitchen.removeDish(removeDishPost)
        kitchenDeliveryHelper.updateOrder(orderStatusMapper.map(remote))
        return cartMapper.map(remote)
    }

    override suspend fun getKitchenItems(): List<KitchenItem> = kitchenMapper.map(kitchenItemDao.getAllItems())

    /**
     * No query result is mapped here; KitchenItemsFlow maps each list only when the returned flow
     * is collected.
     */
    override suspend fun getKitchenItemsAsFlow(): Flow<List<KitchenItem>> =
        KitchenItemsFlow(kitchenItemDao.getAllItemsAsFlow(), kitchenMapper)

    override suspend fun getDishAsFlow(id: String): Flow<Dish> =
        DishFlow(kitchenItemDao.getItemAsFlow(id), dishMapper)

    override suspend fun syncOrderStatus(): OrderStatus? {
        val syncOrder = apiServiceKitchen.syncOrderStatus()
        val deliveryOrder = syncOrder.order
        return orderStatusMapper.map(deliveryOrder)
    }

    override suspend fun cancelOrder() {
        apiServiceKitchen.cancelOrder()
    }

    /**
     * Unlike the order-changing calls above, the voucher calls do not notify
     * KitchenDeliveryHelper.
     */
    override suspend fun postMealVoucher(postCode: PostCode, type: String): Cart {
        return cartMapper.map(apiServiceKitchen.postVoucher(type, postCode))
    }

    override suspend fun cancelMealVoucher(id: String): Cart {
        return cartMapper.map(apiServiceKitchen.cancelVoucher(id))
    }

}
