// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

/** Compass settings (nothing is drawn). */
class CompassPlugin {
    var enabled = true
    var opacity = 1.0f
    var visibility = true
}

val MapView.compass: CompassPlugin
    get() = getPlugin(CompassPlugin::class.java)
