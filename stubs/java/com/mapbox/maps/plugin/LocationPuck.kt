// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.plugin

import android.graphics.drawable.Drawable

sealed class LocationPuck

/** A flat puck: its images and scale expression (JSON) are kept, not drawn. */
data class LocationPuck2D @JvmOverloads constructor(
    val topImage: Drawable? = null,
    val bearingImage: Drawable? = null,
    val shadowImage: Drawable? = null,
    val scaleExpression: String? = null,
    val opacity: Float = 1f
) : LocationPuck()
