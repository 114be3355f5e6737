// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
@file:JvmName("LayerUtils")

package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style

/** Adds the layer on top. */
fun Style.addLayer(layer: Layer) {
    addLayerObject(layer, null)
}

/** Adds the layer just below the layer [below] (on top when there is none). */
fun Style.addLayerBelow(layer: Layer, below: String?) {
    addLayerObject(layer, below)
}

fun Style.getLayer(layerId: String): Layer? = getLayerObject(layerId)

inline fun <reified T : Layer> Style.getLayerAs(layerId: String): T? = getLayerObject(layerId) as? T
