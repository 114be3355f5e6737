/*
 * Exercises the client's session handling and some entity mappers against the HTTP server that
 * AppTest provides, using the services Koin wires. Requests are read back from the server's log,
 * trimmed to the path after the host and kept only for the profile and refresh endpoints, so a
 * test can assert the exact sequence of a 401, a refresh and a resend. Other tests round-trip
 * entities through a Parcel and Java serialization, and check the wallet data the user repository
 * builds from a profile.
 */
package com.telrotra.android.core.data

import android.os.Parcel
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.telrotra.android.core.common.di.modules.RIDE
import com.telrotra.android.core.data.entity.lottie.LottieFile
import com.telrotra.android.core.data.entity.moto.GeofenceConfig
import com.telrotra.android.core.data.entity.moto.ParkingWithDiscount
import com.telrotra.android.core.data.entity.moto.Region
import com.telrotra.android.core.data.entity.moto.RegionCenter
import com.telrotra.android.core.data.entity.payment.PaymentType
import com.telrotra.android.core.data.entity.payment.StripeToken
import com.telrotra.android.core.data.entity.user.SessionState
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.core.data.repository.remote.AuthenticationHelper
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.testing.AppTest
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import retrofit2.Retrofit

/** The core client's session rules (ServiceInterceptor, AuthenticationHelper) and the wallet mapper, as Koin wires them. */
class CoreDataTest : AppTest() {

    /**
     * Getters: each access calls koin again rather than keeping an instance in the test.
     */
    private val prefs get() = koin<UserPreferencesHelper>()
    private val api get() = koin<APIService>()
    /** This test's session calls (the stand-in also serves what other classes' services still poll). */
    private fun calls(from: Int) = server.requests().drop(from).map { it.substringAfter("api-master.example/") }
        .filter { it.startsWith("user/profile") || it.startsWith("user/token/refresh") }

    @Test
    fun tokenGoesOnlyWhereTheInterceptorSendsIt() {
        val token = server.store().signIn("rules@example.com")
        prefs.saveAccessToken(token)
        // Sees each request as the app's interceptor left it (before OkHttp adds its own headers).
        val seen = mutableMapOf<String, Request>()
        // Both the RIDE client and Retrofit are copied with newBuilder; addInterceptor appends, so
        // this one runs after the app's interceptors and records the request they produced.
        val client = KoinJavaComponent.get<OkHttpClient>(OkHttpClient::class.java, named(RIDE)).newBuilder()
            .addInterceptor { seen[it.request().url.encodedPath.substringAfter("api-master.example/")] = it.request(); it.proceed(it.request()) }
            .build()
        val recorded = KoinJavaComponent.get<Retrofit>(Retrofit::class.java, named(RIDE)).newBuilder().client(client).build()
            .create(APIService::class.java)

        // One call per rule: a plain profile call, an image body, a sign-in and a token refresh;
        // refreshToken returns a Call, so execute() sends it.
        recorded.getUserDetails().blockingFirst()
        recorded.uploadProfileImage(byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType())).blockingFirst()
        recorded.loginUser(JsonObject().apply { addProperty("firebaseToken", "anonymous") }).blockingFirst()
        recorded.refreshToken(JsonObject()).execute()

        // The access token goes on the profile call and the image upload, not on sign-in or
        // refresh; Content-Type is a header only on the JSON call, and refresh carries platform
        // instead.
        assertEquals(token, seen["user/profile"]!!.header("x-access-token"))
        assertEquals("application/json", seen["user/profile"]!!.header("Content-Type"))
        assertEquals(token, seen["user/profile/image"]!!.header("x-access-token"))
        assertNull(seen["user/profile/image"]!!.header("Content-Type"))
        assertNull(seen["user/authenticate/firebase"]!!.header("x-access-token"))
        assertNull(seen["user/token/refresh"]!!.header("x-access-token"))
        assertEquals("android", seen["user/token/refresh"]!!.header("platform"))
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallSentAgain() {
        prefs.saveAccessToken(server.store().signIn("refresh@example.com"))
        // After every sign-in the app fetches and saves the profile, which carries the refresh token.
        prefs.saveUserInfo(api.getUserDetails().blockingFirst())
        val refreshToken = prefs.getRefreshToken()
        assertNotNull(refreshToken)

        // An invalid access token makes the next profile call answer 401, which the client meets
        // with one refresh and one resend, as the log check shows.
        prefs.saveAccessToken("expired")
        val from = server.requests().size
        assertEquals("refresh@example.com", api.getUserDetails().blockingFirst().email)
        assertEquals(listOf("user/profile -> 401", "user/token/refresh -> 200", "user/profile -> 200"), calls(from))
        assertNotEquals("expired", prefs.getAccessToken())
        // Both tokens rotate: the refresh saves a new access token, a new refresh token and a
        // positive expiry.
        assertNotEquals(refreshToken, prefs.getRefreshToken())
        assertTrue(prefs.getExpiryToken() > 0)
    }

