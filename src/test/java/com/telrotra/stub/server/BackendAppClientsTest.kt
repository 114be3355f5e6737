package com.telrotra.stub.server

import com.google.gson.JsonObject
import com.telrotra.android.core.data.entity.groupAccount.CreditCardPost
import com.telrotra.android.core.data.entity.groupAccount.GroupAccountPost
import com.telrotra.android.core.data.entity.moto.RideData
import com.telrotra.android.core.data.entity.moto.TripId
import com.telrotra.android.core.data.entity.payment.PackageBody
import com.telrotra.android.core.data.entity.payment.StripeToken
import com.telrotra.android.core.data.entity.user.User
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.core.data.repository.remote.CoreApiService
import com.telrotra.android.testing.AppTest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException

/**
 * The rules the jobs rest on, through the program's own Retrofit clients (built by Koin, pointed at
 * the backend stand-in by BackendUrl, the token added by ServiceInterceptor from the preferences):
 * a wrong code or password is refused, a token is required, a state change shows in the next poll.
 */
class BackendAppClientsTest : AppTest() {

    private val api get() = koin<APIService>()
    private val core get() = koin<CoreApiService>()

    private fun useToken(token: String?) {
        val prefs = koin<UserPreferencesHelper>()
        if (token == null) prefs.saveAccessToken("") else prefs.saveAccessToken(token)
    }

    private fun signedIn(email: String): String = server.store().signIn(email).also { useToken(it) }

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneGivesAToken() {
        val email = "pw-client@telrotra.example"
        val created = api.createUser(User(email, "right-one")).blockingFirst()
        assertTrue(created.isSuccessful)
        assertNotNull(created.body()!!.result.temporaryId)

        val wrong = api.loginUser(User(email, "wrong-one")).blockingFirst()
        assertEquals(400, wrong.code())
        val right = api.loginUser(User(email, "right-one")).blockingFirst()
        assertEquals(200, right.code())
        val token = right.body()!!.get("token").asString
        useToken(token)
        assertEquals(email, api.getUserDetails().blockingFirst().email)
    }

    @Test
    fun wrongPhoneCodeIsRefused() {
        val email = "phone-client@telrotra.example"
        val id = api.createUser(User(email, "pw", "+39333123456")).blockingFirst().body()!!.result.temporaryId
        val code = server.store().lastSmsCode(email)
        val other = if (code == "000000") "111111" else "000000"
        assertEquals(400, api.verifyPhoneCode(other, id).blockingFirst().code())
        assertEquals(200, api.verifyPhoneCode(code, id).blockingFirst().code())
        assertEquals(200, api.loginUser(User(email, "pw")).blockingFirst().code())
    }

