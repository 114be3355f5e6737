package com.telrotra.android.kitchen

import android.app.Application
import com.mapbox.geojson.Point
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.common.helpers.kitchen.RideDeliveryHelper
import com.telrotra.android.core.common.helpers.kitchen.RideDeliveryListener
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.data.Status
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.kitchen.common.di.component.kitchenComponent
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryHelper
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryListener
import com.telrotra.android.kitchen.data.mappers.ReorderMapper
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.data.presentationModels.address.AddressType
import com.telrotra.android.kitchen.data.presentationModels.cart.CartRenderType
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderType
import com.telrotra.android.kitchen.data.remoteModels.OrderUpdate
import com.telrotra.android.kitchen.data.remoteModels.earlyAccess.AccessCodeBody
import com.telrotra.android.kitchen.domain.repo.address.AddressRepository
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.domain.usecase.address.GetAddressFromLocationUseCase
import com.telrotra.android.kitchen.domain.usecase.cart.UpdateOrderUseCase
import com.telrotra.android.kitchen.domain.usecase.dish.GetDishUseCase
import com.telrotra.android.kitchen.domain.usecase.dish.PostDishUseCase
import com.telrotra.android.kitchen.domain.usecase.earlyAccess.SubmitAccessCodeUseCase
import com.telrotra.android.kitchen.domain.usecase.feed.UpdateKitchenUseCase
import com.telrotra.android.kitchen.domain.usecase.order.GetCartUseCase
import com.telrotra.android.kitchen.domain.usecase.order.PostVoucherParams
import com.telrotra.android.kitchen.domain.usecase.order.PostVoucherUseCase
import com.telrotra.android.kitchen.params.address.LocationParams
import com.telrotra.android.kitchen.params.dish.DishParams
import com.telrotra.android.kitchen.params.dish.DishPostParams
import com.telrotra.android.kitchen.params.earlyAccess.CodeParams
import com.telrotra.android.kitchen.params.order.OrderUpdateParams
import com.telrotra.android.kitchen.presentation.services.DeliveryService
import com.telrotra.android.testing.AppTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.telrotra.android.kitchen.common.navigation.KitchenNavigator
import com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryActivity
import com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryFragment
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.AccessCodeActivity
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import com.telrotra.android.core.common.di.coreComponent
import org.robolectric.annotation.Config
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The kitchen jobs through the program's own Koin graph (coreComponent + kitchenComponent), its use
 * cases, repositories, mappers, Room database, polling service and receiver, against the backend
 * stand-in. The kitchen build holds core and kitchen only, so [KitchenApp] starts those two module
 * lists the way TelrotraApplication starts all of them; CoreAnalytics comes from the app part, so a
 * silent one stands in for it here.
 */
@Config(application = KitchenJobsTest.KitchenApp::class)
class KitchenJobsTest : AppTest() {

    class KitchenApp : Application() {
        override fun onCreate() {
            super.onCreate()
            val silentAnalytics = Proxy.newProxyInstance(
                CoreAnalytics::class.java.classLoader, arrayOf(CoreAnalytics::class.java)
            ) { _, method, _ -> if (method.returnType == java.lang.Boolean.TYPE) false else null } as CoreAnalytics
            startKoin {
                androidContext(this@KitchenApp)
                modules(coreComponent + kitchenComponent + module { single { silentAnalytics } })
            }
        }
    }

