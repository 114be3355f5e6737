// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
// The location component keeps this layer ("mapbox-location-indicator-layer") at the puck position.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

class LocationIndicatorLayer(layerId: String) : Layer(layerId, null) {
    /** [latitude, longitude, altitude] of the puck, or null before the first position. */
    @Suppress("UNCHECKED_CAST")
    val location: List<Double>? get() = properties["location"] as List<Double>?

    fun location(location: List<Double>): LocationIndicatorLayer = apply { set("location", location) }

}
