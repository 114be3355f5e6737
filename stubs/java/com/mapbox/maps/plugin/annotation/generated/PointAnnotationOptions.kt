// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

class PointAnnotationOptions {
    var geometry: Point? = null
        private set
    var iconImage: String? = null
        private set
    var iconSize: Double? = null
        private set
    var iconAnchor: IconAnchor? = null
        private set

    fun withPoint(point: Point): PointAnnotationOptions = apply { geometry = point }

    fun withGeometry(geometry: Point): PointAnnotationOptions = apply { this.geometry = geometry }

    fun withIconImage(iconImage: String): PointAnnotationOptions = apply { this.iconImage = iconImage }

    fun withIconSize(iconSize: Double): PointAnnotationOptions = apply { this.iconSize = iconSize }

    fun withIconAnchor(iconAnchor: IconAnchor): PointAnnotationOptions = apply { this.iconAnchor = iconAnchor }
}
