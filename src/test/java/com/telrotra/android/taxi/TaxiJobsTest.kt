/*
 * Drives the taxi feature end to end under Robolectric. Each test opens MainActivity and taps its
 * taxi card, then runs TaxiActivity, its fragment and dialogs against the test server's taxi and
 * geocoding routes. Helpers build on each other: openTaxi readies the booking service, chooseStops
 * picks pickup and destination, and book confirms an estimate. Polling tests either let
 * TaxiBookingService and BookingDataReceiver feed the screen, or register a RideBookingListener on
 * the Koin RideBookingHelper to record progress, polling delays and stops. Services and the
 * receiver's static listeners and booking are shared state, so they are torn down after every
 * test.
 */
package com.telrotra.android.taxi

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.widget.EditText
import com.telrotra.android.core.common.helpers.taxi.RideBookingHelper
import com.telrotra.android.core.common.helpers.taxi.RideBookingListener
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.taxi.data.mapper.TaxiEstimatesMapper
import com.telrotra.android.taxi.data.presentationModels.Booking
import com.telrotra.android.taxi.data.presentationModels.TaxiStop
import com.telrotra.android.taxi.data.remoteModels.EstimateRemote
import com.telrotra.android.taxi.data.remoteModels.FareRemote
import com.telrotra.android.taxi.params.TaxiBookingParams
import com.telrotra.android.taxi.domain.repo.TaxiRepository
import com.telrotra.android.taxi.presentation.services.TaxiBookingService
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState
import com.telrotra.android.taxi.presentation.ui.BookingDataReceiver
import com.telrotra.android.taxi.presentation.ui.StopSelectionDialog
import com.telrotra.android.taxi.presentation.ui.TaxiActivity
import com.telrotra.android.taxi.presentation.ui.TaxiFragment
import com.telrotra.android.taxi.presentation.ui.TaxiReviewDialog
import com.telrotra.android.taxi.vm.TaxiViewModel
import com.telrotra.android.presentation.hub.data.entity.HubService
import com.telrotra.android.presentation.hub.data.entity.HubServiceItem
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.testing.AppTest
import com.telrotra.stub.server.TaxiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * Taxi jobs from the hub's taxi card (MainActivity -> AppNavigatorHelper.navigateToTaxi -> TaxiActivity) through the
 * screen, its dialogs, the polling service and the receiver, against the backend stand-in (taxi routes, Mapbox geocoding).
 */
class TaxiJobsTest : AppTest() {

    /**
     * Set by openTaxi; tests that never call it must not read vm, fragment or dialog.
     */
    private lateinit var activity: TaxiActivity
    /**
     * Resolved from the activity on each read, so it follows the current activity.
     */
    private val vm get() = activity.getViewModel<TaxiViewModel>()
    /**
     * Casts whatever fragment the app's nav controller shows; it fails if the taxi fragment is not
     * on top.
     */
    private val fragment get() = activity.getNavController()!!.currentFrag as TaxiFragment
    /**
     * The nav controller's current dialog fragment, null when none is open; tests wait on it
     * changing type or going away.
     */
    private val dialog get() = activity.getNavController()!!.currentDialogFrag
    @After
    fun forgetBooking() {
        // Destroys every service controller that this test created.
        services.values.forEach { it.destroy() }
        BookingDataReceiver.setTaxiBookingListener(null)
        BookingDataReceiver.setRideBookingListener(null)
        // The receiver keeps its listeners and booking statically, so all three are cleared or the
        // next test would start with a stale booking.
        BookingDataReceiver.setupBooking(null)
    }

