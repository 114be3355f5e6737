/*
 * Sets up a Mapbox map inside a subclass's layout and loads a remote style carrying parking,
 * vehicle, battery and station images. It enables the location puck when fine location is granted,
 * and turns camera and gesture events into abstract callbacks. In onViewCreated the MapView is
 * found by mapId and configured, and the style is requested. When it loads, images are registered,
 * the style is stored, onMapStyleLoaded runs, then location is enabled and onMapReady fires.
 * Camera animations from zoomOnLocation and the end of a pan lead to onCameraIdle. It reports the
 * visible corners, triggers onNewRegions at most once per fifteen minutes, and hands onMapSettled
 * to a 1000 ms debounce.
 */
package com.telrotra.android.ride.presentation

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.telrotra.android.core.common.extnFunctions.setLocationAttributes
import com.telrotra.android.core.common.utils.DebounceListener
import com.telrotra.android.core.data.entity.moto.BatteryType
import com.telrotra.android.core.data.entity.moto.StationType
import com.telrotra.android.core.data.entity.moto.VehicleType
import com.telrotra.android.core.presentation.base.BasePresenter
import com.telrotra.android.core.presentation.base.BaseViewFragment
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.toCameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar

import kotlin.math.roundToInt

/**
 * Base fragment class which manages base map settings and actions.
 * Also should be extended by other map fragments
 *
 * @param T Bind Map with Presenter
 */