    @Test
    fun callSentWithAnOlderTokenIsRetriedWithTheStoredOne() {
        val token = server.store().signIn("older@example.com")
        prefs.saveAccessToken(token)
        val from = server.requests().size
        // A request sent with a token other than the stored one, and its 401 reply, are built by
        // hand and given straight to the authenticator.
        val sent = Request.Builder().url("https://api-master.example/user/profile").header("x-access-token", "older").build()
        val refused = okhttp3.Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()
        // The route is null since the helper is called directly; the result is the request to
        // resend, or null to give up.
        val retry = koin<AuthenticationHelper>().authenticate(null, refused)
        assertEquals(token, retry?.header("x-access-token"))
        // No network call is made: as the stored token differs from the one sent, the helper
        // resends with it instead of refreshing.
        assertEquals(emptyList<String>(), calls(from))
        assertEquals(token, prefs.getAccessToken())
    }

    @Test
    fun lottieFileAndDiscountedParkingSurviveAParcel() {
        val lottie = LottieFile("intro", JsonObject().apply { addProperty("v", "5.7") }, 2, "intro", "https://example/intro.json", null, true)
        // Point.fromLngLat takes longitude first, so 12.5 is the longitude and 41.9 the latitude
        // that must come back in their named fields.
        val parking = ParkingWithDiscount.fromFeature(Feature.fromGeometry(Point.fromLngLat(12.5, 41.9)).apply { addNumberProperty("discount", 20) })!!
        val parcel = Parcel.obtain()
        lottie.writeToParcel(parcel, 0)
        parking.writeToParcel(parcel, 0)
        // Both objects share one parcel and are read back in write order from position 0, so each
        // CREATOR must read exactly what its writeToParcel wrote or the second read shifts.
        parcel.setDataPosition(0)
        assertEquals(lottie, LottieFile.CREATOR.createFromParcel(parcel))
        val back = ParkingWithDiscount.CREATOR.createFromParcel(parcel)
        // The discount written as 20 comes back as 20.0.
        assertEquals(listOf(41.9, 12.5, 20.0), listOf(back.lat, back.lon, back.discount))
        parcel.recycle()
    }

    @Test
    fun regionBuiltFromLatLngsSurvivesSerialization() {
        val center = Gson().fromJson("""{"lat":41.9,"lon":12.5}""", RegionCenter::class.java)
        val config = Gson().fromJson("""{"leavingFine":250}""", GeofenceConfig::class.java)
        val square = listOf(LatLng(41.0, 12.0), LatLng(42.0, 13.0))
        // The same LatLng list fills the polygon and outer bounds and, nested once more, the
        // blacklist; each must come back equal after Java serialization.
        val region = Region("rome", "Rome", null, center, null, null, null, null, square, square, listOf(square), config, "EUR")
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).apply { writeObject(region); close() } }.toByteArray()
        val back = ObjectInputStream(bytes.inputStream()).readObject() as Region
        assertEquals(listOf(square, square, listOf(square)), listOf(back.polygonBounds, back.outerBounds, back.blacklistBounds))
        // The whole region must also equal the original after the round trip.
        assertEquals(listOf(region, 2), listOf(back, back.geofenceConfig.leavingFine))
    }

    @Test
    fun refusedRefreshEndsTheSession() {
        // An expired access token paired with a refresh token the server refuses drives the path
        // where the session ends.
        prefs.saveAccessToken("expired")
        prefs.saveRefreshToken("revoked")
        val states = mutableListOf<SessionState>()
        // Unconfined starts the collector in the caller until it first suspends, so it is
        // collecting before the request below.
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch { prefs.sessionState.collect { states += it } }
        val from = server.requests().size

        val error = runCatching { api.getUserDetails().blockingFirst() }.exceptionOrNull()
        // The caller sees the original 401, not the refresh's 403.
        assertEquals(401, (error as HttpException).code())
        assertEquals(listOf("user/profile -> 401", "user/token/refresh -> 403"), calls(from))
        assertNull(prefs.getAccessToken())
        assertNull(prefs.getRefreshToken())
        settle { states.isNotEmpty() }
        // INVALID must be the only state collected, so no other value is emitted before or after
        // the refused refresh.
        assertEquals(listOf(SessionState.INVALID), states)
        watcher.cancel()
    }

    @Test
    fun profileBecomesTheWalletScreensData() = runBlocking {
        prefs.saveAccessToken(server.store().signIn("wallet@example.com"))
        // The balance is in cents: 1250 is shown as €12.50, with the raw 1250 kept as balance.
        server.store().setBalance("wallet@example.com", 1250)
        val card = api.addCard(StripeToken("tok_visa_4242")).blockingFirst().single()
        val repository = koin<UserRepository>()
        // The user is updated before the wallet is read, so the data includes the balance and card
        // set just above.
        repository.updateUser(true)

        val wallet = repository.getWalletData()
        assertEquals("€12.50", wallet.cashInfo)
        assertEquals(1250L, wallet.balance)
        // Cash comes first and is primary; the card follows, not primary, with the type name and
        // slug of the card just added.
        val (cash, visa) = wallet.paymentMethods
        assertEquals(PaymentType.Method.CASH, cash.method)
        assertTrue(cash.primary && cash.hasCash)
        assertEquals(PaymentType.Method.CARD, visa.method)
        assertEquals("VISA (4242)", visa.typeName.toString())
        assertEquals(card.slug, visa.cardSlug)
        assertTrue(!visa.primary && visa.hasCash)
        // A fresh account holds no vouchers and no packages.
        assertEquals(0, wallet.voucherCount + wallet.packageCount)
    }
}
