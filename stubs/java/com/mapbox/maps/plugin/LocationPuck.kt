// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.plugin

import android.graphics.drawable.Drawable

sealed class LocationPuck

/** A flat puck: its images and scale expression (JSON) are not drawn. */
class LocationPuck2D @JvmOverloads constructor(
    topImage: Drawable? = null,
    bearingImage: Drawable? = null,
    shadowImage: Drawable? = null,
    scaleExpression: String? = null
) : LocationPuck()
