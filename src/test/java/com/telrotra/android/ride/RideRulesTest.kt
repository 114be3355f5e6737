package com.telrotra.android.ride

import android.os.Bundle
import com.telrotra.android.core.common.helpers.operations.OperationsHelper
import com.telrotra.android.core.common.helpers.operations.RideState
import com.telrotra.android.core.common.helpers.operations.RideStateHandler
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/** The map's ride state machine, as Koin builds it for MotoHomeFragment: which state changes reach the map and what they keep. */
class RideRulesTest : AppTest() {

    private fun flags(paused: Boolean, reserved: Boolean) = Bundle().apply {
        putBoolean("ride_paused", paused); putBoolean("vehicle_reserved", reserved)
    }

    @Test
    fun rideStateTransitions() {
        val operations = koin<OperationsHelper>()
        val handler = KoinJavaComponent.get<RideStateHandler>(RideStateHandler::class.java, null) { parametersOf(operations) }
        val heard = mutableListOf<String>()
        handler.setOnRideStateChangedListener(object : RideStateHandler.OnRideStateChangedListener {
            override fun startRideAction(rideState: RideState) { heard += "start" }
            override fun stopRideAction(rideState: RideState) { heard += "stop" }
            override fun inRideState(rideState: RideState) { heard += "inRide" }
            override fun inIdleState(rideState: RideState) { heard += "idle" }
            override fun rideStartedAction(rideState: RideState) { heard += "started" }
            override fun rideEndedAction(rideState: RideState) { heard += "ended" }
            override fun syncRideAction(rideState: RideState) { heard += "sync" }
            override fun pauseRideAction(rideState: RideState) { heard += "pause" }
            override fun skipPauseAction(rideState: RideState) { heard += "skip" }
            override fun reserveVehicleAction(rideState: RideState) { heard += "reserve" }
        })

        // A reserved ride: the flags are kept for the map; a repeat of the same state is dropped.
        operations.changeRideState(5, flags(paused = false, reserved = true))
        operations.changeRideState(5, flags(paused = false, reserved = true))
        assertEquals(listOf("inRide"), heard)
        assertTrue(handler.isInRideState())
        assertFalse(handler.isInReservedState())
        assertTrue(handler.getCurrentStateParams().getBoolean("vehicle_reserved"))

        // A sync right after a pause request is dropped, so the reply can't undo the pending lock.
        operations.changeRideState(9, flags(paused = true, reserved = false))
        operations.changeRideState(1, null)
        assertEquals(listOf("inRide", "pause"), heard)
        assertTrue(handler.isInPausedState())

        // Ride end clears the flags, so the next ride starts unpaused and unreserved; later syncs go through.
        operations.changeRideState(7, Bundle())
        operations.changeRideState(1, null)
        assertEquals(listOf("inRide", "pause", "ended", "sync"), heard)
        assertFalse(handler.getCurrentStateParams().getBoolean("vehicle_reserved"))
        assertFalse(handler.getCurrentStateParams().getBoolean("ride_paused"))
    }
}
