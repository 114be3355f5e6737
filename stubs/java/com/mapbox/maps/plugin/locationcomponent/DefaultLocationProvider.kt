// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
// The device position from android.location.LocationManager (GPS and network, whichever are on):
// the last known position first, then updates. Without the location permission nothing is sent.
package com.mapbox.maps.plugin.locationcomponent

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import com.mapbox.geojson.Point
import java.util.concurrent.CopyOnWriteArrayList

class DefaultLocationProvider(context: Context) : LocationProvider {
    private val locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private val consumers = CopyOnWriteArrayList<LocationConsumer>()

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) = send(location)
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    @SuppressLint("MissingPermission")
    override fun registerLocationConsumer(locationConsumer: LocationConsumer) {
        val first = consumers.isEmpty()
        consumers.add(locationConsumer)
        val manager = locationManager ?: return
        try {
            val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .filter { manager.allProviders.contains(it) }
            providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let {
                locationConsumer.onLocationUpdated(Point.fromLngLat(it.longitude, it.latitude))
            }
            if (first) providers.forEach { manager.requestLocationUpdates(it, 1000L, 0f, listener, Looper.getMainLooper()) }
        } catch (e: SecurityException) {
            Log.w(TAG, "No location permission", e)
        }
    }

    override fun unRegisterLocationConsumer(locationConsumer: LocationConsumer) {
        consumers.remove(locationConsumer)
        if (consumers.isEmpty()) locationManager?.removeUpdates(listener)
    }

    private fun send(location: Location) {
        val point = Point.fromLngLat(location.longitude, location.latitude)
        consumers.forEach { it.onLocationUpdated(point) }
    }

    private companion object {
        const val TAG = "DefaultLocationProvider"
    }
}
