// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

class PointAnnotationOptions {
    var geometry: Point? = null
        private set

    fun withGeometry(geometry: Point): PointAnnotationOptions = apply { this.geometry = geometry }

    fun withIconImage(iconImage: String): PointAnnotationOptions = this

    fun withIconSize(iconSize: Double): PointAnnotationOptions = this

    fun withIconAnchor(iconAnchor: IconAnchor): PointAnnotationOptions = this
}
