/*
 * Base for taxi map screens: it loads a styled Mapbox map into the subclass's mapView, restores a
 * user position passed in the arguments, and reports the first known position to subclasses
 * through onLocationFound. Once the style loads, it registers itself for camera, click, move and
 * scale events and sets up the taxi source on the style. Drag gestures drive the shared
 * TaxiViewModel's pin state, and pinch gestures lock scrolling until shortly after they end.
 * onDestroyView unregisters the location listener and the gesture listeners.
 */
package com.telrotra.android.taxi.presentation.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.telrotra.android.core.common.extnFunctions.addPadding
import com.telrotra.android.core.common.extnFunctions.setInitialConfiguration
import com.telrotra.android.core.common.utils.DebounceListener
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.common.extnFunctions.enableScroll
import com.telrotra.android.core.common.extnFunctions.setFocalPoint
import com.telrotra.android.taxi.common.extensions.configureTaxiSource
import com.telrotra.android.taxi.common.extensions.zoomToLocation
import com.telrotra.android.taxi.presentation.taxiStates.PinState
import com.telrotra.android.taxi.vm.TaxiViewModel
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.OnScaleListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.addOnScaleListener
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.mapbox.maps.plugin.gestures.removeOnScaleListener
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class TaxiMapFragment<T : ViewDataBinding>(layoutId: Int) : ModuleBaseFragment<T>(layoutId),
    OnMapClickListener, OnCameraChangeListener, OnMoveListener, OnScaleListener {


    /**
     * Supplied by the subclass; it must be ready by onViewCreated, where setUpMap first uses it.
     */
    abstract val mapView: MapView

    /**
     * Bottom padding that setMapPadding always passes to addPadding, whatever topOffset is given.
     */
    abstract val initialBottomOffset: Int
    abstract fun onLocationFound(point: Point)

    protected val viewModel: TaxiViewModel by sharedViewModel()

    /**
     * Tied to lifecycleScope and used only to delay re-enabling scroll after a pinch.
     */
    private var debounceListener = DebounceListener(lifecycleScope)

    /**
     * Registered only when fine location permission is granted. A position restored from the
     * arguments keeps userPosition non-null, so this listener never reports it again, since
     * setUpMap has already sent it.
     */
    private var onIndicatorPositionChangedListener: OnIndicatorPositionChangedListener =
        OnIndicatorPositionChangedListener {
            // The first known position is reported as found before it is stored.
            if (viewModel.userPosition == null) {
                onLocationFound(it)
            }
            viewModel.userPosition = it
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The array holds latitude then longitude, so [52.5, 13.4] becomes longitude 13.4,
        // latitude 52.5. A missing key leaves userPosition unchanged.
        arguments?.getDoubleArray("current_location")?.let {
            viewModel.userPosition = Point.fromLngLat(
                it[1], it[0]
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map is configured before the base class's onViewCreated runs, and the location
        // listener is attached only after it.
        setUpMap(view)
        super.onViewCreated(view, savedInstanceState)
        checkMyLocation()
        monitorApiCallProgress {}
    }


    open fun setUpMap(view: View) {
        // The camera setup receives the restored position, which may be null.
        mapView.setInitialConfiguration(viewModel.userPosition)
        setUpMapStyle()
        viewModel.userPosition?.let {
            onLocationFound(it)
        }
    }

    private fun setUpMapStyle() {
        // Listeners and the taxi source are created only in the load callback, so none of them
        // exist until the style has loaded.
        mapView.getMapboxMap().loadStyleUri("mapbox://styles/exampleuser/cl5jf08pk009x14rzlsvu23od?fresh=true") {
            onStyleLoaded(it)
        }
    }

    private fun onStyleLoaded(style: Style) {

        mapView.getMapboxMap().apply {
            addOnCameraChangeListener(this@TaxiMapFragment)
            addOnMapClickListener(this@TaxiMapFragment)
            addOnMoveListener(this@TaxiMapFragment)
            addOnScaleListener(this@TaxiMapFragment)
        }

        style.configureTaxiSource()
    }


    fun updateMapboxInfoPosition(bottomOffset: Int) {
        mapView.attribution.setMarginBottom(bottomOffset)
    }

    @SuppressLint("MissingPermission")
    private fun checkMyLocation() {
        context?.let {
            if(ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Without the permission no position updates arrive, and onLocationFound is called
                // only from setUpMap for a restored position.
                mapView.location.addOnIndicatorPositionChangedListener(onIndicatorPositionChangedListener)
            }
        }

    }

    protected fun zoomOnLocation(duration: Int = 1000, zoomLevel: Double = 14.0, location: Point) {
        mapView.getMapboxMap().zoomToLocation(duration, zoomLevel, location)
    }

    protected fun setMapPadding(point: Point, zoom: Double?, animationDuration: Long, topOffset:Int) {
        // A null zoom keeps the current camera zoom, so only the padding and centre change.
        mapView.getMapboxMap().addPadding(point, initialBottomOffset, topOffset, zoom ?: mapView.getMapboxMap().cameraState.zoom, animationDuration)
    }

    override fun onDestroyView() {
        mapView.apply {
            // Undoes the registrations made in checkMyLocation and onStyleLoaded before the view
            // goes away.
            location.removeOnIndicatorPositionChangedListener(onIndicatorPositionChangedListener)
            getMapboxMap().apply {
                removeOnMapClickListener(this@TaxiMapFragment)
                removeOnMoveListener(this@TaxiMapFragment)
                removeOnScaleListener(this@TaxiMapFragment)
            }
        }
        super.onDestroyView()
    }

    /**
     * Returning false leaves the click unconsumed, so other click listeners still receive it.
     */
    override fun onMapClick(point: Point): Boolean = false

    override fun onCameraChanged(eventData: CameraChangedEventData) {

    }

    override fun onMove(detector: MoveGestureDetector): Boolean {
        // Returning false lets the gestures plugin pan the camera as usual.
        return false
    }

    override fun onMoveBegin(detector: MoveGestureDetector) {
        // The pin shows SEARCHING for the length of a drag and goes back to DEFAULT when the drag
        // ends.
        viewModel.setupPinState(PinState.SEARCHING)
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
        viewModel.setupPinState(PinState.DEFAULT)
    }

    override fun onScale(detector: StandardScaleGestureDetector) {}

    override fun onScaleBegin(detector: StandardScaleGestureDetector) {
        mapView.apply {
            // Panning is blocked during a pinch and the focal point is fixed at the camera centre,
            // so zooming keeps the current centre.
            enableScroll(false)
            setFocalPoint(getMapboxMap().cameraState.center)
        }
    }

    override fun onScaleEnd(detector: StandardScaleGestureDetector) {
        // Scrolling returns 350 ms after the pinch ends, through debounceListener, rather than at
        // once.
        debounceListener.debounce<Unit>(350L) {
            mapView.enableScroll(true)
        }.invoke(Unit)
    }
}
