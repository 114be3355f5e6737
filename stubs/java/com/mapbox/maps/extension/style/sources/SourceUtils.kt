// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
@file:JvmName("SourceUtils")

package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

fun Style.addSource(source: Source) {
    addSourceObject(source)
}

fun Style.getSource(sourceId: String): Source? = getSourceObject(sourceId)

inline fun <reified T : Source> Style.getSourceAs(sourceId: String): T? = getSourceObject(sourceId) as? T