abstract class BaseMapFragment<T : BasePresenter<*>> : BaseViewFragment<T>(),
    OnMapClickListener, OnCameraChangeListener, OnMoveListener {

    /**
    Should return the id of the MapView in the fragment layout
     */
    abstract val mapId: Int
    /**
     * mapView and mapboxMap are assigned in setUpMap each time a view is created; until then they
     * are null and the protected helpers below return early.
     */
    private var mapView: MapView? = null
    private var mapboxMap: MapboxMap? = null

    /**
     * Assigned only once the style has loaded, so getMapboxStyle returns null before that.
     */
    private var mapboxStyle: Style? = null

    /**
     * Whether a map overlay is added
     */
    protected var mapOverlayAdded = false

    /**
     * Notified from onCameraIdle once at least fifteen minutes have passed since the last
     * notification.
     */
    private var onRegionEventListener: OnRegionEventListener? = null

    /**
     * Store user position obtained from Mapbox
     */
    protected var userPosition: Point? = null

    /**
     * Image pairs for every vehicle type
     */
    private var vehicleImages = emptyArray<Pair<String, Bitmap>?>()

    /**
     * Image pairs for every battery type
     */
    private var batteryImages = emptyArray<Pair<String, Bitmap>?>()

    protected var listener: OnCameraChangeListener? = null
    /**
     * currentPosition and currentZoom hold the camera baseline that isMapNotMoved compares
     * against.
     */
    private var currentPosition: Point? = null
    private var currentZoom = 0.0
    /**
     * Time in milliseconds of the last onNewRegions call; starting at 0 makes the first idle
     * camera always trigger it.
     */
    private var fifteenMinutesCounter: Long = 0

    /**
     * Bound to the fragment's lifecycleScope; used only by checkIfCameraSteady.
     */
    private val debounceListener = with(lifecycleScope) {
        DebounceListener(this)
    }

    /**
     * Keeps userPosition following the location puck; added in enableMyLocation and removed in
     * onDestroy.
     */
    private val onIndicatorPositionChangedListener = OnIndicatorPositionChangedListener {
        userPosition = it
    }

    /**
     * Given to zoomOnLocation animations so that the end of a zoom runs the same idle path as the
     * end of a pan gesture.
     */
    protected var cameraAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            onCameraIdle()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    }

    /**
     * The map is set up before super.onViewCreated, so the map fields are already filled when the
     * base class runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpMap(view)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setUpMap(view: View) {
        // The MapView is looked up in each new view, so a recreated view's map is the one set up.
        mapView = view.findViewById(mapId)
        mapboxMap = mapView?.getMapboxMap()
        configureMap()
        setUpMapStyle()
    }

    private fun configureMap() {
        mapView?.apply {
            setLocationAttributes()
            with(gestures) {
                // Rotation and pitch are disabled, and the bearing is reset to 0 below, so the map
                // stays north-up and flat.
                rotateEnabled = false
                pitchEnabled = false
                addOnMoveListener(this@BaseMapFragment)
            }
            logo.enabled = false
            getMapboxMap().setCamera(CameraOptions.Builder().bearing(0.0).build())
            compass.enabled = true
            attribution.position = Gravity.END or Gravity.BOTTOM
            scalebar.enabled = false
        }
    }

    protected fun getMap(): MapboxMap? {
        return mapboxMap
    }

    protected fun getMapView(): MapView? {
        return mapView
    }

    protected fun getMapboxStyle(): Style? {
        return mapboxStyle
    }

    /**
     * Returns false when there is no MapView or its location component is disabled.
     */
    protected fun isMapLocationActive(): Boolean {
        return getMapView()
            ?.location
            ?.settings
            ?.enabled
            ?: false
    }

    /**
     * Load mapbox style and prepare the images it uses.
     */
    private fun setUpMapStyle() {
        // Without an attached activity the style is never requested, so onStyleLoaded and
        // onMapReady never run for this view.
        activity ?: return
        // Bitmaps are decoded before the load so onStyleLoaded can register them straight away.
        configureVehicleImages()
        configureBatteryImages()
        mapboxMap?.loadStyleUri(
            "mapbox://styles/mapuser/cl5jf08pk009x14rzlsvu23od?fresh=true",
            onStyleLoaded = ::onStyleLoaded
        )
    }

    private fun onStyleLoaded(style: Style) {

        // If the fragment has lost its context, nothing is registered, mapboxStyle stays null and
        // no subclass callback fires.
        context?.let { context ->

            // Add pause icon to style
            val bitmap: Bitmap = BitmapFactory.decodeResource(
                context.resources,
                com.telrotra.android.core.R.drawable.ic_scooter_pin_paused
            )
            // Style layers can refer to this bitmap by the name "IC_PARKING".
            style.addImage("IC_PARKING", bitmap)

            // Configure vehicle images
            vehicleImages?.forEach { pair ->
                pair?.let {
                    style.addImage(it.first, it.second)
                }
            }

            // Configure battery images
            batteryImages?.forEach { pair ->
                pair?.let {
                    style.addImage(it.first, it.second)
                }
            }

            // Configure station images
            StationType.getImages(context.resources).forEach {
                it?.let {
                    style.addImage(it.first, it.second)
                }
            }

            // Stored before the subclass callbacks so getMapboxStyle returns it inside them.
            this@BaseMapFragment.mapboxStyle = style
            onMapStyleLoaded(style)

            // Location is enabled after onMapStyleLoaded, and onMapReady is always the last step.
            enableMyLocation()
            onMapReady()
        }
    }

    private fun configureBatteryImages() {
        // The array is sized to the map, and entries are filled in iteration order; three entries
        // fill indices 0 to 2. Any null slot is skipped when images are added to the style.
        batteryImages = arrayOfNulls(BatteryType.getImageMap().size)
        var i = 0
        for ((assetName, resId) in BatteryType.getImageMap()) {
            val bitmap = BitmapFactory.decodeResource(resources, resId)
            batteryImages[i++] = Pair(assetName, bitmap)
        }
    }

    private fun configureVehicleImages() {
        vehicleImages = arrayOfNulls(VehicleType.getImageMap().size)
        var i = 0
        for ((assetName, resId) in VehicleType.getImageMap()) {
            val bitmap = BitmapFactory.decodeResource(resources, resId)
            vehicleImages[i++] = Pair(assetName, bitmap)
        }
    }

    /**
     * Enable the map location component when fine location permission is granted
     */
    protected fun enableMyLocation() {
        // When permission is not granted nothing changes; being protected, it can be called again
        // after the user grants it.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mapView?.location?.also {
                it.updateSettings {
                    enabled = true
                }
                it.addOnIndicatorPositionChangedListener(onIndicatorPositionChangedListener)
            }
        }
    }

    /**
     * Zoom on provided location
     *
     * @param locationPoint provided location to zoom on
     */
    protected fun zoomOnLocation(
        animDuration: Int,
        zoom: Double,
        locationPoint: Point?
    ): Boolean {

        // Returns false when the map is not ready or the point is null; true only means an
        // animation was requested.
        val map = getMap() ?: return false
        val rideLocation = locationPoint ?: return false

        val mapAnimationOptions = CameraOptions.Builder()
            .center(rideLocation)
            .zoom(zoom)
            .build()

        // A nonzero duration flies with that duration; 0 eases with Mapbox's default timing. Both
        // report completion to cameraAnimatorListener.
        if (animDuration != 0) {
            getMap()?.flyTo(
                mapAnimationOptions,
                MapAnimationOptions.Builder().duration(animDuration.toLong())
                    .animatorListener(cameraAnimatorListener).build()
            )
        } else {
            getMap()?.easeTo(
                mapAnimationOptions,
                MapAnimationOptions.Builder().animatorListener(cameraAnimatorListener).build()
            )
        }

        return true
    }

    /**
     * Called when map camera has been idle; requests new regions at most every fifteen minutes.
     */
    protected fun onCameraIdle() {
        val map = mapboxMap ?: return
        // The corners of the area the current camera shows are what onMapIdle receives.
        val visibleBounds = map.coordinateBoundsForCamera(map.cameraState.toCameraOptions())
        val northWest = visibleBounds.northwest()
        val southEast = visibleBounds.southeast()
        val cameraPosition = map.cameraState
        // The limit is 15 × 60000 = 900000 ms. With the last call at T, an idle at T+10 min
        // (600000) is skipped, and one at T+16 min (960000) triggers and resets the counter.
        val diff = System.currentTimeMillis() - fifteenMinutesCounter
        if (diff > (15 * 60000)) {
            fifteenMinutesCounter = System.currentTimeMillis()
            onRegionEventListener?.onNewRegions()
        }
        // onMapIdle runs on every idle, whether or not the region timer fired.
        onMapIdle(northWest, southEast, cameraPosition)
        checkIfCameraSteady()
    }


    private fun checkIfCameraSteady() {
        // The debounce helper is given a 1000 ms delay and the onMapSettled action, and the
        // function it returns is invoked at once with Unit.
        debounceListener.debounce<Unit>(1000) {
            onMapSettled()
        }(Unit)
    }


    /**
     * Camera change listener
     * as long as map is moving this, onCameraChanged will be triggered
     */
    override fun onCameraChanged(eventData: CameraChangedEventData) {
        // The first call only records a baseline and counts as a move; after that, changes too
        // small to alter the rounded values are ignored.
        if (isMapNotMoved(getMap())) return
        onMapMove()
    }


    /**
     * Eases the map camera to the given options.
     */
    fun moveCamera(cameraOptions: CameraOptions) {
        // Does nothing when the map is not ready.
        val map = getMap() ?: return

        map.easeTo(cameraOptions)
    }


    /**
     * Set Map click listener
     */
    protected fun addOnMapClickListener(listener: OnMapClickListener) {
        // Click listeners can only be added and removed once the map exists; before that both
        // calls do nothing.
        val map = getMap() ?: return

        map.addOnMapClickListener(listener)
    }

    protected fun removeOnMapClickListener(listener: OnMapClickListener) {
        val map = getMap() ?: return

        map.removeOnMapClickListener(listener)
    }

    /**
     * Set different listeners for camera changes
     */
    protected fun addOnCameraChangeListener(listener: OnCameraChangeListener) {
        val map = getMap() ?: return

        // Does nothing when the map is not ready.
        mapboxMap?.addOnCameraChangeListener(listener)
    }

    private fun isMapNotMoved(
        mapboxMap: MapboxMap?
    ): Boolean {
        // A missing map counts as not moved, so onMapMove is not called.
        mapboxMap ?: return true

        val cameraPosition = mapboxMap.cameraState
        val latLng = cameraPosition.center
        val zoom = cameraPosition.zoom

        if (currentPosition == null) {
            currentPosition = latLng
            currentZoom = zoom
            return false
        }

        // Each flag is true when the values match after rounding to three decimals. 52.12341 and
        // 52.12344 both give 52.123 and match, while 52.1234 and 52.1236 give 52.123 and 52.124
        // and differ.
        val latitudeDiff = round(currentPosition!!.latitude()) == round(latLng.latitude())
        val longitudeDiff = round(currentPosition!!.longitude()) == round(latLng.longitude())
        val zoomDiff = round(currentZoom) == round(zoom)
        return if (latitudeDiff && longitudeDiff && zoomDiff) {
            true
        } else {
            // The baseline moves only when a change is detected, so slow drift builds up against
            // the old baseline until it crosses a rounding step.
            currentPosition = latLng
            currentZoom = zoom
            false
        }
    }

    /**
     * Multiplying by 1000, rounding to an integer and dividing back keeps three decimals, e.g.
     * 12.34567 → 12345.67 → 12346 → 12.346.
     */
    private fun round(number: Double): Double {
        return (number * 1000.0).roundToInt() / 1000.0
    }

    /**
     * Passing null stops onCameraIdle from notifying anyone.
     */
    open fun setOnRegionEventListener(onRegionEventListener: OnRegionEventListener?) {
        this.onRegionEventListener = onRegionEventListener
    }

    interface OnRegionEventListener {
        fun onNewRegions()
    }

    /**
     * Move map to selected destination
     *
     * @param cameraOptions Options which will be used by Mapbox to animated camera angle
     */
    protected fun moveMap(
        cameraOptions: CameraOptions,
        callback: OnMapZoom?
    ) {
        // Does nothing when the map is not ready; otherwise flies for 250 ms and calls the
        // optional callback when the animation ends.
        val map = getMap() ?: return

        mapboxMap?.flyTo(
            cameraOptions,
            MapAnimationOptions.Builder().duration(250)
                .animatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        callback?.onMapZoomFinish()
                    }
                }).build()
        )
    }

    /**
     * Passes the subclass's result back to Mapbox, which uses it as the click handler's return
     * value.
     */
    override fun onMapClick(point: Point): Boolean {
        return onMapPointClick(point)
    }

    // Move listeners
    override fun onMoveBegin(detector: MoveGestureDetector) {

    }

    /**
     * Returning false leaves the map's own panning to continue.
     */
    override fun onMove(detector: MoveGestureDetector): Boolean {
        return false
    }

    /**
     * The end of a pan gesture is treated as the camera becoming idle, the same as the end of a
     * zoom animation.
     */
    override fun onMoveEnd(detector: MoveGestureDetector) {
        onCameraIdle()
    }

    /**
     * Detaches the puck and move listeners added in enableMyLocation and configureMap.
     */
    override fun onDestroy() {
        // remove map listeners
        mapView?.let {
            it.location.removeOnIndicatorPositionChangedListener(
                onIndicatorPositionChangedListener
            )
            it.gestures.apply {
                removeOnMoveListener(this@BaseMapFragment)
            }
        }
        super.onDestroy()
    }

    /**
     * Open so subclasses can base the answer on more than the flag.
     */
    protected open fun isMapOverlayAdded(): Boolean {
        return mapOverlayAdded
    }

    /**
     * Lets moveMap callers react once the 250 ms flight ends.
     */
    interface OnMapZoom {
        fun onMapZoomFinish()
    }

    /*
        Override methods for map interaction
         */
    abstract fun onMapReady()
    /**
     * Called with the loaded style after all images are registered and getMapboxStyle is set,
     * before location is enabled and onMapReady runs.
     */
    abstract fun onMapStyleLoaded(style: Style)
    /**
     * Called on every camera idle with the visible corners and the current camera state.
     */
    abstract fun onMapIdle(northWest: Point, southEast: Point, cameraPosition: CameraState)
    /**
     * Called through the 1000 ms debounce started from each onCameraIdle.
     */
    abstract fun onMapSettled()
    /**
     * Called from onCameraChanged only when the rounded centre or zoom has changed.
     */
    abstract fun onMapMove()
    /**
     * Its result is returned from onMapClick.
     */
    abstract fun onMapPointClick(point: Point): Boolean


}
