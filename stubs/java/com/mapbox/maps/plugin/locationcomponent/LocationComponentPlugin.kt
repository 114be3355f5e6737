// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
// The location component: while enabled it listens to its LocationProvider (DefaultLocationProvider
// unless one is set), keeps the puck position in the style's "mapbox-location-indicator-layer"
// ([latitude, longitude, 0]) and tells the position listeners.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearingSource
import java.util.concurrent.CopyOnWriteArrayList

class LocationComponentSettings {
    var enabled = false
    var locationPuck: LocationPuck = LocationPuck2D()
    var puckBearingEnabled = false
    var puckBearingSource = PuckBearingSource.HEADING
    var showAccuracyRing = false
}

class LocationComponentPlugin(private val mapView: MapView) {
    private val settingsValue = LocationComponentSettings()
    private val positionListeners = CopyOnWriteArrayList<OnIndicatorPositionChangedListener>()
    private var provider: LocationProvider? = null
    private var listening = false

    /** The last position, or null. */
    var lastLocation: Point? = null
        private set

    val settings: LocationComponentSettings get() = settingsValue

    var enabled: Boolean
        get() = settingsValue.enabled
        set(value) {
            settingsValue.enabled = value
            refresh()
        }
    var locationPuck by settingsValue::locationPuck
    var puckBearingEnabled by settingsValue::puckBearingEnabled
    var puckBearingSource by settingsValue::puckBearingSource
    var showAccuracyRing by settingsValue::showAccuracyRing

    private val consumer = object : LocationConsumer {
        override fun onLocationUpdated(vararg location: Point) {
            val point = location.lastOrNull() ?: return
            lastLocation = point
            mapView.mapboxMap.getStyle()?.let { updateIndicatorLayer(it) }
            positionListeners.forEach { it.onIndicatorPositionChanged(point) }
        }
    }

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settingsValue.block()
        refresh()
    }

    fun setLocationProvider(locationProvider: LocationProvider) {
        stopListening()
        provider = locationProvider
        refresh()
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners.add(listener)
    }

    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners.remove(listener)
    }

    /** Called by the MapView when a style has loaded. */
    fun onStyleLoaded(style: Style) {
        if (settingsValue.enabled) updateIndicatorLayer(style)
    }

    private fun refresh() {
        if (settingsValue.enabled) {
            mapView.mapboxMap.getStyle()?.let { updateIndicatorLayer(it) }
            if (!listening) {
                val p = provider ?: DefaultLocationProvider(mapView.context).also { provider = it }
                listening = true
                p.registerLocationConsumer(consumer)
            }
        } else {
            stopListening()
        }
    }

    private fun stopListening() {
        if (listening) provider?.unRegisterLocationConsumer(consumer)
        listening = false
    }

    private fun updateIndicatorLayer(style: Style) {
        val layer = style.getLayer(INDICATOR_LAYER) as? LocationIndicatorLayer
            ?: LocationIndicatorLayer(INDICATOR_LAYER).also { style.addLayer(it) }
        lastLocation?.let { layer.location(listOf(it.latitude(), it.longitude(), 0.0)) }
    }

    private companion object {
        const val INDICATOR_LAYER = "mapbox-location-indicator-layer"
    }
}

val MapView.location: LocationComponentPlugin
    get() = getPlugin(LocationComponentPlugin::class.java)

/** The same component, with the bearing and accuracy-ring settings. */
val MapView.location2: LocationComponentPlugin
    get() = getPlugin(LocationComponentPlugin::class.java)
