// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.extension.style.layers.properties.generated

enum class IconAnchor {
    CENTER, BOTTOM
}
