package com.telrotra.android.taxi

import com.mapbox.geojson.Point
import com.telrotra.android.core.common.helpers.taxi.RideBookingHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.taxi.common.helpers.TaxiBookingHelper
import com.telrotra.android.taxi.common.helpers.TaxiBookingListener
import com.telrotra.android.taxi.data.presentationModels.Booking
import com.telrotra.android.taxi.data.presentationModels.TaxiStop
import com.telrotra.android.taxi.domain.repo.TaxiRepository
import com.telrotra.android.taxi.params.TaxiBookingParams
import com.telrotra.android.taxi.presentation.services.TaxiBookingService
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState
import com.telrotra.android.testing.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Taxi jobs through the repository and helpers that Koin builds for the program, against the backend stand-in. */
class TaxiJobsTest : AppTest() {

    private val pickup = TaxiStop(41.9028, 12.4964, streetName = "Via del Corso", id = "pickup")
    private val destination = TaxiStop(41.92, 12.51, streetName = "Via Salaria", id = "destination")

    private fun signIn(email: String) {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn(email))
        server.store().setBalance(email, 10_000)
    }

    private fun book(): Booking = runBlocking {
        val repository = koin<TaxiRepository>()
        val quote = repository.postTaxiStops(listOf(pickup, destination))
        val estimate = quote.estimates!!.first()
        assertNotNull(estimate.estimationPrice)
        repository.createBooking(TaxiBookingParams(quote.quoteId!!, estimate.estimateId!!))
    }

    @Test
    fun estimateBookingAndCancellation() = runBlocking {
        signIn("taxi-jobs@telrotra.example")
        val repository = koin<TaxiRepository>()
        assertTrue(repository.getTaxiDrivers(pickup.latitude, pickup.longitude).drivers.isNotEmpty())

        val booking = book()
        assertEquals(StopSelectionState.TAXI_SEARCHING, booking.status)
        assertEquals("Via del Corso", booking.stops.first().fullAddress)

        repository.cancelTaxiRide(booking.id)
        val cancelled = repository.getBooking()
        assertEquals(StopSelectionState.TAXI_RIDE_CANCELED, cancelled.status)
        assertTrue(!cancelled.active)
    }

    @Test
    fun pollingServiceHandsTheBookingToTheListener() {
        signIn("taxi-polling@telrotra.example")
        book()
        val helper = koin<RideBookingHelper>()
        val taxiHelper = helper as TaxiBookingHelper
        var seen: Booking? = null
        taxiHelper.setTaxiBookingListener(object : TaxiBookingListener {
            override fun bookingHelperProvider() = taxiHelper
            override fun onBookingChange(booking: Booking?) {
                if (booking != null) seen = booking
            }
        })

        helper.syncBookingStatus(0)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(TaxiBookingService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(TaxiBookingService::class.java, started).create()
        // As on a device, the start command comes after the service's polling loop has begun listening.
        Thread.sleep(300)
        service.startCommand(0, 1)
        settle { seen != null }

        assertEquals(StopSelectionState.TAXI_ASSIGNED, seen!!.status)
        assertNotNull(seen!!.driver!!.currentLocation)
        taxiHelper.removeTaxiBookingListener()
    }
}
