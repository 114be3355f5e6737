// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

/** A style layer: its id, its source, and its properties by style-spec name. */
abstract class Layer(val layerId: String, val sourceId: String?) {
    internal val properties = linkedMapOf<String, Any?>()

    /** The layer filter (null: every feature). */
    internal var filterExpression: Expression? = null

    internal var minZoomValue = 0.0
    internal var maxZoomValue = 24.0

    protected fun set(name: String, value: Any?) {
        properties[name] = value
    }

    fun visibility(visibility: Visibility): Layer = apply { set("visibility", visibility) }

    val visibility: Visibility? get() = properties["visibility"] as? Visibility

    fun minZoom(minZoom: Double): Layer = apply { minZoomValue = minZoom }

    fun maxZoom(maxZoom: Double): Layer = apply { maxZoomValue = maxZoom }

    /** Whether the layer draws at [zoom]. */
    internal fun isShown(zoom: Double): Boolean =
        properties["visibility"] != Visibility.NONE && zoom >= minZoomValue && zoom < maxZoomValue
}
