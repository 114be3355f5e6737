// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
// Touches on the MapView go through the real mapbox-android-gestures detectors: a tap is a map
// click (point annotations first), a drag pans the camera, a pinch or a double tap zooms.
package com.mapbox.maps.plugin.gestures

import android.view.MotionEvent
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.ln

/**
 * In this stub, rotateEnabled, pitchEnabled, quickZoomEnabled, pinchScrollEnabled and focalPoint
 * are only stored and never read, so no rotate, tilt or quick-zoom gesture is handled and
 * focalPoint has no effect. The Mapbox plugin rotates and tilts the camera on those gestures and
 * zooms about focalPoint when it is set.
 */
class GesturesSettings {
    var rotateEnabled = true
    var pitchEnabled = true
    var scrollEnabled = true
    var pinchToZoomEnabled = true
    var pinchScrollEnabled = true
    var doubleTapToZoomInEnabled = true
    var quickZoomEnabled = true
    var focalPoint: ScreenCoordinate? = null
}

class GesturesPlugin(private val mapView: MapView) {
    private val settingsValue = GesturesSettings()

    val settings: GesturesSettings get() = settingsValue

    var rotateEnabled by settingsValue::rotateEnabled
    var pitchEnabled by settingsValue::pitchEnabled
    var scrollEnabled by settingsValue::scrollEnabled
    var pinchToZoomEnabled by settingsValue::pinchToZoomEnabled
    var pinchScrollEnabled by settingsValue::pinchScrollEnabled
    var doubleTapToZoomInEnabled by settingsValue::doubleTapToZoomInEnabled
    var quickZoomEnabled by settingsValue::quickZoomEnabled
    var focalPoint by settingsValue::focalPoint

    private val mapClickListeners = CopyOnWriteArrayList<OnMapClickListener>()
    private val moveListeners = CopyOnWriteArrayList<OnMoveListener>()
    private val scaleListeners = CopyOnWriteArrayList<OnScaleListener>()

    private val gesturesManager: AndroidGesturesManager by lazy {
        AndroidGesturesManager(mapView.context).also {
            it.setStandardGestureListener(tapListener)
            it.setMoveGestureListener(moveGestureListener)
            it.setStandardScaleGestureListener(scaleGestureListener)
        }
    }

    fun updateSettings(block: GesturesSettings.() -> Unit) {
        settingsValue.block()
    }

    fun addOnMapClickListener(onMapClickListener: OnMapClickListener) { mapClickListeners.add(onMapClickListener) }
    fun removeOnMapClickListener(onMapClickListener: OnMapClickListener) { mapClickListeners.remove(onMapClickListener) }
    fun addOnMoveListener(onMoveListener: OnMoveListener) { moveListeners.add(onMoveListener) }
    fun removeOnMoveListener(onMoveListener: OnMoveListener) { moveListeners.remove(onMoveListener) }
    fun addOnScaleListener(onScaleListener: OnScaleListener) { scaleListeners.add(onScaleListener) }
    fun removeOnScaleListener(onScaleListener: OnScaleListener) { scaleListeners.remove(onScaleListener) }

    /** Called by the MapView for each touch event. */
    fun onTouchEvent(event: MotionEvent): Boolean = gesturesManager.onTouchEvent(event)

    /** A click at [point]: point annotations first, then the map click listeners until one handles it. */
    fun performMapClick(point: Point): Boolean {
        if (mapView.getPlugin(AnnotationPlugin::class.java).onMapClick(point)) return true
        return mapClickListeners.any { it.onMapClick(point) }
    }

    private val map: MapboxMap get() = mapView.mapboxMap

    private val tapListener = object : StandardGestureDetector.SimpleStandardOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean =
            performMapClick(map.coordinateForPixel(ScreenCoordinate(e.x.toDouble(), e.y.toDouble())))

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (!doubleTapToZoomInEnabled) return false
            // The camera's zoom rises by one about its current center, not about the tapped point
            // as in the Mapbox plugin.
            map.setCamera(CameraOptions.Builder().zoom(map.cameraState.zoom + 1).build())
            return true
        }
    }

    private val moveGestureListener = object : MoveGestureDetector.OnMoveGestureListener {
        override fun onMoveBegin(detector: MoveGestureDetector): Boolean {
            if (!scrollEnabled) return false
            moveListeners.forEach { it.onMoveBegin(detector) }
            return true
        }

        override fun onMove(detector: MoveGestureDetector, distanceX: Float, distanceY: Float): Boolean {
            if (!scrollEnabled) return false
            if (moveListeners.any { it.onMove(detector) }) return true
            val centerPixel = map.pixelForCoordinate(map.cameraState.center)
            map.setCamera(CameraOptions.Builder().center(
                map.coordinateForPixel(ScreenCoordinate(centerPixel.x + distanceX, centerPixel.y + distanceY))
            ).build())
            return true
        }

        override fun onMoveEnd(detector: MoveGestureDetector, velocityX: Float, velocityY: Float) {
            moveListeners.forEach { it.onMoveEnd(detector) }
        }
    }

    private val scaleGestureListener = object : StandardScaleGestureDetector.StandardOnScaleGestureListener {
        override fun onScaleBegin(detector: StandardScaleGestureDetector): Boolean {
            if (!pinchToZoomEnabled) return false
            scaleListeners.forEach { it.onScaleBegin(detector) }
            return true
        }

        override fun onScale(detector: StandardScaleGestureDetector): Boolean {
            if (!pinchToZoomEnabled) return false
            val factor = detector.scaleFactor
            if (factor > 0f) {
                // The zoom changes by the base-2 logarithm of the scale factor, so a factor of 2
                // adds one level. It is not anchored at the pinch focus, unlike the Mapbox plugin,
                // which keeps the point between the fingers in place.
                map.setCamera(CameraOptions.Builder().zoom(map.cameraState.zoom + ln(factor.toDouble()) / ln(2.0)).build())
            }
            scaleListeners.forEach { it.onScale(detector) }
            return true
        }

        override fun onScaleEnd(detector: StandardScaleGestureDetector, velocityX: Float, velocityY: Float) {
            scaleListeners.forEach { it.onScaleEnd(detector) }
        }
    }
}

val MapView.gestures: GesturesPlugin
    get() = getPlugin(GesturesPlugin::class.java)

private val MapboxMap.gesturesPlugin: GesturesPlugin
    get() = hostMapView().gestures

fun MapboxMap.addOnMapClickListener(onMapClickListener: OnMapClickListener) {
    gesturesPlugin.addOnMapClickListener(onMapClickListener)
}

fun MapboxMap.removeOnMapClickListener(onMapClickListener: OnMapClickListener) {
    gesturesPlugin.removeOnMapClickListener(onMapClickListener)
}

fun MapboxMap.addOnMoveListener(onMoveListener: OnMoveListener) {
    gesturesPlugin.addOnMoveListener(onMoveListener)
}

fun MapboxMap.removeOnMoveListener(onMoveListener: OnMoveListener) {
    gesturesPlugin.removeOnMoveListener(onMoveListener)
}

fun MapboxMap.addOnScaleListener(onScaleListener: OnScaleListener) {
    gesturesPlugin.addOnScaleListener(onScaleListener)
}

fun MapboxMap.removeOnScaleListener(onScaleListener: OnScaleListener) {
    gesturesPlugin.removeOnScaleListener(onScaleListener)
}
