/*
 * Tracks the ride state as an Int code and broadcasts each change as a RideState event through an
 * RxJava PublishSubject. changeRideState records the code and stores its Bundle per code in
 * rideStateMap. It then emits a RideState, which carries the Bundle for most codes, while INIT,
 * SYNC and UNKNOWN emit without it. A PublishSubject replays nothing, so a subscriber sees only
 * changes made after it subscribes, while rideStateMap keeps the last Bundle seen for every code.
 * The companion constants are string keys exposed to callers.
 */
package com.telrotra.android.core.common.helpers.operations

import android.os.Bundle
import com.telrotra.android.core.common.helpers.operations.RideState.Companion.IDLE
import com.telrotra.android.core.common.helpers.operations.RideState.Companion.INIT
import com.telrotra.android.core.common.helpers.operations.RideState.Companion.IN_RIDE
import com.telrotra.android.core.common.helpers.operations.RideState.Companion.PAUSE_RIDE
import com.telrotra.android.core.common.helpers.operations.RideState.Companion.RESERVE_VEHICLE
import com.telrotra.android.core.common.helpers.operations.RideState.Companion.RIDE_ENDED_NORMAL
import com.telrotra.android.core.common.helpers.operations.RideState.Companion.RIDE_STARTED_NORMAL
import com.telrotra.android.core.common.helpers.operations.RideState.Companion.SKIP_PAUSE
import com.telrotra.android.core.common.helpers.operations.RideState.Companion.START_RIDE
import com.telrotra.android.core.common.helpers.operations.RideState.Companion.STOP_RIDE
import com.telrotra.android.core.common.helpers.operations.RideState.Companion.SYNC
import com.telrotra.android.core.common.helpers.operations.RideState.Companion.UNKNOWN
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class OperationsHelper : RideStateStreamProvider {
  private var state: Int = 0
  /**
   * Hot subject: events emitted before a subscription are lost to that subscriber.
   */
  private val rideStatePubSub = PublishSubject.create<RideState>()
  /**
   * Holds the latest Bundle per state code. A null bundle overwrites an earlier one, and no entry
   * is ever removed here.
   */
  val rideStateMap = HashMap<Int, Bundle?>()

  fun changeRideState(
    state: Int,
    bundle: Bundle?
  ) {
    this.state = state
    // Stored before emitting, so a subscriber reacting to the event can already read this Bundle
    // through rideStateMap or getStartRideBundle.
    rideStateMap[state] = bundle
    // A code outside the known constants, such as 11, matches no branch. The state and the map are
    // still updated, but nothing is emitted.
    when (state) {
      INIT -> changeToInitCase()
      SYNC -> changeToSyncCase()
      IDLE -> changeToIdleCase(bundle)
      START_RIDE -> changeToStartRideCase(bundle)
      STOP_RIDE -> changeToStopRideCase(bundle)
      IN_RIDE -> changeToInRideCase(bundle)
      RIDE_STARTED_NORMAL -> changeToRideStartedCase(bundle)
      RIDE_ENDED_NORMAL -> changeToRideEndedCase(bundle)
      SKIP_PAUSE -> changeToSkipPauseCase(bundle)
      PAUSE_RIDE -> changeToPauseRideCase(bundle)
      RESERVE_VEHICLE -> changeToReserveVehicleCase(bundle)
      UNKNOWN -> changeToUnknownRideState()
    }
  }

  fun getStartRideBundle(): Bundle? {
    // Falls back to the reservation Bundle when no START_RIDE Bundle is stored; if only
    // RESERVE_VEHICLE was set, its Bundle is returned. A null stored for START_RIDE also falls
    // through to it.
    return rideStateMap[START_RIDE] ?: rideStateMap[RESERVE_VEHICLE]
  }

  /**
   * Init, sync and unknown events carry no params, although their Bundle was still recorded in
   * rideStateMap.
   */
  private fun changeToInitCase() {
    rideStatePubSub.onNext(RideState.init())
  }

  private fun changeToSyncCase() {
    rideStatePubSub.onNext(RideState.sync())
  }

  private fun changeToIdleCase(bundle: Bundle?) {
    // apply sets params on the new RideState before onNext, so subscribers never receive it
    // without its Bundle.
    rideStatePubSub.onNext(RideState.idle().apply {
      params = bundle
    })
  }

  private fun changeToStartRideCase(bundle: Bundle?) {
    rideStatePubSub.onNext(RideState.startRide().apply {
      params = bundle
    })
  }

  private fun changeToStopRideCase(bundle: Bundle?) {
    rideStatePubSub.onNext(RideState.stopRide().apply {
      params = bundle
    })
  }

  private fun changeToPauseRideCase(bundle: Bundle?) {
    rideStatePubSub.onNext(RideState.pauseRide().apply {
      params = bundle
    })
  }

  private fun changeToInRideCase(bundle: Bundle?) {
    rideStatePubSub.onNext(RideState.inRide().apply {
      params = bundle
    })
  }

  private fun changeToRideStartedCase(bundle: Bundle?) {
    rideStatePubSub.onNext(RideState.rideStartedNormal().apply {
      params = bundle
    })
  }

  private fun changeToRideEndedCase(bundle: Bundle?) {
    rideStatePubSub.onNext(RideState.rideEndedNormal().apply {
      params = bundle
    })
  }

  private fun changeToSkipPauseCase(bundle: Bundle?) {
    rideStatePubSub.onNext(RideState.skipPause().apply {
      params = bundle
    })
  }

  private fun changeToReserveVehicleCase(bundle: Bundle?) {
    rideStatePubSub.onNext(RideState.reserveVehicle().apply {
      params = bundle
    })
  }

  private fun changeToUnknownRideState() {
    rideStatePubSub.onNext(RideState.unknown())
  }

  /**
   * Typed as an Observable, so users of the interface see only the subscribing side of the
   * subject.
   */
  override fun rideStateStream(): Observable<RideState> {
    return rideStatePubSub
  }

  /**
   * String keys exposed to callers; none of them is read inside this class.
   */
  companion object {

    const val TRIP_DISTANCE = "trip_distance"
    const val TRIP_DURATION = "trip_duration"
    const val TRIP_STARTED_FROM_RESERVATION = "trip_started_from_reservation"
    const val TRIP_STARTED = "trip_started_time"

    const val VEHICLE = "vehicle"
    const val REASON = "reason"
    const val OUT_OF_ZONE = "out_of_zone"
    const val VEHICLE_RESERVED = "vehicle_reserved"
    const val RIDE_COST = "ride_cost"
    const val SKIP_PAUSE_TEXT = "skip_pause_text"
    const val SKIP_PAUSE_PRICE = "skip_pause_price"
    const val CLIENT_SECRET = "client_secret"
    const val RIDE_PAUSED = "ride_paused"
    const val STRIPE_ACCOUNT = "stripe_account"
    const val TRIP_ID = "trip_id"
    const val TRIP_PAID = "trip_paid"
    const val DEEP_LINK = "deep_link"

    const val RIDE_DATA = "ride_data"
    const val VEHICLE_IS_MOPED = "vehicle_is_moped"
    const val VEHICLE_PAUSABLE = "vehicle_pausable"
    const val VEHICLE_ID = "vehicle_id"
    const val VEHICLE_TYPE = "vehicle_type"
    const val VEHICLE_RINGABLE = "vehicle_ringable"
    const val VEHICLE_RANGE = "vehicle_range"
    const val VEHICLE_DISCOUNT = "vehicle_discount"
    const val FLEET_TYPE = "fleet_type"
    const val LAT_LNG = "lat_lng"
    const val PRICE = "price"
  }
}
