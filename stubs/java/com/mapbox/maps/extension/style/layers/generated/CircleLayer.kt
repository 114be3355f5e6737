// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer

class CircleLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    fun filter(filter: Expression): CircleLayer = apply { filterExpression = filter }

    fun circleColor(circleColor: Expression): CircleLayer = apply { set("circle-color", circleColor) }
    fun circleRadius(circleRadius: Double): CircleLayer = apply { set("circle-radius", circleRadius) }
    fun circleStrokeColor(circleStrokeColor: Int): CircleLayer = apply { set("circle-stroke-color", circleStrokeColor) }
    fun circleStrokeColor(circleStrokeColor: String): CircleLayer = apply { set("circle-stroke-color", circleStrokeColor) }
    fun circleStrokeWidth(circleStrokeWidth: Double): CircleLayer = apply { set("circle-stroke-width", circleStrokeWidth) }
}

fun circleLayer(layerId: String, sourceId: String, block: CircleLayer.() -> Unit): CircleLayer =
    CircleLayer(layerId, sourceId).apply(block)
