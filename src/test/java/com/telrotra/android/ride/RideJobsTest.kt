package com.telrotra.android.ride

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.gestures.gestures
import com.telrotra.android.core.common.custom.bottom.BottomUnlimitedPauseDialog
import com.telrotra.android.core.common.helpers.operations.RideStateHandler
import com.telrotra.android.core.common.paymentDialog.PaymentDialogPresenter
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.presentation.settings.WebTermsActivity
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator
import com.telrotra.android.ride.presentation.howToPark.HowToParkActivityNew
import com.telrotra.android.ride.presentation.lock.HowToUnlockActivity
import com.telrotra.android.ride.presentation.lock.ParkingOutsideZoneActivity
import com.telrotra.android.ride.presentation.moto.BadParkingActivity
import com.telrotra.android.ride.presentation.moto.LocationUpdateService
import com.telrotra.android.ride.presentation.moto.MotoVerifyActivity
import com.telrotra.android.ride.presentation.motoCamera.MotoQRCodeActivity
import com.telrotra.android.ride.presentation.motoHome.MotoHomeFragment
import com.telrotra.android.ride.presentation.preRide.PreRidePaymentDialog
import com.telrotra.android.ride.presentation.verifyParking.VerifyParkingActivity
import com.telrotra.android.testing.AppTest
import com.telrotra.stub.server.RideState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.util.ReflectionHelpers

