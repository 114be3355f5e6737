/*
 * Holds process-wide listener slots and a broadcast receiver that routes incoming intents to them.
 * Callers register one location listener and one notification listener through the static setters;
 * passing null clears a slot. The receiver treats intents whose action equals
 * TelrotraFCMService.ACTION_BROADCAST as sync requests for the notification listener, and reads
 * every other intent as a location update carrying a distance and an optional Location. A location
 * update also passes the current trip id to ScooterServicePresenter, but only while a location
 * listener is registered.
 */
package com.telrotra.android.presentation.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.telrotra.android.core.common.utils.LogUtils
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.ride.presentation.moto.LocationUpdateService
import com.telrotra.android.ride.presentation.scoters.ScooterServicePresenter
import com.telrotra.android.service.TelrotraFCMService

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object LocationServiceDataProvider {
    private val TAG = "TELROTRA " + LocationServiceDataReceiver::class.java.simpleName

    /**
     * Only one listener of each kind is kept, so a new registration replaces the previous one.
     */
    private var onLocationUpdateListener: OnLocationUpdateListener? = null
    private var onCustomNotificationListener: OnCustomNotificationListener? = null

    @JvmStatic
    fun setOnLocationUpdateListener(onLocationUpdateListener: OnLocationUpdateListener?) {
        this.onLocationUpdateListener = onLocationUpdateListener
    }

    @JvmStatic
    fun setOnCustomNotificationListener(onCustomNotificationListener: OnCustomNotificationListener?) {
        this.onCustomNotificationListener = onCustomNotificationListener
    }

    interface OnLocationUpdateListener {
        fun onLocationChanged(location: LatLng)

        fun onDistanceChanged(currentDistance: Float)
    }

    interface OnCustomNotificationListener {
        fun onSyncRide()
        fun onSyncKitchen()
    }

    class LocationServiceDataReceiver: BroadcastReceiver(), KoinComponent {
        private val scooterServicePresenter: ScooterServicePresenter by inject()
        private val preferencesHelper: PreferencesHelper by inject()

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == TelrotraFCMService.ACTION_BROADCAST) {
                val ride = intent.getBooleanExtra("ride",
                        false)
                val kitchen = intent.getBooleanExtra(
                        "kitchen", false)
                sync(ride,  kitchen)
            } else {
                // A missing distance extra arrives as 0.0f and is still passed to the listener.
                val distance =
                        intent.getFloatExtra(LocationUpdateService.EXTRA_DISTANCE, 0.0f)
                val location =
                        intent.getParcelableExtra<Location>(LocationUpdateService.EXTRA_LOCATION)
                LogUtils.debugLog(TAG, "Received: Location - ${location?.toString() ?: "no"}")

                if (location != null) {
                    updateLocationInRide(location)
                }

                onLocationUpdateListener?.onDistanceChanged(distance)
            }
        }

        private fun updateLocationInRide(location: Location) {
            // When no listener is registered the Elvis operator returns here and the presenter is
            // not called; with a listener, onLocationChanged yields Unit and execution continues.
            onLocationUpdateListener?.onLocationChanged(LatLng(location.latitude,
                    location.longitude)) ?: return

            val tripId = preferencesHelper.currentTripId
            scooterServicePresenter.updateLocationInRide(tripId)
        }

        private fun sync(ride: Boolean, kitchen: Boolean) {
            onCustomNotificationListener?.let {
                // Kitchen takes priority: with ride=true and kitchen=true only onSyncKitchen runs,
                // and with both flags false no callback runs.
                if(kitchen) {
                    it.onSyncKitchen()
                } else if (ride) {
                    it.onSyncRide()
                }
            }
        }
    }
}
