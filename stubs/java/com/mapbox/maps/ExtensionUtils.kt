// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
@file:JvmName("ExtensionUtils")

package com.mapbox.maps

/** The camera options that give this state. */
fun CameraState.toCameraOptions(): CameraOptions =
    CameraOptions.Builder().center(center).padding(padding).zoom(zoom).bearing(bearing).pitch(pitch).build()