    private fun signIn(email: String) {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn(email))
    }

    /** Signs in and enters the early-access code, as the access screen does. */
    private fun signInWithAccess(email: String) {
        signIn(email)
        io { success(koin<SubmitAccessCodeUseCase>()(CodeParams(AccessCodeBody("EARLYFOOD")))) }
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private suspend fun <T> success(flow: Flow<ResultData<T>>): T? {
        val result = flow.first { it.status != Status.LOADING }
        assertEquals("call failed: ${result.throwable}", Status.SUCCESS, result.status)
        return result.data
    }

    /** Adds one Caesar salad (no options) to the cart through the dish use cases. */
    private fun orderCaesar(): OrderStatus? = io {
        koin<KitchenRepository>().updateKitchen()
        val dish = koin<GetDishUseCase>()(DishParams("caesar"), true).first()
        assertEquals("Caesar salad", dish.title)
        success(koin<PostDishUseCase>()(DishPostParams(dish)))
    }

    @Test
    fun earlyAccessCodeOpensTheKitchen() {
        signIn("kitchen-access@example.com")
        assertEquals("CLOSED", io { koin<KitchenRepository>().getKitchen() }.status)
        io { success(koin<SubmitAccessCodeUseCase>()(CodeParams(AccessCodeBody("EARLYFOOD")))) }
        assertEquals("ACTIVE", io { koin<KitchenRepository>().getKitchen() }.status)

        // The feed's "insert code" entry opens the access-code screen for that input type.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val feedFragment = Fragment()
        host.supportFragmentManager.beginTransaction().add(feedFragment, "feed").commitNow()
        koin<KitchenNavigator>().navigateToAccessCode(feedFragment, CodeInputType.ACCESS_CODE)
        val opened = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(AccessCodeActivity::class.java.name, opened.component!!.className)
        assertEquals(CodeInputType.ACCESS_CODE, opened.getSerializableExtra(AccessCodeActivity.INPUT_TYPE))
    }

    @Test
    fun feedListsTheMenuFromTheDatabase() {
        signInWithAccess("kitchen-feed@example.com")
        val info = io { success(koin<UpdateKitchenUseCase>()(object : BaseParams {})) }
        assertEquals("ACTIVE", info!!.status.name)
        val titles = io { koin<KitchenRepository>().getKitchenItems() }.map { it.title }
        assertTrue(titles.toString(), titles.containsAll(listOf("Margherita", "Caesar salad", "Lemonade")))
    }

    @Test
    fun dishIsAddedToTheOrder() {
        signInWithAccess("kitchen-dish@example.com")
        val status = orderCaesar()
        assertEquals(OrderProgress.OPEN, status!!.status)
        assertEquals(1, status.count)
    }

    @Test
    fun cartShowsTheDishAndSwitchesToPickup() {
        signInWithAccess("kitchen-cart@example.com")
        orderCaesar()
        val cart = io { success(koin<GetCartUseCase>()(object : BaseParams {})) }!!
        val dish = cart.cartItems!!.first { it.renderType == CartRenderType.DISH }
        assertEquals("Caesar salad", dish.title)
        assertEquals(cart.cartItems!!.last { it.renderType == CartRenderType.KEY_VALUE }.price, cart.totalPrice)
        val pickup = io { success(koin<UpdateOrderUseCase>()(OrderUpdateParams(OrderUpdate(type = "PICKUP")))) }!!
        assertEquals("PICKUP", pickup.status!!.type!!.name)
    }

    @Test
    fun addressIsSavedAndTheMapPickerFindsAnAddress() {
        signInWithAccess("kitchen-address@example.com")
        val saved = io {
            koin<AddressRepository>().createOrEditAddress(
                AddressItem(addressLine1 = "Via Roma 1", city = "Milano", lat = 45.4642, lon = 9.19, type = AddressType.DEFAULT, entrance = "B")
            )
        }
        assertEquals("Via Roma 1", saved.addressLine1)
        assertTrue(saved.isDelivery)
        assertEquals(listOf("Via Roma 1"), io { koin<AddressRepository>().getAddressesFromServer() }.map { it.addressLine1 })

        val found = GlobalScope.async(Dispatchers.IO) {
            koin<GetAddressFromLocationUseCase>()(LocationParams(Point.fromLngLat(9.19, 45.4642)), true).filterNotNull().first()
        }
        settle(10000) { found.isCompleted }
        assertTrue("the map picker's reverse geocode did not answer", found.isCompleted)
        val address = runBlocking { found.await() }
        assertTrue(address.addressLine1, address.addressLine1.isNotEmpty())
    }

    @Test
    fun deliveryServicePollsAndTheReceiverTellsTheListeners() {
        signInWithAccess("kitchen-delivery@example.com")
        orderCaesar()
        val kitchenStatuses = mutableListOf<OrderStatus?>()
        val rideProgress = mutableListOf<OrderProgress?>()
        var stopped = false
        val helper = koin<KitchenDeliveryHelper>()
        helper.setKitchenDeliveryListener(object : KitchenDeliveryListener {
            override fun onOrderStatusChange(orderStatus: OrderStatus?) { kitchenStatuses += orderStatus }
            override fun updateOrderStatus(pollingTime: Long) {}
            override fun stopUpdates() { stopped = true }
        })
        koin<RideDeliveryHelper>().setRideDeliveryListener(object : RideDeliveryListener {
            override fun stopUpdates() {}
            override fun updateOrderStatus(pollingTime: Long) {}
            override fun onOrderProgressChange(orderProgress: OrderProgress?) { rideProgress += orderProgress }
        })
        kitchenStatuses.clear()
        helper.startDeliverySync()

        val app = RuntimeEnvironment.getApplication() as Application
        val started = shadowOf(app).nextStartedService
        assertEquals(DeliveryService::class.java.name, started.component!!.className)
        assertEquals(DeliveryService.DEFAULT_POLLING_TIME, started.getLongExtra(DeliveryService.POLLING_TIME, -1))
        Robolectric.buildService(DeliveryService::class.java, started).create().startCommand(0, 1)

        settle(10000) { kitchenStatuses.isNotEmpty() }
        val polled = kitchenStatuses.last()
        assertNotNull(polled)
        assertEquals(OrderProgress.OPEN, polled!!.status)
        assertEquals(OrderProgress.OPEN, rideProgress.last())
        // An order that is not paid yet is not in progress, so the receiver stops the polling.
        assertTrue(stopped)
        helper.removeKitchenDeliveryListener()
    }

    @Test
    fun pastOrderIsShownAsAnInvoice() {
        signInWithAccess("kitchen-invoice@example.com")
        orderCaesar()
        io { koin<KitchenRepository>().cancelOrder() }
        val order = koin<APIService>().getPastOrders(1, 10).blockingFirst().data.first()
        val rows = koin<ReorderMapper>().map(order)
        assertEquals(ReorderType.ORDER_TITLE, rows.first().renderType)
        assertEquals(order._id, rows.first().title)
        assertEquals("Caesar salad", rows.first { it.renderType == ReorderType.DISH }.title)
        assertEquals(ReorderType.SUPPORT, rows.last().renderType)

        // "Track order" from past orders opens the delivery screen with the order's status.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        koin<KitchenNavigator>().navigateToDeliveryActivity(host, order)
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(DeliveryActivity::class.java.name, opened.component!!.className)
        val status = opened.getParcelableExtra<OrderStatus>(DeliveryFragment.ORDER_STATUS)!!
        assertEquals(order._id, status.id)
        assertEquals(OrderProgress.CANCELED, status.status)
    }

    @Test
    fun mealVoucherIsAddedToTheCart() {
        signInWithAccess("kitchen-voucher@example.com")
        orderCaesar()
        val cart = io { success(koin<PostVoucherUseCase>()(PostVoucherParams("PELL-1000", "PELLEGRINI"))) }!!
        val voucher = cart.cartItems!!.first { it.renderType == CartRenderType.VOUCHER_ITEM }
        assertEquals("PELL-1000", voucher.title)
    }
}
