/*
 * Lets the user pick an address by panning a Mapbox map, then returns the view model's address to
 * the calling activity. When the map is ready, the fragment asks its host to enable the location
 * component and registers an indicator-position listener and a move listener. The first reported
 * position centers and zooms the camera, and each finished drag sends the camera center to the
 * view model. The confirm click sets RESULT_OK with the address under ADDRESS_KEY and finishes the
 * activity. onAttach requires the host to implement AddressMapPickerFragmentListener, and
 * onDestroy removes both listeners.
 */
package com.telrotra.android.kitchen.presentation.ui.address.locationPicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrotra.android.core.common.extnFunctions.setLocationAttributes
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.databinding.FragmentAddressMapPickerBinding
import com.telrotra.android.kitchen.presentation.ui.address.AddressSingleClickHandler
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenMapFragment
import com.telrotra.android.kitchen.vm.AddressMapPickerViewModel
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressMapPickerFragment :
    BaseKitchenMapFragment<FragmentAddressMapPickerBinding>(R.layout.fragment_address_map_picker),
    OnMoveListener, AddressSingleClickHandler {

    override val screenLogName: String = "INAPP_SCREEN_ADDRESS_MAP"

    private val viewModel: AddressMapPickerViewModel by viewModel()

    /**
     * Set only in onMapBoxReady, so onCurrentLocationClick does nothing until the map is ready.
     */
    private var mapBoxMap: MapboxMap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as Activity?
        activity.setupActionBarWithBack(b.toolbar, R.drawable.ic_back_icon_full)
    }

    private var addressMapPickerFragmentListener: AddressMapPickerFragmentListener? = null

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host lacks the listener interface, this throws a ClassCastException that names
        // the interface, so the fault shows at attach time rather than when the map loads.
        try {
            addressMapPickerFragmentListener = context as AddressMapPickerFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString() + " must implement " +
                    AddressMapPickerFragmentListener::class.java.canonicalName
            )
        }
    }

    override fun setupFragmentBinding() {
        b.vm = viewModel
        b.clickHandler = this
    }

    override fun getMapId(): Int {
        return R.id.map_view
    }

    override fun onMapBoxReady(mapboxMap: MapboxMap) {
        this.mapBoxMap = mapboxMap
        // Has the host turn on location tracking before the indicator listener below is
        // registered.
        addressMapPickerFragmentListener?.onLocationComponentEnabled()

        mapboxMap.addOnMoveListener(this)

        mapView?.let {
            it.location?.addOnIndicatorPositionChangedListener(
                onIndicatorPositionChangedListener
            )
        }
    }

    /**
     * Cleared by the first indicator callback, so later position updates don't pull the camera
     * away while the user pans.
     */
    private var initialCurrentLocationSetUp = true

    // Centers the camera on the user's position only the first time it is reported
    private val onIndicatorPositionChangedListener = OnIndicatorPositionChangedListener {
        if (initialCurrentLocationSetUp) {
            initialCurrentLocationSetUp = false
            val cameraOptions = CameraOptions.Builder()
                .center(it)
                .build()
            // Jumps the camera to the point first, then zoomToLocation applies the fragment's
            // fixed zoom settings.
            mapView?.mapboxMap?.setCamera(cameraOptions)
            zoomToLocation(it)
        }
    }

    override fun onCameraIdle() {
        // Reads the center from the inherited mapboxMap, not the mapBoxMap field; a null center
        // skips the view model update.
        val midPoint: Point? = mapboxMap?.cameraState?.center
        if (midPoint != null) {
            viewModel.onIdleCamera(midPoint)
        }
    }

    override fun onClick() {
        // The caller receives whatever address the view model currently holds, under ADDRESS_KEY.
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra(ADDRESS_KEY, viewModel.address.value))
        activity?.finish()
    }

    override fun onCurrentLocationClick() {
        mapBoxMap?.let {
            // If the indicator layer is missing or has no location yet, the click does nothing.
            val indicatorLayer = it.style?.getLayer("mapbox-location-indicator-layer") as? LocationIndicatorLayer
            val mapLantLon = indicatorLayer?.location

            if (mapLantLon != null) {
                // The layer's location array holds latitude at index 0 and longitude at index 1,
                // so they are swapped for fromLngLat; for example, [48.1, 11.6] becomes longitude
                // 11.6, latitude 48.1.
                val point = Point.fromLngLat(mapLantLon[1], mapLantLon[0])
                zoomToLocation(point)
            }
        }
    }

    companion object {
        const val ADDRESS_KEY = "ADDRESS_KEY"
        fun newInstance(): AddressMapPickerFragment {
            return AddressMapPickerFragment()
        }
    }

    /**
     * Called by the host activity after permission is granted; it applies the location attributes
     * and zooms to the indicator's known location, if there is one.
     */
    fun locationEnabled() {
        mapView?.let {
            it.setLocationAttributes()

            val newCameraPosition =
                CameraOptions.Builder().bearing(0.0).build()

            val indicatorLayer = it.mapboxMap.style?.getLayer("mapbox-location-indicator-layer") as? LocationIndicatorLayer
            val mapLantLon = indicatorLayer?.location
            if (mapLantLon != null) {
                val point = Point.fromLngLat(mapLantLon[1], mapLantLon[0])
                zoomToLocation(point)
            }
        }
    }

    /**
     * Both zoom paths in this fragment use this method, so they share the same zoomOnLocation
     * arguments.
     */
    private fun zoomToLocation(point: Point) {
        zoomOnLocation(1000, 14, point)
    }

    override fun onMoveBegin(detector: MoveGestureDetector) {
    }

    override fun onMove(detector: MoveGestureDetector): Boolean {
        // Returning false leaves the gesture unconsumed, so the map still pans.
        return false
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
        // Treats the end of a drag as the camera settling, so the view model gets the new center
        // after each pan.
        onCameraIdle()
    }

    /**
     * Removes the two listeners added in onMapBoxReady before the base class tears down.
     */
    override fun onDestroy() {
        mapView?.let {
            it.location?.removeOnIndicatorPositionChangedListener(
                onIndicatorPositionChangedListener
            )
        }
        mapboxMap?.removeOnMoveListener(this)
        super.onDestroy()
    }
}
