// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
// Camera moves run as a ValueAnimator on the main thread (the listener sees its start and end).
@file:JvmName("CameraAnimationsUtils")

package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

private const val EASE_DEFAULT_DURATION = 300L
private const val FLY_DEFAULT_DURATION = 1000L

@JvmOverloads
fun MapboxMap.easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
    animateCamera(
        cameraOptions, animationOptions?.duration ?: EASE_DEFAULT_DURATION,
        0L, animationOptions?.animatorListener
    )
}

@JvmOverloads
fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
    animateCamera(
        cameraOptions, animationOptions?.duration ?: FLY_DEFAULT_DURATION,
        0L, animationOptions?.animatorListener
    )
}
