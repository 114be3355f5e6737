package com.telrotra.stub.server

import com.telrotra.android.core.data.entity.kitchen.dish.DishPost
import com.telrotra.android.core.data.entity.kitchen.dish.PartGroupPost
import com.telrotra.android.core.data.entity.kitchen.dish.PartPost
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.kitchen.data.postModels.DishOrderPost
import com.telrotra.android.kitchen.data.remoteModels.OrderUpdate
import com.telrotra.android.kitchen.data.remoteModels.earlyAccess.AccessCodeBody
import com.telrotra.android.kitchen.domain.repo.APIServiceKitchen
import com.telrotra.android.login.data.postModels.PostLoginUser
import com.telrotra.android.login.domain.repo.ApiServiceLogin
import com.telrotra.android.presentation.hub.data.entity.HubService
import com.telrotra.android.presentation.hub.repository.remote.ApiHubService
import com.telrotra.android.taxi.data.postModels.PostBooking
import com.telrotra.android.taxi.data.postModels.TaxiStopsPost
import com.telrotra.android.taxi.data.remoteModels.StopRemote
import com.telrotra.android.taxi.domain.repo.ApiServiceTaxi
import com.telrotra.android.testing.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException

/**
 * The login, hub, kitchen and taxi Retrofit clients of the program (as Koin builds them) against
 * the backend stand-in: the e-mail code login, the hub's services where the user is, a kitchen
 * order whose status advances as it is polled, a taxi booking likewise.
 */
class BackendPartClientsTest : AppTest() {

    private fun signedIn(email: String): String =
        server.store().signIn(email).also { koin<UserPreferencesHelper>().saveAccessToken(it) }

    @Test
    fun emailCodeLoginThenHubServices() = runBlocking {
        val login = koin<ApiServiceLogin>()
        val email = "login-part@telrotra.example"
        assertEquals(listOf("EMAIL", "GOOGLE", "FACEBOOK"), login.getLoginTypes().logins!!.map { it.type!!.name })
        assertFalse(login.checkIfUserExists(email).exists!!)
        val id = login.createUser(PostLoginUser(email = email)).result.id
        assertEquals(id, login.checkIfUserExists(email).id)
        login.requestVerification(id)
        val code = server.store().lastEmailCode(email)
        try {
            login.loginUser(PostLoginUser(email = email, code = if (code == "000000") "111111" else "000000"))
            fail("a wrong code opened a session")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
        val token = login.loginUser(PostLoginUser(email = email, code = code)).token!!
        koin<UserPreferencesHelper>().saveAccessToken(token)

        val services = koin<ApiHubService>().getServices("\"45.4642, 9.19\"").services.map { it.serviceId }
        assertTrue(services.contains(HubService.MOBILITY))
        assertTrue(services.contains(HubService.KITCHEN))
        assertFalse(services.contains(HubService.TAXI))
        val belgrade = koin<ApiHubService>().getServices("\"44.8125, 20.4612\"").services.map { it.serviceId }
        assertTrue(belgrade.contains(HubService.TAXI))
    }

    @Test
    fun kitchenOrderAdvancesAsPolled() = runBlocking {
        val email = "kitchen-part@telrotra.example"
        signedIn(email)
        val kitchen = koin<APIServiceKitchen>()
        assertEquals("CLOSED", kitchen.getKitchen().status)
        kitchen.sendAccessCode(AccessCodeBody("EARLYFOOD"))
        assertEquals("ACTIVE", kitchen.getKitchen().status)
        val dish = kitchen.getKitchen().categories.first { it.id == "pizza" }.foods.first()
        val order = kitchen.postDish(
            DishOrderPost(DishPost(dish.foodId, null, 2, listOf(PartGroupPost("size", mutableListOf(PartPost("size-normal", 1))))))
        )
        assertEquals("OPEN", order.status)
        assertEquals(2, order.foods!!.single().amount)
        assertEquals("PICKUP", kitchen.updateOrder(OrderUpdate(type = "PICKUP")).type)
        server.store().setBalance(email, 10_000)
        koin<APIService>().updateProfile(com.telrotra.android.core.data.entity.user.ProfileInfo(phone = "+39333111222")).blockingFirst()
        assertEquals("succeeded", koin<APIService>().payKitchenOrder().blockingFirst().paymentIntent.status)
        val seen = (1..4).map { kitchen.syncOrderStatus().order.status }
        assertEquals(listOf("PROCESSING", "PREPARING", "PICKINGUP", "DELIVERED"), seen)
    }

    @Test
    fun taxiBookingAdvancesAsPolled() = runBlocking {
        val email = "taxi-part@telrotra.example"
        signedIn(email)
        server.store().setBalance(email, 10_000)
        val taxi = koin<ApiServiceTaxi>()
        assertTrue(taxi.getTaxiDrivers(41.9028, 12.4964).drivers!!.isNotEmpty())
        val quote = taxi.postTaxiStops(TaxiStopsPost(listOf(StopRemote(41.9028, 12.4964), StopRemote(41.92, 12.51))))
        val estimate = quote.estimates!!.first()
        val booking = taxi.createBooking(PostBooking(quote.quoteId!!, estimate.estimateId!!))
        assertEquals("searching", booking.status)
        val arriving = taxi.getBooking()
        assertEquals("arriving", arriving.status)
        assertNotNull(arriving.driver!!.vehicle.location)
        assertEquals(listOf("arrived", "on-board", "completed"), (1..3).map { taxi.getBooking().status })
        assertTrue(koin<APIService>().getLiveUserDetails().blockingFirst().balance!! < 10_000)
    }
}