    @Test
    fun aTokenIsRequired() {
        useToken(null)
        try {
            runBlocking { core.getUserDetails() }
            fail("the profile was served without a token")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
        signedIn("token-client@telrotra.example")
        assertEquals("token-client@telrotra.example", runBlocking { core.getUserDetails() }.email)
    }

    @Test
    fun profileCardsAndGroupAccounts() = runBlocking {
        signedIn("family-client@telrotra.example")
        val setup = api.addCardWithIntent(StripeToken("tok_visa_4242")).blockingFirst()
        val cards = api.addCard(StripeToken(setup.get("payment_method").asString)).blockingFirst()
        assertEquals("4242", cards[0].last4)
        val card = cards[0]
        val post = CreditCardPost(card.id, card.slug, card.brand, card.expMonth, card.expYear, card.last4)
        val accounts = core.createGroupAccount(GroupAccountPost("Team", post, mutableListOf("GO"), null))
        assertEquals("Team", accounts.single().name)
        assertEquals(accounts, core.getGroupAccounts())
        val link = core.getGroupAccountInvitation(accounts[0].id).inviteLink
        assertTrue(link.contains("token="))
        assertTrue(core.getFlags().title == null)
    }

    @Test
    fun paidPackageShowsInTheNextProfilePoll() {
        signedIn("wallet-client@telrotra.example")
        val pm = api.addCardWithIntent(StripeToken("tok_visa")).blockingFirst().get("payment_method").asString
        api.addCard(StripeToken(pm)).blockingFirst()
        val pack = api.getPackages().blockingFirst().first()
        val intent = api.buyPackage(PackageBody(pack.id)).blockingFirst()
        assertNotEquals("succeeded", intent.get("status").asString)
        assertEquals(0L, api.getLiveUserDetails().blockingFirst().balance)
        server.store().settleIntent(intent.get("id").asString)
        assertEquals(pack.balanceChanges[0].amount.toLong(), api.getLiveUserDetails().blockingFirst().balance)
    }

    @Test
    fun rideParkingCheckIsSeenByTheNextSync() {
        val email = "ride-client@telrotra.example"
        signedIn(email)
        server.store().setBalance(email, 5000)
        val vehicle = api.getAvailableScooters("45.55,9.10", "45.38,9.28", "SCOOTER").blockingFirst().first()
        val terms = api.checkTerms("45.4642,9.19", "en").blockingFirst().body()!!
        assertFalse(terms.agreed!!)
        assertTrue(core.agreeOnTerms(JsonObject().apply { addProperty("id", terms.term!!.id) }).blockingFirst().isSuccessful)

        val code = api.getAvailableScooters("45.55,9.10", "45.38,9.28", "SCOOTER").blockingFirst()
            .first { it.id == vehicle.id }.let { vehicleCode(it.id!!) }
        val ride = api.startRide(RideData(code)).blockingFirst()
        assertEquals("IN_PROGRESS", ride.status)
        assertEquals(1, api.syncRide().blockingFirst().sync.status)

        val photo = "parking photo".toRequestBody("image/jpeg".toMediaType())
        assertTrue(api.uploadScooterPhoto(ride.id, "45.4650,9.1910", photo).blockingFirst().isSuccessful)
        assertEquals("WAITING", api.syncRide().blockingFirst().sync.currentRide.parkingStatus)
        assertEquals("VALID", api.syncRide().blockingFirst().sync.currentRide.parkingStatus)

        val ended = api.stopRide(TripId(ride.id, emptyList(), null, 0f)).blockingFirst()
        assertEquals("COMPLETED", ended.status)
        assertEquals(0, api.syncRide().blockingFirst().sync.status)
        assertEquals(1, api.getLiveUserDetails().blockingFirst().numberOfTrips)
    }

    @Test
    fun mapDataConfigAndPaymentSummaryParseIntoTheProgramsEntities() = runBlocking {
        val email = "map-client@telrotra.example"
        signedIn(email)
        val config = api.config().blockingFirst()
        assertTrue(config.families.enabled)
        assertFalse(config.vehicleStatic.isNullOrEmpty())
        val regions = api.getAvailableRegions("45.4642,9.19").blockingFirst()
        assertEquals("milano", regions.single().name)
        assertEquals(45.4642, regions.single().center.lat, 1e-6)
        assertTrue(api.availableRegions().blockingFirst().size > 1)
        val tile = api.getGeoJson("45.4642,9.19").blockingFirst()
        assertEquals("milano", tile.tileId)
        assertTrue(tile.geojson.getAsJsonArray("features").size() > 0)
        assertTrue(api.getInfoScreens("45.4642,9.19").blockingFirst().all { it.photo.isNotEmpty() })
        assertTrue(api.getInfoScreens("0.5,0.5").blockingFirst().isEmpty())
        assertEquals(null, api.checkTerms("0.5,0.5", "en").blockingFirst().body())

        val vehicle = api.getAvailableScooters("45.55,9.10", "45.38,9.28", "SCOOTER").blockingFirst().first()
        assertTrue(vehicle.config!!.vehicleHasSpeedModes())
        val summary = api.preparePreRidePayment(JsonObject().apply { addProperty("code", vehicleCode(vehicle.id!!)) }, null)
            .blockingFirst()
        assertEquals(vehicle.id, summary.vehicle!!.id)
        assertEquals("RIDE", summary.metadata.type)
        assertFalse(summary.checkPending)

        assertTrue(api.getNewSubscriptionsProducts().isNotEmpty())
        assertEquals(server.store().userByEmail(email).referralCode, api.getUserPromoCode().blockingFirst().code)
        val withPromo = api.addPromoCode(com.telrotra.android.core.data.entity.payment.ReferralCode("WELCOME5")).blockingFirst()
        assertEquals(500L, withPromo.balance)
        assertEquals(1, api.getCodes("VOUCHER").size)
        assertTrue(api.getPastScooterTrips(1).blockingFirst().data.isEmpty())
    }

    /** The QR code painted on a vehicle (the app reads it with the camera). */
    private fun vehicleCode(id: String): String = synchronized(server.store()) {
        server.store().geo.vehicleById(id).code
    }
}