    private fun signIn(email: String) {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn(email))
        // Gives the account a balance of 10,000 before any booking is made.
        server.store().setBalance(email, 10_000)
    }

    /** The booking service as the system creates it; its polling loop subscribes on an IO thread before a start command can reach it. */
    private fun bookingServiceReady() {
        // Reuses one service controller per class, so repeated calls in a test do not create a
        // second service.
        val service = services.getOrPut(TaxiBookingService::class.java.name) { Robolectric.buildService(TaxiBookingService::class.java).create() }
        // Reads the service's private polling-delay flow by reflection; waiting on its subscriber
        // count shows the loop is listening.
        val delays = ReflectionHelpers.getField<MutableSharedFlow<Long>>(service.get(), "_pollingDelay")
        waitFor { delays.subscriptionCount.value > 0 }
    }

    /** The program's start: the hub (MainActivity) on a device in Rome, and its taxi card. */
    private fun openTaxi() {
        bookingServiceReady()
        val app = RuntimeEnvironment.getApplication()
        // Location permissions and a simulated GPS fix in Rome let the hub find the device's
        // position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.9028; longitude = 12.4964; time = System.currentTimeMillis()
        })
        val hubScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val hub = hubScreen.get()
        hub.onLocationFound(41.9028, 12.4964)   // the hub's map reports the device position
        // Tapping the taxi card makes the hub start TaxiActivity.
        hub.onItemClick(HubServiceItem("taxi", HubService.TAXI, serviceName = "Taxi", serviceIcon = null, filter = null))
        // Takes started intents until one targets TaxiActivity. If the hub started none, the
        // sequence ends and first() throws.
        val intent = generateSequence { shadowOf(hub).nextStartedActivity }.first { it.component?.className == TaxiActivity::class.java.name }
        // The hub pauses before the taxi screen is set up and stops after, in a device's order.
        hubScreen.pause()   // as on a device: the hub pauses, the taxi screen comes in front, the hub stops
        activity = Robolectric.buildActivity(TaxiActivity::class.java, intent).setup().get()
        hubScreen.stop()
    }

    /**
     * Labels waits "taxi" and gives them 8 s unless a test passes its own limit.
     */
    private fun waitFor(timeoutMs: Long = 8000, done: () -> Boolean) = waitFor("taxi", timeoutMs, done)

    /** Pickup from the map (the pin at the user's position), destination by search in the stop dialog. */
    private fun chooseStops() {
        openTaxi()
        // The pickup comes from the map position, so the test waits for it before opening the stop
        // dialog.
        waitFor { vm.pickupStop.value != null }
        fragment.onWhereToCLick()
        waitFor { (dialog as? StopSelectionDialog)?.isResumed == true }
        settle(300)   // the dialog focuses its where-to field (which clears the suggestions) before the user types
        val stops = dialog as StopSelectionDialog
        // Typing the street starts a geocoding search that fills the view model's list of stops.
        stops.requireView().findViewById<EditText>(R.id.where_to_text)!!.setText("Via Verdi")
        waitFor { !vm.listOfStops.value.isNullOrEmpty() }
        // Picks the first suggestion as the destination.
        stops.onItemClick(vm.listOfStops.value!!.first())
        // TAXI_AVAILABLE means both stops are set and estimates have come back.
        waitFor { vm.stopSelectionState.value == StopSelectionState.TAXI_AVAILABLE }
    }

    private fun book(): Booking {
        chooseStops()
        // The continue button books the selected estimate.
        activity.findViewById<View>(R.id.btn_continue)!!.performClick()
        waitFor { vm.booking.value != null }
        return vm.booking.value!!
    }

    @Test
    fun stopsArePickedOnTheMapAndBySearch() {
        signIn("taxi-stops@telrotra.example")
        chooseStops()
        assertTrue(vm.pickupStop.value!!.fullAddress!!.isNotEmpty())
        assertEquals("Via Verdi", vm.whereToStop.value!!.streetName)
        assertNull("the stop dialog closes once both stops are set", dialog)
        // The first estimate is selected by default.
        assertTrue(vm.listOfEstimations.value!!.first().selected)
    }

    @Test
    fun aTappedEstimateIsSelected() {
        signIn("taxi-estimate@telrotra.example")
        chooseStops()
        // Row 1 is the second estimate, not the default, so a change of selection is observable. A
        // row not yet laid out has no view holder and fails the !!.
        val row = activity.findViewById<RecyclerView>(R.id.estimate_list)!!.findViewHolderForAdapterPosition(1)!!.itemView
        tap(row)
        waitFor { vm.selectedEstimation.value?.id == vm.listOfEstimations.value!![1].id }
    }

    @Test
    fun anEstimateWithoutAnUpperFareShowsItsLowerPriceAlone() {
        // A fare with only a lower value of 1500 and no upper value.
        val estimate = EstimateRemote("e1", fare = FareRemote(lower = 1500))
        val price = koin<TaxiEstimatesMapper>().map(estimate).estimationPrice
        // The mapped price must equal the remote estimate's own trimmed price text.
        assertEquals(estimate.getPriceTrimmed(RuntimeEnvironment.getApplication()), price)
    }

    @Test
    fun estimateIsBookedWithOrderTaxi() {
        signIn("taxi-book@telrotra.example")
        val booking = book()
        // A new booking searches for a driver; the stand-in moves it a step per poll if the app polled meanwhile.
        assertTrue(booking.status in listOf(StopSelectionState.TAXI_SEARCHING, StopSelectionState.TAXI_ASSIGNED, StopSelectionState.TAXI_ARRIVED))
        // The booking is made for the estimate the screen had selected.
        assertEquals(vm.selectedEstimation.value!!.id, booking.estimate!!.id)
        assertEquals("Via Verdi", booking.stops.last().streetName)
    }

    @Test
    fun bookingDrawerCallsTheDriverAndCancelsTheRide() {
        signIn("taxi-drawer@telrotra.example")
        book()
        // Waits for the server to assign a driver, whose phone number is then checked in the dial
        // intent.
        waitFor { vm.booking.value?.driver != null }
        val phone = vm.booking.value!!.driver!!.phoneNumber
        // The rider pulls the sheet up to the driver and puts a finger on them.
        val sheet = BottomSheetBehavior.from(activity.findViewById<View>(R.id.booking_drawer)!!)
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
        // Waits until the sheet has settled expanded before tapping inside it.
        settle { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        tap(activity.findViewById<View>(R.id.driver_info)!!)
        // Confirming the dialog that the driver tap opens launches the dialer.
        ShadowDialog.getLatestDialog().findViewById<View>(com.telrotra.android.core.R.id.ok_btn)!!.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
        // The dial URI is "tel:" followed by the driver's number.
        assertEquals(phone, dial.data!!.schemeSpecificPart)

        activity.findViewById<View>(R.id.btn_cancel_ride)!!.performClick()
        // Cancelling also needs confirmation in a dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(com.telrotra.android.core.R.id.ok_btn)!!.performClick()
        waitFor { vm.stopSelectionState.value == StopSelectionState.PICKUP }
        // The screen returns to PICKUP and the server records the booking as "canceled".
        assertEquals("canceled", TaxiState.status(server.store(), "taxi-drawer@telrotra.example"))
    }

    @Test
    fun completedRideOpensTheReviewDialog() {
        signIn("taxi-review@telrotra.example")
        book()
        waitFor { vm.booking.value?.driver != null }
        // The ride goes on (the rider is on board); the screen's next poll sees it completed.
        TaxiState.board(server.store(), "taxi-review@telrotra.example")
        (fragment.bookingHelperProvider()).syncBookingStatus(0)
        waitFor { dialog is TaxiReviewDialog }
        assertEquals(StopSelectionState.TAXI_RIDE_COMPLETED, vm.booking.value!!.status)
        // Closing the review dialog clears the booking and returns the screen to stop selection.
        dialog!!.requireView().findViewById<View>(R.id.close_btn)!!.performClick()
        waitFor { vm.booking.value == null }
        assertNull(dialog)
        assertEquals(StopSelectionState.PICKUP, vm.stopSelectionState.value)
    }

    @Test
    fun pollingServiceAndReceiverKeepTheScreensBookingFresh() {
        signIn("taxi-polling@telrotra.example")
        book()
        // The booking service polls the current booking; the receiver hands it to the screen. The stand-in moves the
        // booking a step per poll, and the screen's own polls (retried while it had no booking) may add one: a driver is
        // assigned, then arrives.
        waitFor { vm.booking.value?.driver != null }
        // The screen's selection state follows the booking's status.
        assertTrue(vm.booking.value!!.status in listOf(StopSelectionState.TAXI_ASSIGNED, StopSelectionState.TAXI_ARRIVED))
        assertEquals(vm.booking.value!!.status, vm.stopSelectionState.value)
        assertNotNull(vm.booking.value!!.driver!!.currentLocation)
        // The booking service is still among the test's service controllers.
        assertNotNull(services[TaxiBookingService::class.java.name])
    }

    @Test
    fun bookingHelperServesTheRideSideAsRideBookingHelper() {
        signIn("taxi-ride-helper@telrotra.example")
        runBlocking {
            val repository = koin<TaxiRepository>()
            // Gets a quote for two stops in Rome straight from the repository, without using the
            // screen.
            val quote = repository.postTaxiStops(listOf(
                TaxiStop(41.9028, 12.4964, streetName = "Via del Corso", id = "pickup"),
                TaxiStop(41.92, 12.51, streetName = "Via Salaria", id = "destination")))
            // Books the quote's first estimate. A quote without an id or estimates fails the !!.
            repository.createBooking(TaxiBookingParams(quote.quoteId!!, quote.estimates!!.first().estimateId!!))
        }
        // The hub holds the helper as core's RideBookingHelper and listens as a RideBookingListener.
        val helper = koin<RideBookingHelper>()
        // Progress flags and polling delays are recorded in the order the helper reports them.
        val progress = mutableListOf<Boolean>()
        val delays = mutableListOf<Long>()
        helper.setRideBookingListener(object : RideBookingListener {
            override fun onBookingProgressChange(inProgress: Boolean) { progress += inProgress }
            override fun bookingHelperProvider() = helper
            override fun updateBooking(pollingTime: Long) { delays += pollingTime }
        })
        bookingServiceReady()
        // Starts a status sync through the booking service, which needs to be ready first.
        helper.syncBookingStatus()
        waitFor { delays.isNotEmpty() }
        // An active booking reports progress as on.
        assertTrue(progress.last())
        assertEquals("an assigned booking is polled again in 5 s", listOf(5000L), delays)

        helper.cancelBooking()
        // Cancelling reports progress off and stops TaxiBookingService.
        assertFalse(progress.last())
        assertEquals(TaxiBookingService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component!!.className)
        // Removing the listener stops later tests from writing into this one's lists.
        helper.removeRideBookingListener()
    }

    @Test
    fun receiverReschedulesPollingByStatusAndStopsForEndedBookings() {
        val delays = mutableListOf<Long>()
        var stopped = 0
        val helper = koin<RideBookingHelper>()
        helper.setRideBookingListener(object : RideBookingListener {
            override fun onBookingProgressChange(inProgress: Boolean) {}
            override fun bookingHelperProvider() = helper
            override fun updateBooking(pollingTime: Long) { delays += pollingTime }
            override fun stopUpdates() { stopped++ }
        })
        val app = RuntimeEnvironment.getApplication()
        // Sends the receiver an intent with a booking of the given status under BOOKING_STATUS, or
        // an empty extra for null.
        fun receive(status: StopSelectionState?) = BookingDataReceiver().onReceive(app, Intent().putExtra(
            TaxiBookingService.BOOKING_STATUS, status?.let { Booking("b1", it, emptyList(), driver = null) }))
        listOf(StopSelectionState.TAXI_SEARCHING, StopSelectionState.TAXI_ASSIGNED, StopSelectionState.TAXI_ARRIVED,
            StopSelectionState.TAXI_IN_RIDE, StopSelectionState.TAXI_RIDE_COMPLETED).forEach { receive(it) }
        // Searching and assigned give 5000 ms, arrived 3000 ms and in ride 15000 ms. A completed
        // ride gives no delay and stops polling instead.
        assertEquals(listOf(5000L, 5000L, 3000L, 15000L), delays)
        receive(StopSelectionState.TAXI_RIDE_CANCELED)
        // With canceled and the empty booking, three deliveries stop polling: completed, canceled
        // and null.
        receive(null)
        assertEquals("completed, canceled and no booking stop polling", 3, stopped)
        helper.removeRideBookingListener()
    }
}
