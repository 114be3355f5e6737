// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer

class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    fun filter(filter: Expression): FillLayer = apply { filterExpression = filter }

    fun fillColor(fillColor: Expression): FillLayer = apply { set("fill-color", fillColor) }
    fun fillOpacity(fillOpacity: Expression): FillLayer = apply { set("fill-opacity", fillOpacity) }
}

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)
