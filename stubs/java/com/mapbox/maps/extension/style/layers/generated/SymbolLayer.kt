// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.TextJustify

/**
 * As with LineLayer, the SDK's property getters, such as iconImage or textField, are absent here,
 * so the app cannot read back what these setters stored; only the inherited visibility can be
 * read.
 */
class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    fun filter(filter: Expression): SymbolLayer = apply { filterExpression = filter }

    fun iconImage(iconImage: String): SymbolLayer = apply { set("icon-image", iconImage) }
    fun iconImage(iconImage: Expression): SymbolLayer = apply { set("icon-image", iconImage) }
    fun iconSize(iconSize: Double): SymbolLayer = apply { set("icon-size", iconSize) }
    fun iconSize(iconSize: Expression): SymbolLayer = apply { set("icon-size", iconSize) }
    fun iconAllowOverlap(iconAllowOverlap: Boolean): SymbolLayer = apply { set("icon-allow-overlap", iconAllowOverlap) }
    fun iconIgnorePlacement(iconIgnorePlacement: Boolean): SymbolLayer = apply { set("icon-ignore-placement", iconIgnorePlacement) }
    fun iconAnchor(iconAnchor: IconAnchor): SymbolLayer = apply { set("icon-anchor", iconAnchor) }
    fun iconOffset(iconOffset: List<Double>): SymbolLayer = apply { set("icon-offset", iconOffset) }
    fun iconRotate(iconRotate: Expression): SymbolLayer = apply { set("icon-rotate", iconRotate) }
    fun iconOpacity(iconOpacity: Double): SymbolLayer = apply { set("icon-opacity", iconOpacity) }
    fun textField(textField: Expression): SymbolLayer = apply { set("text-field", textField) }
    fun textAnchor(textAnchor: TextAnchor): SymbolLayer = apply { set("text-anchor", textAnchor) }
    fun textAllowOverlap(textAllowOverlap: Boolean): SymbolLayer = apply { set("text-allow-overlap", textAllowOverlap) }
    fun textOffset(textOffset: List<Double>): SymbolLayer = apply { set("text-offset", textOffset) }
    fun textRadialOffset(textRadialOffset: Double): SymbolLayer = apply { set("text-radial-offset", textRadialOffset) }
    fun textJustify(textJustify: TextJustify): SymbolLayer = apply { set("text-justify", textJustify) }
}

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayer.() -> Unit): SymbolLayer =
    SymbolLayer(layerId, sourceId).apply(block)
