/*
 * Declares the Retrofit suspend endpoints for the kitchen feature: syncing order status, managing
 * addresses, editing the current order's dishes, tableware and vouchers, rating and cancelling it,
 * and joining or skipping the waitlist. Retrofit generates the implementation, and each call runs
 * as a suspend function that returns the parsed body or throws on a non-success HTTP response.
 */
package com.telrotra.android.kitchen.domain.repo

import com.telrotra.android.core.data.entity.kitchen.address.AddressRemote
import com.telrotra.android.core.data.entity.kitchen.dish.OrderFeedbackPost
import com.telrotra.android.core.data.entity.kitchen.dish.RemoveDishPost
import com.telrotra.android.kitchen.data.postModels.DishOrderPost
import com.telrotra.android.kitchen.data.postModels.PostCode
import com.telrotra.android.kitchen.data.presentationModels.cart.UpdayRedirectUrl
import com.telrotra.android.kitchen.data.presentationModels.order.OrderStatusRemote
import com.telrotra.android.kitchen.data.presentationModels.order.OrderStatusResponse
import com.telrotra.android.kitchen.data.remoteModels.KitchenRemote
import com.telrotra.android.kitchen.data.remoteModels.OrderUpdate
import com.telrotra.android.kitchen.data.remoteModels.earlyAccess.AccessCodeBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface APIServiceKitchen {
    @GET("sync")
    suspend fun syncOrderStatus(): OrderStatusResponse

    /**
     * location is nullable, and Retrofit leaves a null query parameter out of the URL entirely, so
     * the request then carries no location.
     */
    @GET("kitchen/address")
    suspend fun getAllAddress(@Query("location") location: String?): List<AddressRemote>

    @POST("kitchen/address")
    suspend fun createAddress(@Body address: AddressRemote): List<AddressRemote>

    /**
     * Deletion is a POST with the id in the path, and it answers with an address list like the
     * other address calls.
     */
    @POST("kitchen/address/delete/{id}")
    suspend fun deleteAddress(@Path("id") id: String): List<AddressRemote>

    @POST("kitchen/order/add")
    suspend fun postDish(@Body dishOrderPost: DishOrderPost): OrderStatusRemote

    /**
     * Uses the same path and body type as updateOrder, so the two calls build identical requests
     * for the same OrderUpdate.
     */
    @POST("kitchen/order")
    suspend fun updateTableware(@Body orderUpdate: OrderUpdate): OrderStatusRemote

    @POST("kitchen/order")
    suspend fun updateOrder(@Body orderUpdate: OrderUpdate): OrderStatusRemote

    @POST("kitchen/order/remove")
    suspend fun removeDish(@Body removeDishPost: RemoveDishPost): OrderStatusRemote

    @GET("kitchen")
    suspend fun getKitchen(): KitchenRemote

    /**
     * Calls with no return type only need a successful response; Retrofit discards the body for a
     * Unit result.
     */
    @POST("kitchen/waitlist")
    suspend fun addOnWaitList()

    @POST("kitchen/order/cancel")
    suspend fun cancelOrder()

    @POST("kitchen/order/rate")
    suspend fun rateOrder(@Body orderFeedbackPost: OrderFeedbackPost)

    @POST("kitchen/order/voucher/{voucher_type}")
    suspend fun postVoucher(
        @Path("voucher_type") voucherType: String,
        @Body postCode: PostCode
    ): OrderStatusRemote

    /**
     * The voucherType argument is substituted into the {voucher_id} path segment.
     */
    @POST("kitchen/order/voucher/{voucher_id}/cancel")
    suspend fun cancelVoucher(@Path("voucher_id") voucherType: String): OrderStatusRemote

    @POST("kitchen/waitlist/skip")
    suspend fun sendAccessCode(@Body accessCodeBody: AccessCodeBody)

    @POST("kitchen/orders/{order_id}/vouchers/upday/startTransaction")
    suspend fun getUpdayUrl(@Path("order_id") orderId: String): UpdayRedirectUrl
}