/** Ride jobs from the hub (MainActivity -> MotoHomeFragment) through the backend stand-in, on a phone's screen (taps need the controls inside it). */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RideJobsTest : AppTest() {

    private lateinit var hub: MainActivity
    private lateinit var hubControl: ActivityController<MainActivity>

    private fun openHub(email: String, terms: Boolean = true): MotoHomeFragment {
        val app = RuntimeEnvironment.getApplication()
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn(email))
        server.store().setBalance(email, 10_000)
        if (terms) RideState.agreeTerms(server.store(), email, "roma")
        val (lm, here) = locateInRome()
        hubControl = Robolectric.buildActivity(MainActivity::class.java).setup()
        hub = hubControl.get()
        var home: MotoHomeFragment? = null
        settle(8000) { home = hub.supportFragmentManager.fragments.filterIsInstance<MotoHomeFragment>().firstOrNull(); home?.view != null }
        // As on a device, the registered network callbacks hear of the connected network.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork ?: ShadowNetwork.newInstance(1)) }
        shadowOf(lm).simulateLocation(here)
        settle(10_000) { hub.hasMobility() }
        return home!!
    }

    /**
     * Lets [ms] of the main looper's clock pass (posted delays, animations). With [done] the clock moves on until it holds,
     * bounded in real time (at least 10 s): answers from the network threads and the app's own real-time delays take real time.
     */
    private fun pass(ms: Long, done: (() -> Boolean)? = null) {
        if (done != null) return settle(maxOf(ms, 10_000)) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Closes the hub as a device closes the app, so nothing it started (the route animation's timer on an Rx thread, listeners) outlives the test. */
    @After
    fun closeHub() {
        if (::hubControl.isInitialized && !hub.isDestroyed) hubControl.pause().stop().destroy()
    }

    /** The map's ride state machine (the app's side of a trip; the server's side changes before the app hears of it). */
    private fun rides(home: MotoHomeFragment) = ReflectionHelpers.getField<RideStateHandler>(home, "rideStateHandler")

    private fun style(home: MotoHomeFragment) = home.requireView().findViewById<MapView>(R.id.map_view)!!.getMapboxMap().getStyle()!!

    /** Runs [intent]'s activity and hands its result back to the hub's map fragment, as the system does. */
    private fun <A : Activity> runForResult(type: Class<A>, act: (A) -> Unit): A {
        val started = shadowOf(hub).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        settle(2000)
        act(screen)
        pass(12000) { screen.isFinishing }
        val s = shadowOf(screen)
        shadowOf(hub).receiveResult(started.intent, s.resultCode, s.resultIntent)
        settle(2000)
        return screen
    }

    @Test
    fun vehicleMap() {
        val home = openHub("ride-map@telrotra.example")
        settle(8000) { style(home).getSourceAs<GeoJsonSource>("vehicle-source")?.features?.isNotEmpty() == true }
        val vehicles = style(home).getSourceAs<GeoJsonSource>("vehicle-source")!!.features
        assertTrue(vehicles.isNotEmpty())
        vehicles.forEach { val p = it.geometry() as Point; assertEquals(41.9, p.latitude(), 0.6); assertEquals(12.5, p.longitude(), 0.6) }
        assertTrue(style(home).getSourceAs<GeoJsonSource>("polygon-source")!!.features.isNotEmpty())
    }

    @Test
    fun aRecreatedMapViewIsSetUpAgain() {
        val home = openHub("ride-map-again@telrotra.example")
        // The map's view is destroyed and made anew, as when the fragment comes back from the back stack.
        hub.supportFragmentManager.beginTransaction().detach(home).commitNow()
        hub.supportFragmentManager.beginTransaction().attach(home).commitNow()
        val map = home.requireView().findViewById<MapView>(R.id.map_view)!!
        settle(8000) { map.getMapboxMap().getStyle()?.getStyleImage("IC_PARKING") != null }
        // The map on screen is the one styled (with the app's pin images) and configured.
        assertTrue(map.getMapboxMap().getStyle()?.getStyleImage("IC_PARKING") != null)
        assertEquals(false, map.gestures.rotateEnabled)
    }

    private fun preRideDialog() = hub.supportFragmentManager.fragments.filterIsInstance<PreRidePaymentDialog>().firstOrNull()

    /** Confirms the pre-ride dialog and lets the unlock screen start the ride. */
    private fun confirmAndUnlock(): HowToUnlockActivity {
        pass(5000) { preRideDialog()?.view?.findViewById<View>(R.id.subscribe_now_btn)?.isEnabled == true }
        tap(preRideDialog()!!.requireView().findViewById(R.id.subscribe_now_btn)!!)
        pass(3000) { shadowOf(hub).peekNextStartedActivityForResult() != null }
        return runForResult(HowToUnlockActivity::class.java) { }.also { pass(3000) }
    }

    private fun trip(email: String) = RideState.lastTrip(server.store(), email)!!

    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun unlockByQrCode() {
        val email = "ride-qr@telrotra.example"
        val (_, code) = ride(email)
        assertEquals("IN_PROGRESS", trip(email).get("status").asString)
        assertEquals(code, trip(email).getAsJsonObject("vehicle").get("code").asString)
        assertEquals(trip(email).get("_id").asString, koin<PreferencesHelper>().currentTripId)
    }

    @Test
    fun unlockByTypedCode() {
        val home = openHub("ride-typed@telrotra.example")
        val code = RideState.vehicleCode(server.store(), "roma", "BICYCLE")!!
        home.startScooter()
        pass(3000) { shadowOf(hub).peekNextStartedActivity() != null }
        runForResult(MotoQRCodeActivity::class.java) {
            // The "type the code" button shows an icon and says what it opens.
            val typeCode = it.findViewById<android.widget.ImageView>(R.id.btn_code)!!
            assertTrue(typeCode.drawable != null && typeCode.contentDescription == it.getString(R.string.enterQR))
            tap(typeCode)
            pass(1000)
            val field = it.findViewById<android.widget.EditText>(R.id.scooter_code_field)!!
            tap(field)
            field.setText(code)
            tap(it.findViewById(R.id.btn_unlock)!!)
        }
        settle(5000) { preRideDialog() != null }
        assertEquals(code, preRideDialog()!!.requireArguments().getString(PaymentDialogPresenter.DATA))
    }

    @Test
    fun preRidePaymentDialog() {
        val email = "ride-preride@telrotra.example"
        val home = openHub(email)
        val code = RideState.vehicleCode(server.store(), "roma", "SCOOTER")!!
        // The deep link path: the hub hands a code to the map, which opens the dialog.
        hub.startRide(code)
        confirmAndUnlock()
        assertEquals("IN_PROGRESS", trip(email).get("status").asString)
        assertTrue(server.requests().any { it.startsWith("POST /api-master.example/trips/preride") })
    }

    /** The user taps the hub's "Ride" card and the map fills the screen; a scooter on it (mopeds need an earlier ride, and other tests may have taken the map's first vehicles). */
    private fun mapScooter(home: MotoHomeFragment): Feature {
        val cards = hub.findViewById<ViewGroup>(R.id.services_list)!!
        tap((0 until cards.childCount).map { cards.getChildAt(it) }.first { "Ride" in texts(it) }.findViewById(R.id.card_root)!!)
        // The hub's MotionLayout moves to the map as a display draws it.
        val hubLayout = hub.findViewById<MotionLayout>(R.id.hub_layout)!!
        pass(3000) { drawFrame(hub); hubLayout.progress == 1f && hubLayout.currentState == R.id.map }
        settle(8000) { style(home).getSourceAs<GeoJsonSource>("vehicle-source")?.features?.isNotEmpty() == true }
        return style(home).getSourceAs<GeoJsonSource>("vehicle-source")!!.features.first { it.getStringProperty("vehicleType") == "SCOOTER" }
    }

    /** The user taps [vehicle] on the map, then "reserve" in its drawer: the pre-ride dialog opens; its confirm button is returned. */
    private fun tapToReserve(home: MotoHomeFragment, vehicle: Feature): View {
        val mapView = home.requireView().findViewById<MapView>(R.id.map_view)!!
        mapView.getMapboxMap().setCamera(CameraOptions.Builder().center(vehicle.geometry() as Point).zoom(16.0).build())
        mapView.gestures.performMapClick(vehicle.geometry() as Point)
        pass(2000)
        tap(home.requireView().findViewById(R.id.btn_reserve)!!)
        settle(5000) { preRideDialog()?.view?.findViewById<View>(R.id.subscribe_now_btn)?.isEnabled == true }
        return preRideDialog()!!.requireView().findViewById(R.id.subscribe_now_btn)!!
    }

    @Test
    fun reserveCancelAndStartFromReservation() {
        val email = "ride-reserve@telrotra.example"
        val home = openHub(email)
        val vehicle = mapScooter(home)
        val reserve = {
            tap(tapToReserve(home, vehicle))
            pass(3000) { home.isScooterInRide && koin<PreferencesHelper>().currentTripId == RideState.lastTrip(server.store(), email)?.get("_id")?.asString }
        }
        reserve()
        assertEquals("RESERVED", trip(email).get("status").asString)
        // The drawer counts the reservation down as a time: minutes, separator and seconds in one row.
        val (minutes, seconds) = hub.findViewById<View>(R.id.txt_minutes_left)!! to hub.findViewById<View>(R.id.txt_seconds_left)!!
        assertTrue(seconds.isShown && minutes.top == seconds.top && seconds.left > minutes.right)
        home.cancelVehicleReservation()
        pass(3000) { rides(home).getCurrentState()?.state in listOf(2, 7) }
        assertEquals("CANCELED", trip(email).get("status").asString)
        reserve()
        home.startVehicleAfterReservation()
        pass(3000) { trip(email).get("status").asString == "IN_PROGRESS" }
        assertEquals("IN_PROGRESS", trip(email).get("status").asString)
        assertEquals(vehicle.getStringProperty("id"), trip(email).get("wheelId").asString)
    }

    /** Starts a ride on a vehicle of [type] by scanning its code; the server's push makes the map sync into the ride. */
    private fun ride(email: String, type: String = "SCOOTER"): Pair<MotoHomeFragment, String> {
        val home = openHub(email)
        val code = RideState.vehicleCode(server.store(), "roma", type)!!
        home.startScooter()
        pass(3000) { shadowOf(hub).peekNextStartedActivity() != null }
        runForResult(MotoQRCodeActivity::class.java) { it.qrCodeScanner!!.scan(code) }
        confirmAndUnlock()
        while (shadowOf(hub).nextStartedActivity != null) Unit
        home.syncRide()
        pass(3000) { home.isScooterInRide }
        assertTrue(home.isScooterInRide)
        return home to code
    }

    private fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        // Robolectric keeps one queue of started activities; the ones started for a result are in it too.
        val next = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component!!.className == type.name }
        return Robolectric.buildActivity(type, next).setup().get().also { settle(2000) }
    }

    /** The photo step of MotoVerifyActivity: the camera stand-in hands over a picture. */
    private fun takePhoto(verify: MotoVerifyActivity) {
        verify.qrCodeScanner.setPicture(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        val button = verify.findViewById<android.widget.ImageView>(R.id.btn_take_photo)!!
        button.performClick()
        pass(4000) { button.drawable is Animatable2Compat }
        // Robolectric runs no AnimatedVectorDrawable animation: the check mark ends as a device's renderer would end it.
        val checkMark = ReflectionHelpers.getField<AnimatedVectorDrawable>(button.drawable, "mDelegateDrawable")
        ReflectionHelpers.getField<List<Animatable2.AnimationCallback>>(checkMark, "mAnimationCallbacks").toList().forEach { it.onAnimationEnd(checkMark) }
        pass(1000)
    }

    /** The parking flow the map opened for a result: how-to-park, parking photo, verification; its result goes back to the map. */
    private fun parkWithPhoto(): VerifyParkingActivity {
        val started = shadowOf(hub).nextStartedActivityForResult
        val howTo = Robolectric.buildActivity(HowToParkActivityNew::class.java, started.intent).setup().get()
        settle(2000)
        howTo.findViewById<View>(R.id.take_photo_button)!!.performClick()
        val verify = follow(howTo, MotoVerifyActivity::class.java)
        takePhoto(verify)
        val parking = follow(verify, VerifyParkingActivity::class.java)
        pass(15000) { parking.isFinishing }
        shadowOf(hub).receiveResult(started.intent, shadowOf(parking).resultCode, shadowOf(parking).resultIntent)
        pass(3000)
        return parking
    }

    @Test
    fun inRideCommands() {
        val email = "ride-commands@telrotra.example"
        val (home, _) = ride(email)
        home.pauseOrResumeTrip()
        pass(3000) { shadowOf(hub).peekNextStartedActivityForResult() != null }
        parkWithPhoto()
        pass(3000) { rides(home).getCurrentStateParams().getBoolean("ride_paused") }
        assertTrue(trip(email).get("locked").asBoolean)
        home.ringVehicle(trip(email).get("wheelId").asString)
        pass(2000) { server.requests().any { it.startsWith("POST /api-master.example/vehicles/ring") } }
        assertTrue(server.requests().any { it.startsWith("POST /api-master.example/vehicles/ring") && it.endsWith("200") })
        home.pauseOrResumeTrip()
        pass(3000) { !trip(email).get("locked").asBoolean }
        assertEquals("IN_PROGRESS", trip(email).get("status").asString)
        assertTrue(!trip(email).get("locked").asBoolean)
    }

    @Test
    fun endRideWithParkingPhoto() {
        val email = "ride-end@telrotra.example"
        val (home, _) = ride(email)
        home.startScooter()
        pass(3000) { shadowOf(hub).peekNextStartedActivityForResult() != null }
        parkWithPhoto()
        pass(3000) { trip(email).get("status").asString == "COMPLETED" }
        assertEquals("COMPLETED", trip(email).get("status").asString)
        assertEquals("VALID", trip(email).get("parkingStatus").asString)
        assertTrue(RideState.parkingPhotoBytes(server.store(), trip(email).get("_id").asString) > 0)
    }

    @Test
    fun badParking() {
        val email = "ride-bad@telrotra.example"
        val (home, code) = ride(email)
        // The rider has left the vehicle in the no-parking square of the zone.
        RideState.moveVehicle(server.store(), code, 41.9028 + 0.012, 12.4964 + 0.012)
        home.startScooter()
        pass(3000) { shadowOf(hub).peekNextStartedActivity() != null }
        val next = shadowOf(hub).nextStartedActivity
        assertEquals(BadParkingActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(BadParkingActivity::class.java, next).setup()
        assertEquals("IN_PROGRESS", trip(email).get("status").asString)
    }

    @Test
    fun parkedOutsideZone() {
        openHub("ride-outside@telrotra.example")
        // Nothing in the program opens this screen yet; it opens from the navigator's intent.
        koin<RideNavigator>().navigateToOutsideZoneScreen(213, hub, 2500, "EUR")
        val screen = follow(hub, ParkingOutsideZoneActivity::class.java)
        assertTrue(texts(screen.window.decorView).any { it.contains("2500") })
        screen.findViewById<View>(R.id.txt_end_trip)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun locationServiceRecordsTheRide() {
        val email = "ride-location@telrotra.example"
        ride(email)
        val app = RuntimeEnvironment.getApplication()
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className == LocationUpdateService::class.java.name }
        val service = Robolectric.buildService(LocationUpdateService::class.java, started).create().startCommand(0, 1).get()
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        pass(6000)   // the next fix comes after the location request's interval, as on a device
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.9040; longitude = 12.4970; accuracy = 5f; time = System.currentTimeMillis() })
        // The fix is kept in the app until the service's broadcast (once in 30 s) sends it to the trip, whose vehicle moves there.
        val recorded = { koin<PreferencesHelper>().getCurrentScooterLocations(false)?.isNotEmpty() == true || trip(email).getAsJsonObject("vehicle").get("lat").asDouble == 41.9040 }
        pass(6000) { recorded() }
        assertTrue(recorded())
        service.onStartCommand(Intent(LocationUpdateService.EXTRA_STOP_FOREGROUND_NOTIFICATION), 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun vehicleTakenByAnotherRider() {
        val email = "ride-taken@telrotra.example"
        val home = openHub(email)
        val vehicle = mapScooter(home)
        val confirm = tapToReserve(home, vehicle)
        // While the pre-ride dialog is open, another rider reserves the vehicle.
        val other = "ride-taker@telrotra.example"
        val otherToken = server.store().signIn(other)
        server.store().setBalance(other, 10_000)
        RideState.agreeTerms(server.store(), other, "roma")
        api("POST", "trips/reserve", """{"id":"${vehicle.getStringProperty("id")}"}""", otherToken)
        assertEquals("RESERVED", RideState.lastTrip(server.store(), other)!!.get("status").asString)
        tap(confirm)
        val taken = hub.getString(R.string.sorry_i_am_taken)
        pass(5000) { ShadowDialog.getShownDialogs().any { it.isShowing && taken in texts(it.window!!.decorView) } }
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && taken in texts(it.window!!.decorView) })
        assertTrue(server.requests().any { it.startsWith("POST /api-master.example/trips/reserve -> 409") })
        assertEquals(null, RideState.lastTrip(server.store(), email))
    }

    @Test
    fun helmetCheck() {
        val email = "ride-helmet@telrotra.example"
        val home = openHub(email)
        RideState.experienced(server.store(), email)
        val code = RideState.vehicleCode(server.store(), "roma", "MOPED")!!
        home.startScooter()
        pass(3000) { shadowOf(hub).peekNextStartedActivity() != null }
        runForResult(MotoQRCodeActivity::class.java) { it.qrCodeScanner!!.scan(code) }
        confirmAndUnlock()
        // A moped carries a helmet: the server refuses the start with "helmet_validation" and the map opens the mandatory helmet photo.
        assertTrue(server.requests().any { it.startsWith("POST /api-master.example/trips/start -> 400") })
        pass(3000) { shadowOf(hub).peekNextStartedActivityForResult() != null }
        assertEquals(231, shadowOf(hub).peekNextStartedActivityForResult().requestCode)
        val verify = runForResult(MotoVerifyActivity::class.java) {
            it.qrCodeScanner.setPicture(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
            tap(it.findViewById(R.id.btn_continue)!!)
        }
        assertTrue(server.requests().any { it.matches(Regex("POST /api-master.example/user/.*/helmet/image -> 200")) })
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        // The server accepted the helmet: the map reopens the pre-ride dialog, which goes on by itself to the unlock screen.
        pass(5000) { shadowOf(hub).peekNextStartedActivityForResult() != null }
        runForResult(HowToUnlockActivity::class.java) { }
        assertEquals("IN_PROGRESS", trip(email).get("status").asString)
        assertEquals(code, trip(email).getAsJsonObject("vehicle").get("code").asString)
    }

    @Test
    fun startErrors() {
        // Terms of the region not accepted: the map sends the rider to them as soon as it knows where they are.
        openHub("ride-noterms@telrotra.example", terms = false)
        pass(3000) { shadowOf(hub).peekNextStartedActivity() != null }
        assertEquals(WebTermsActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        while (shadowOf(hub).nextStartedActivity != null) Unit
        hubControl.pause().stop().destroy()   // as a device closes the app before the next rider opens it

        // An unknown code: the server refuses it in the pre-ride check and no ride starts.
        val email = "ride-badcode@telrotra.example"
        val home = openHub(email)
        home.startScooter()
        pass(3000) { shadowOf(hub).peekNextStartedActivity() != null }
        runForResult(MotoQRCodeActivity::class.java) { it.qrCodeScanner!!.scan("ZZZZ99") }
        pass(3000) { server.requests().any { it.startsWith("POST /api-master.example/trips/preride -> 404") } }
        assertTrue(server.requests().any { it.startsWith("POST /api-master.example/trips/preride -> 404") })
        pass(2000)
        assertEquals(null, RideState.lastTrip(server.store(), email))
        assertTrue(generateSequence { shadowOf(hub).nextStartedActivity }.none { it.component!!.className == HowToUnlockActivity::class.java.name })
        hubControl.pause().stop().destroy()

        // A rider whose plan asks for a pause between rides: the start is refused and the map offers to skip the wait.
        val waiting = "ride-toosoon@telrotra.example"
        openHub(waiting)
        server.store().userByEmail(waiting).let { it.javaClass.getDeclaredField("waitUntil").apply { isAccessible = true }.setLong(it, server.store().now() + 600_000) }
        hub.startRide(RideState.vehicleCode(server.store(), "roma", "SCOOTER"))
        confirmAndUnlock()
        assertTrue(ShadowDialog.getLatestDialog().let { it is BottomUnlimitedPauseDialog && it.isShowing })
        assertEquals(null, RideState.lastTrip(server.store(), waiting))
    }
}
