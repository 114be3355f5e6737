// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.plugin.annotation

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import java.util.concurrent.CopyOnWriteArrayList

class AnnotationPlugin(private val mapView: MapView) {
    private val managers = CopyOnWriteArrayList<PointAnnotationManager>()

    /** Only AnnotationType.PointAnnotation is supported. */
    fun createAnnotationManager(type: AnnotationType, annotationConfig: AnnotationConfig?): AnnotationManager {
        require(type == AnnotationType.PointAnnotation) { "Only point annotations are supported" }
        return PointAnnotationManager(mapView).also { managers.add(it) }
    }

    /** A map click at [point]: true when a point annotation took it. */
    fun onMapClick(point: Point): Boolean = managers.reversed().any { it.onMapClick(point) }
}

val MapView.annotations: AnnotationPlugin
    get() = getPlugin(AnnotationPlugin::class.java)
