/*
 * Wraps an Int ride state code and an optional Bundle as the event type that OperationsHelper
 * emits. The companion holds the codes and one factory per code, and name turns a code into a
 * readable label.
 */
package com.telrotra.android.core.common.helpers.operations

import android.os.Bundle

class RideState (var state: Int?) {
  var params: Bundle? = null

  fun name(): String {
    when (this.state) {
      INIT -> return "INIT STATE"
      SYNC -> return "SYNC ACTION"
      IDLE -> return "IDLE STATE"
      START_RIDE -> return "START_RIDE ACTION"
      STOP_RIDE -> return "STOP_RIDE ACTION"
      IN_RIDE -> return "IN_RIDE STATE"
      RIDE_STARTED_NORMAL -> return "RIDE_STARTED_NORMAL ACTION"
      RIDE_ENDED_NORMAL -> return "RIDE_ENDED_NORMAL ACTION"
      SKIP_PAUSE -> return "SKIP_PAUSE ACTION"
      PAUSE_RIDE -> return "PAUSE_RIDE ACTION"
      RESERVE_VEHICLE -> return "RESERVE_VEHICLE ACTION"
    }
    // UNKNOWN (666), null and any other code fall through to this label, because name has no
    // branch for them.
    return "NOT KNOW STATE"
  }

  companion object {
    const val INIT = 0
    const val SYNC = 1
    const val IDLE = 2
    const val START_RIDE = 3
    const val STOP_RIDE = 4
    const val IN_RIDE = 5
    const val RIDE_STARTED_NORMAL = 6
    const val RIDE_ENDED_NORMAL = 7
    const val SKIP_PAUSE = 8
    const val PAUSE_RIDE = 9
    const val RESERVE_VEHICLE = 10
    const val UNKNOWN = 666

    /**
     * Each factory returns a new instance with params null; callers set params afterwards, as
     * OperationsHelper does.
     */
    fun unknown(): RideState = RideState(UNKNOWN)
    fun init(): RideState = RideState(INIT)
    fun sync(): RideState = RideState(SYNC)
    fun idle(): RideState = RideState(IDLE)
    fun startRide(): RideState = RideState(START_RIDE)
    fun stopRide(): RideState = RideState(STOP_RIDE)
    fun pauseRide(): RideState = RideState(PAUSE_RIDE)


    fun inRide(): RideState = RideState(IN_RIDE)
    fun rideStartedNormal(): RideState = RideState(RIDE_STARTED_NORMAL)
    fun rideEndedNormal(): RideState = RideState(RIDE_ENDED_NORMAL)
    fun skipPause(): RideState = RideState(SKIP_PAUSE)
    fun reserveVehicle(): RideState = RideState(RESERVE_VEHICLE)

  }
}
