// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

/**
 * Unlike the SDK layer, these setters have no matching getters, so the app cannot read set values
 * back; of the stored properties, only visibility can be read.
 */
class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    fun filter(filter: Expression): LineLayer = apply { filterExpression = filter }

    fun lineWidth(lineWidth: Double): LineLayer = apply { set("line-width", lineWidth) }
    fun lineWidth(lineWidth: Expression): LineLayer = apply { set("line-width", lineWidth) }
    fun lineJoin(lineJoin: LineJoin): LineLayer = apply { set("line-join", lineJoin) }
    fun lineCap(lineCap: LineCap): LineLayer = apply { set("line-cap", lineCap) }
    fun lineColor(lineColor: Int): LineLayer = apply { set("line-color", lineColor) }
    fun lineColor(lineColor: Expression): LineLayer = apply { set("line-color", lineColor) }
    fun lineDasharray(lineDasharray: List<Double>): LineLayer = apply { set("line-dasharray", lineDasharray) }
    fun lineGradient(lineGradient: Expression): LineLayer = apply { set("line-gradient", lineGradient) }
    fun lineOpacity(lineOpacity: Double): LineLayer = apply { set("line-opacity", lineOpacity) }
    fun lineOpacity(lineOpacity: Expression): LineLayer = apply { set("line-opacity", lineOpacity) }
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
