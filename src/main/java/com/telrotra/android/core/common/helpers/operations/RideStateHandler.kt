/*
 * Takes ride states from a stream it subscribes to at construction, filters each one and hands it
 * to a single listener. Each state passes through transformRideState, which turns repeats and
 * badly timed syncs into UNKNOWN placeholders and updates the shared flag bundle, and then through
 * postRideState, which calls the matching listener method and records the state as current. Both
 * steps share currentState, so each filter decision depends on the last state that was posted. Set
 * the listener before states arrive, because states posted without one are still recorded but
 * trigger no callback, and call disposeRideState to stop the subscription.
 */
package com.telrotra.android.core.common.helpers.operations

import android.os.Bundle

import com.google.android.gms.maps.model.LatLng
import com.telrotra.android.core.common.helpers.location.LocationHelper
import com.telrotra.android.core.common.utils.BundleBuilder
import com.telrotra.android.core.common.utils.LogUtils
import com.telrotra.android.core.data.repository.local.PreferencesHelper

import io.reactivex.observers.DisposableObserver

class RideStateHandler(rideStateStreamProvider: RideStateStreamProvider,
                       private val locationProvider: LocationHelper,
                       private val preferencesHelper: PreferencesHelper) {
    /**
     * Assigned once in init; disposeRideState ends it.
     */
    private var rideStateDisposable: DisposableObserver<RideState>

    private val tag: String = "RideStateHandler"

    private var currentState: RideState? = null
    /**
     * Flags gathered from IN_RIDE states and reset by RIDE_ENDED_NORMAL or IDLE. This bundle is
     * separate from currentState.params, and the getter returns this same instance rather than a
     * copy.
     */
    private val currentStateParams = BundleBuilder.create().bundle()

    /**
     * postRideState calls exactly one of these per posted state, chosen by its state value.
     * UNKNOWN states call none of them.
     */
    interface OnRideStateChangedListener {
        fun startRideAction(rideState: RideState)
        fun stopRideAction(rideState: RideState)
        fun inRideState(rideState: RideState)
        fun inIdleState(rideState: RideState)
        fun rideStartedAction(rideState: RideState)
        fun rideEndedAction(rideState: RideState)
        fun syncRideAction(rideState: RideState)
        fun pauseRideAction(rideState: RideState)
        fun skipPauseAction(rideState: RideState)
        fun reserveVehicleAction(rideState: RideState)
    }

    /**
     * While this is null, states are still stored as current, so the duplicate filter keeps
     * working.
     */
    private var onRideStateChangedListener: OnRideStateChangedListener? = null

    init {
        rideStateDisposable = rideStateStreamProvider.rideStateStream()
                .map { transformRideState(it) }
                .subscribeWith(object : DisposableObserver<RideState>() {
                    // An error only gets logged here, but RxJava ends the subscription after
                    // onError, so no further states arrive.
                    override fun onError(e: Throwable) {
                        LogUtils.debugLog(tag, e.message)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(rideState: RideState) {
                        postRideState(rideState)
                    }
                })
    }

    private fun logRideState(rideState: RideState) {
        LogUtils.debugLog(tag, rideState.name())
    }

    internal fun transformRideState(rideState: RideState): RideState {
        // A repeat is never dispatched. For example, if IN_RIDE was last posted, a second IN_RIDE
        // becomes UNKNOWN with "state" set to its name.
        if (currentState?.state == rideState.state) {
            return ignoredRideState(rideState)
        }

        when (rideState.state) {
            RideState.IN_RIDE -> {
                // IN_RIDE must carry params; null throws and ends the stream. A missing key copies
                // false, or null for "vehicle".
                rideState.params!!.apply {
                    currentStateParams.putBoolean("ride_paused", getBoolean("ride_paused"))
                    currentStateParams.putParcelable("vehicle", getParcelable("vehicle"))
                    currentStateParams.putBoolean("vehicle_reserved", getBoolean("vehicle_reserved"))
                }
            }
            RideState.SYNC -> {
                // a sync is ignored while the current state is start, stop, skip pause, pause or reserve
                return when (currentState?.state) {
                    // For example, after PAUSE_RIDE is posted, every SYNC is dropped until some
                    // other state is posted.
                    RideState.START_RIDE, RideState.STOP_RIDE, RideState.SKIP_PAUSE, RideState.PAUSE_RIDE, RideState.RESERVE_VEHICLE -> {
                        ignoredRideState(rideState)
                    }
                    else -> {
                        rideState
                    }
                }
            }
            // Only the two flags are cleared; any "vehicle" stored by an earlier IN_RIDE stays in
            // the bundle.
            RideState.RIDE_ENDED_NORMAL, RideState.IDLE -> {
                currentStateParams.putBoolean("ride_paused", false)
                currentStateParams.putBoolean("vehicle_reserved", false)
            }
        }
        return rideState
    }

    /**
     * This method is public. A direct call skips transformRideState, so neither the duplicate
     * check nor the sync check applies.
     */
    fun postRideState(rideState: RideState) {
        when (rideState.state) {
            // Returning before currentState is set means an ignored state never replaces the last
            // real one, so later duplicate checks still compare against that real state.
            RideState.UNKNOWN -> {
                LogUtils.debugLog(tag, "${rideState.params?.getString("state")} - IGNORED")
                return
            }
            RideState.START_RIDE -> {
                // The listener is called inside the location callback, so it may run after
                // currentState is set below. If params is null, no location is stored, but the
                // listener is still called.
                locationProvider.getLastLocation { lat, lng ->
                    val location = LatLng(lat, lng)
                    rideState.params?.putParcelable("lat_lng", location)
                    onRideStateChangedListener?.startRideAction(rideState)
                }
            }
            RideState.STOP_RIDE -> {
                onRideStateChangedListener?.stopRideAction(rideState)
            }
            RideState.IN_RIDE -> {
                onRideStateChangedListener?.inRideState(rideState)
            }
            RideState.IDLE -> {
                // Replacing params with an empty bundle drops any "vehicle_reserved", so
                // isInReservedState returns false while IDLE is current.
                rideState.params = BundleBuilder.create().bundle()
                onRideStateChangedListener?.inIdleState(rideState)
            }
            RideState.RIDE_STARTED_NORMAL -> {
                onRideStateChangedListener?.rideStartedAction(rideState)
            }
            RideState.RIDE_ENDED_NORMAL -> {
                onRideStateChangedListener?.rideEndedAction(rideState)
            }
            RideState.SYNC -> {
                onRideStateChangedListener?.syncRideAction(rideState)
            }
            RideState.SKIP_PAUSE -> {
                onRideStateChangedListener?.skipPauseAction(rideState)
            }
            RideState.PAUSE_RIDE -> {
                onRideStateChangedListener?.pauseRideAction(rideState)
            }
            RideState.RESERVE_VEHICLE -> {
                onRideStateChangedListener?.reserveVehicleAction(rideState)
            }
        }

        currentState = rideState

        logRideState(rideState)
    }

    fun disposeRideState() {
        if (!rideStateDisposable.isDisposed)
            rideStateDisposable.dispose()
    }

    fun isInRideState(): Boolean {
        return currentState?.state == RideState.IN_RIDE
    }

    fun isInIdleState(): Boolean {
        return currentState?.state == RideState.IDLE
    }

    fun isInPausedState(): Boolean {
        return currentState?.state == RideState.PAUSE_RIDE
    }

    fun isSkipPauseState(): Boolean {
        return currentState?.state == RideState.SKIP_PAUSE
    }

    /**
     * This reads the params of the current state, not currentStateParams, so only a posted state
     * that carries the flag itself counts as reserved.
     */
    fun isInReservedState(): Boolean {
        if (isInRideState()) return false

        return currentState?.params?.getBoolean("vehicle_reserved") == true
    }

    fun getCurrentState(): RideState? {
        return currentState
    }

    /**
     * No listener is called here, and the new value becomes the baseline for the next duplicate
     * and sync checks.
     */
    fun setCurrentState(currentState: RideState?) {
        this.currentState = currentState
    }

    fun getCurrentStateParams(): Bundle {
        return currentStateParams
    }

    fun setOnRideStateChangedListener(onRideStateChangedListener: OnRideStateChangedListener) {
        this.onRideStateChangedListener = onRideStateChangedListener
    }

    /**
     * The original name is kept under "state" so that postRideState can log it as ignored.
     */
    private fun ignoredRideState(rideState: RideState): RideState {
        val newState = RideState.unknown()
        newState.params = BundleBuilder.create()
                .putString("state", rideState.name())
                .bundle()
        return newState
    }
}
