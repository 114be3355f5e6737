// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
// Point annotations are kept in a list; a map click within 24 dp of a shown annotation goes to the
// click listeners (layerFilter is evaluated at the current zoom, like the annotation layer's filter).
package com.mapbox.maps.plugin.annotation.generated

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.plugin.annotation.AnnotationManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.hypot

class PointAnnotationManager internal constructor(
    private val mapView: MapView
) : AnnotationManager {
    private val annotationList = CopyOnWriteArrayList<PointAnnotation>()
    private val clickListeners = CopyOnWriteArrayList<OnPointAnnotationClickListener>()

    var iconAllowOverlap: Boolean? = null
    var layerFilter: Expression? = null

    val annotations: List<PointAnnotation> get() = annotationList.toList()

    fun create(option: PointAnnotationOptions): PointAnnotation {
        val point = requireNotNull(option.geometry) { "The point of a point annotation can not be null" }
        return PointAnnotation(point)
            .also { annotationList.add(it) }
    }

    fun addClickListener(listener: OnPointAnnotationClickListener): Boolean = clickListeners.add(listener)


    internal fun onMapClick(point: Point): Boolean {
        val map = mapView.mapboxMap
        val zoom = map.cameraState.zoom
        if (layerFilter?.evaluate(Feature.fromGeometry(point, JsonObject()), zoom)?.let { it == true } == false) return false
        val click = map.pixelForCoordinate(point)
        val radius = 24 * mapView.resources.displayMetrics.density
        val hit = annotationList.reversed().firstOrNull {
            val p = map.pixelForCoordinate(it.point)
            hypot(p.x - click.x, p.y - click.y) <= radius
        } ?: return false
        return clickListeners.any { it.onAnnotationClick(hit) }
    }
}
