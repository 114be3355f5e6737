/*
 * Base for fragments that host a Mapbox map. When the view is created, it finds the MapView by the
 * subclass's id, configures it and loads a fixed style. Once that style has loaded, it passes the
 * map to onMapBoxReady. zoomOnLocation moves the camera, and onCameraIdle runs when each of those
 * camera animations ends. The map is set up before the superclass's onViewCreated runs.
 */
package com.telrotra.android.kitchen.presentation.ui.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import com.telrotra.android.kitchen.common.extensions.configure
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo

abstract class BaseKitchenMapFragment<T : ViewDataBinding>(layoutId: Int) : BaseKitchenFragment<T>(layoutId) {

    var mapboxMap: MapboxMap? = null
    protected var mapView: MapView? = null
    private var addressPosition: Point? = null

    @IdRes
    abstract fun getMapId(): Int;
    abstract fun onMapBoxReady(mapboxMap: MapboxMap)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpMap(view)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setUpMap(view: View) {
        // The mapView is looked up from each new view, so a recreated view gets its own map.
        mapView = view.findViewById(getMapId())
        mapboxMap = mapView?.mapboxMap
        mapView?.configure()
        setUpMapStyle()
    }

    private fun setUpMapStyle() {
        // The callback reads mapboxMap again instead of capturing it, so if the field is null by
        // the time the style loads, onMapBoxReady is skipped.
        mapboxMap?.loadStyleUri(STYLE_URI) {
           mapboxMap?.let { onMapBoxReady(it) }
        }
    }

    private val cameraAnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onCameraIdle()
        }
    }

    open fun onCameraIdle() {}

    protected open fun zoomOnLocation(duration: Int, zoomLevel: Int, location: Point?) {
        // A null map or location makes the call do nothing.
        mapboxMap ?: return
        location ?: return

        zoom(location, zoomLevel, duration)
    }

    private fun zoom(location: Point, zoomLevel: Int, duration: Int) {
        val options = CameraOptions.Builder()
            .center(location)
            .zoom(zoomLevel.toDouble())
            .build()

        // A nonzero duration such as 500 flies for 500 ms. Zero falls back to easeTo with its
        // default duration, not an instant jump.
        if (duration != 0)
            mapboxMap?.flyTo(options, MapAnimationOptions.mapAnimationOptions {
                duration(duration.toLong())
                animatorListener(cameraAnimatorListener)
            })
        else
            mapboxMap?.easeTo(options, MapAnimationOptions.mapAnimationOptions {
                animatorListener(cameraAnimatorListener)
            })
    }

    companion object {
        private const val STYLE_URI = "mapbox://styles/example-user/cl5jf08pk009x14rzlsvu23od?fresh=true"
    }
}
