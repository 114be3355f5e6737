// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
// View annotations are child views of the MapView, moved to their point whenever the camera or the
// view's size changes.
package com.mapbox.maps

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement

class ViewAnnotationManager internal constructor(private val mapView: MapView) {
    private val annotations = linkedMapOf<View, ViewAnnotationOptions>()
    private val relayout = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> position(v) }

    fun addViewAnnotation(view: View, options: ViewAnnotationOptions) {
        require(options.geometry != null) { "Geometry can not be null when adding view annotation" }
        if (view.parent != null) (view.parent as ViewGroup).removeView(view)
        annotations[view] = options
        mapView.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        view.addOnLayoutChangeListener(relayout)
        position(view)
    }

    /** Changes the options of an added view (null fields stay); false when the view was not added. */
    fun updateViewAnnotation(view: View, options: ViewAnnotationOptions): Boolean {
        val old = annotations[view] ?: return false
        annotations[view] = old.toBuilder().apply {
            options.geometry?.let { geometry(it) }
            options.anchor?.let { anchor(it) }
            options.offsetX?.let { offsetX(it) }
            options.offsetY?.let { offsetY(it) }
            options.allowOverlap?.let { allowOverlap(it) }
            options.visible?.let { visible(it) }
        }.build()
        position(view)
        return true
    }

    fun removeViewAnnotation(view: View): Boolean {
        if (annotations.remove(view) == null) return false
        view.removeOnLayoutChangeListener(relayout)
        mapView.removeView(view)
        return true
    }

    fun removeAllViewAnnotations() {
        annotations.keys.toList().forEach { removeViewAnnotation(it) }
    }

    /** Moves every annotation to its point (after a camera or size change). */
    fun updatePositions() {
        annotations.keys.forEach { position(it) }
    }

    private fun position(view: View) {
        val options = annotations[view] ?: return
        val geometry = options.geometry ?: return
        val point = geometry as? Point ?: TurfMeasurement.bbox(geometry).let {
            Point.fromLngLat((it[0] + it[2]) / 2, (it[1] + it[3]) / 2)
        }
        val pixel = mapView.mapboxMap.pixelForCoordinate(point)
        val w = view.width.toDouble()
        val h = view.height.toDouble()
        val (ax, ay) = when (options.anchor ?: ViewAnnotationAnchor.CENTER) {
            ViewAnnotationAnchor.CENTER -> w / 2 to h / 2
            ViewAnnotationAnchor.TOP -> w / 2 to 0.0
            ViewAnnotationAnchor.BOTTOM -> w / 2 to h
            ViewAnnotationAnchor.LEFT -> 0.0 to h / 2
            ViewAnnotationAnchor.RIGHT -> w to h / 2
            ViewAnnotationAnchor.TOP_LEFT -> 0.0 to 0.0
            ViewAnnotationAnchor.TOP_RIGHT -> w to 0.0
            ViewAnnotationAnchor.BOTTOM_LEFT -> 0.0 to h
            ViewAnnotationAnchor.BOTTOM_RIGHT -> w to h
        }
        view.translationX = (pixel.x - ax + (options.offsetX ?: 0)).toFloat()
        view.translationY = (pixel.y - ay + (options.offsetY ?: 0)).toFloat()
        options.visible?.let { view.visibility = if (it) View.VISIBLE else View.INVISIBLE }
    }
}
