/*
 * Runs the taxi booking map screen, redrawing the map, the pin and two bottom drawers from the
 * view model's flows for pin state, stop selection state, route, estimates, booking and drivers.
 * The stop selection state drives most of the work: updateMapByState either asks the view model
 * for data or moves the camera, and the route that comes back is drawn by updateRouteLayer
 * according to the state current when it arrives. Booking updates reach the fragment through
 * TaxiBookingHelper only between onResume and onPause, go to the view model, and return through
 * observeBooking to request the route for the ride phase. Layout listeners keep the map info
 * overlay and the booking sheet's peek height in step with drawer sizes, and clicks the host must
 * handle leave as fragment results keyed by the companion constants.
 */
package com.telrotra.android.taxi.presentation.ui

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telrotra.android.core.common.extnFunctions.getMeasurements
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.shared.extensions.getPx
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.taxi.R
import com.telrotra.android.taxi.common.analytics.TaxiAnalytics
import com.telrotra.android.taxi.common.extensions.clearRouteSource
import com.telrotra.android.taxi.common.extensions.moveFromEstimationToDefault
import com.telrotra.android.taxi.common.extensions.moveToDefaultState
import com.telrotra.android.taxi.common.extensions.moveToEstimationState
import com.telrotra.android.taxi.common.extensions.moveToSearchingState
import com.telrotra.android.taxi.common.extensions.updateTaxiRouteLayer
import com.telrotra.android.taxi.common.extensions.updateTaxiSource
import com.telrotra.android.taxi.common.helpers.TaxiBookingHelper
import com.telrotra.android.taxi.common.helpers.TaxiBookingListener
import com.telrotra.android.taxi.data.presentationModels.Booking
import com.telrotra.android.taxi.data.presentationModels.Estimate
import com.telrotra.android.taxi.data.presentationModels.toDriver
import com.telrotra.android.taxi.data.presentationModels.toPoint
import com.telrotra.android.taxi.databinding.FragmentTaxiBinding
import com.telrotra.android.taxi.databinding.LayoutTooltipBinding
import com.telrotra.android.taxi.presentation.taxiStates.PinState
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class TaxiFragment : TaxiMapFragment<FragmentTaxiBinding>(R.layout.fragment_taxi), TaxiHandler,
    TaxiBookingListener {

    /**
     * On every layout pass of the address drawer, the map info overlay is placed at the drawer
     * height plus getPx(24), so it follows the drawer as it grows or shrinks.
     */
    private val addressDrawerLayoutListener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        updateMapboxInfoPosition(b.selectionDrawer.root.height + getPx(24))
    }
    /**
     * Assigned in initBookingInfo during onViewCreated; updateBookingPeekHeight reads it, so a
     * call before that point throws.
     */
    private lateinit var bookingBottomSheet: BottomSheetBehavior<ViewGroup>
    /**
     * Recomputes the peek height on each booking drawer layout, but only in the four ride phases
     * from searching to in ride; in other states the sheet is driven by updateMapByState.
     */
    private val bookingDrawerLayoutListener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if (viewModel.stopSelectionState.value in setOf(
                StopSelectionState.TAXI_SEARCHING,
                StopSelectionState.TAXI_ASSIGNED,
                StopSelectionState.TAXI_ARRIVED,
                StopSelectionState.TAXI_IN_RIDE
            )
        ) {
            updateBookingPeekHeight(initPeekHeight)
        }
    }
    /**
     * Measured once on first read, as the selection drawer's y relative to the root, and not
     * updated when the drawer later moves. setupMapBounds reads it inside a post, so the drawer
     * has been laid out before the first measurement.
     */
    override val initialBottomOffset: Int by lazy {
        b.selectionDrawer.root.getMeasurements(b.root).y
    }
    /**
     * Tooltip views for the pickup and drop-off markers, created in onCreateView and cleared in
     * onDestroy; after that, route drawing returns early.
     */
    private var pickupBinding: LayoutTooltipBinding? = null
    private var dropOffBinding: LayoutTooltipBinding? = null
    private val preferencesHelper by inject<PreferencesHelper>()
    private val taxiBookingHelper by inject<TaxiBookingHelper>()
    private val coreNavigator by inject<CoreNavigator>()
    private val analyticsHelper by inject<TaxiAnalytics>()
    override val mapView: MapView by lazy { b.mapView }
    override val estimateLayout: (BaseItem) -> Int = { R.layout.item_estimate }
    /**
     * Computed on each read from the drawer's current sizes, e.g. a header of 120, a trip section
     * of 200 and a padding that getPx turns into 90 give 410.
     */
    private val initPeekHeight: Int
        get() = b.bookingDrawer.headerSection.height + b.bookingDrawer.tripSection.height + getPx(
            BOOKING_TOP_PADDING
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching them to the container, because only their roots are handed to
        // the map route layer as marker tooltips.
        pickupBinding = LayoutTooltipBinding.inflate(inflater, container, false)
        dropOffBinding = LayoutTooltipBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        initLayout()
        // The toolbar's top padding equals the status bar height, so its content sits below the
        // status bar.
        b.toolbar.setPadding(0, preferencesHelper.getStatusBarHeight(), 0, 0)
        monitorApiCallProgress { }
    }

    /**
     * Refreshes nearby vehicles when a user position is known, attaches the listeners that onPause
     * removes, starts booking sync, and replays the current state so the map matches after the
     * fragment returns.
     */
    override fun onResume() {
        super.onResume()
        viewModel.userPosition?.let { viewModel.getTaxiVehiclesList(it) }
        b.selectionDrawer.root.addOnLayoutChangeListener(addressDrawerLayoutListener)
        b.bookingDrawer.root.addOnLayoutChangeListener(bookingDrawerLayoutListener)
        taxiBookingHelper.setTaxiBookingListener(this)
        taxiBookingHelper.startBookingSync()
        updateMapByState(viewModel.stopSelectionState.value)
    }

    /**
     * Unregisters and detaches before super, so no booking or layout callback reaches the fragment
     * while it is paused.
     */
    override fun onPause() {
        taxiBookingHelper.removeTaxiBookingListener()
        b.selectionDrawer.root.removeOnLayoutChangeListener(addressDrawerLayoutListener)
        b.bookingDrawer.root.removeOnLayoutChangeListener(bookingDrawerLayoutListener)
        super.onPause()
    }

    private fun initLayout() {
        initBookingInfo()
        // Posted so the camera move runs after the first layout, when the drawer and pin sizes
        // exist.
        b.root.post { setupMapBounds(viewModel.userPosition, zoom = 14.0) }
        context?.let {
            b.selectionDrawer.estimateList.layoutManager = EstimateLayoutManager(it)
        }
    }

    /**
     * The sheet starts hidden with peek height 0. On its first collapse, isHideable becomes false
     * so the user can't swipe it away, and its scroll returns to the top; only
     * updateBookingPeekHeight(0) makes it hideable again.
     */
    private fun initBookingInfo() {
        bookingBottomSheet = BottomSheetBehavior.from(b.bookingDrawer.bookingRoot)
        bookingBottomSheet.isHideable = true
        bookingBottomSheet.peekHeight = 0
        bookingBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        bookingBottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bookingBottomSheet.isHideable = false
                    b.bookingDrawer.bookingScrollView.smoothScrollTo(0, 0)
                }
            }
        })
    }

    private fun setupObservers() {
        observeTaxiDrivers()
        observePinState()
        observeSelectionState()
        observeTaxiRoute()
        observeEstimate()
        observeBooking()
        observeProgress()
    }

    private fun observeProgress() {
        // A null loading value counts as not loading.
        withData(viewModel.loadingVisibility) {
            setupProgress(it == true)
        }
    }

    private fun observeTaxiRoute() {
        withData(viewModel.taxiRoute.filterNotNull()) {
            updateRouteLayer(it)
        }
    }

    private fun observeEstimate() {
        // Scrolls to the first estimate whose selected is true; null and false are skipped, e.g.
        // [false, true, true] scrolls to 1, and a list with no selected estimate causes no scroll.
        withData(viewModel.listOfEstimations.filterNotNull()) { newList ->
            val index = newList.indexOfFirst { it.selected == true }
            if (index == -1) return@withData
            scrollToEstimate(index)
        }
    }

    /**
     * Scrolls only when the list's layout manager is an EstimateLayoutManager.
     */
    private fun scrollToEstimate(index: Int) {
        b.selectionDrawer.estimateList.let {
            (it.layoutManager as? EstimateLayoutManager)?.smoothScrollToPosition(it, null, index)
        }
    }

    private fun observeSelectionState() {
        withData(viewModel.stopSelectionState.filterNotNull()) {
            updateMapByState(it)
        }
    }

    /**
     * Starts ChangeBounds transitions on both drawers before the state's changes, so the size
     * changes that follow animate. A null state, as onResume can pass, reaches the else branch and
     * hides the booking sheet with peek height 0.
     */
    private fun updateMapByState(state: StopSelectionState?) {
        TransitionManager.beginDelayedTransition(b.selectionDrawer.stopsDrawer, ChangeBounds())
        TransitionManager.beginDelayedTransition(b.bookingDrawer.bookingRoot, ChangeBounds())
        when (state) {
            StopSelectionState.PICKUP, StopSelectionState.PICKUP_MAP -> setupPickupValues()
            StopSelectionState.WHERE_TO_MAP, StopSelectionState.WHERE_TO -> setupDropOffValues()
            // Loads nothing directly: the posted stops or the loaded route come back through the
            // view model's flows and their observers.
            StopSelectionState.SELECTED -> viewModel.postTaxiStops()
            StopSelectionState.TAXI_AVAILABLE, StopSelectionState.TAXI_UNAVAILABLE -> viewModel.loadTaxiRoute()
            // Ride phases change nothing here; the booking drawer listener and observeBooking
            // handle them.
            StopSelectionState.TAXI_SEARCHING,
            StopSelectionState.TAXI_ASSIGNED,
            StopSelectionState.TAXI_ARRIVED,
            StopSelectionState.TAXI_IN_RIDE,
            StopSelectionState.TAXI_BOOKING_LOADING -> {
            }
            StopSelectionState.PICKUP_MAP_SEARCHING,
            StopSelectionState.WHERE_TO_MAP_SEARCHING -> {
                b.mapView.clearRouteSource()
            }
            StopSelectionState.TAXI_RIDE_CANCELED -> resetPickUpValue()
            else -> updateBookingPeekHeight()
        }
    }

    /**
     * Chooses the drawing by the state when the route arrives, so a route for a state left in the
     * meantime is drawn for the new one. Available and unavailable show both markers above the
     * selection drawer; searching and arrived show both above the peek height; assigned shows only
     * pickup; in ride only drop-off; any other state ignores the route.
     */
    fun updateRouteLayer(route: DirectionsResponse) {
        when (viewModel.stopSelectionState.value) {
            StopSelectionState.TAXI_AVAILABLE, StopSelectionState.TAXI_UNAVAILABLE -> updateTaxiRouteLayer(
                route,
                true,
                true
            )
            StopSelectionState.TAXI_SEARCHING, StopSelectionState.TAXI_ARRIVED -> updateTaxiArrivedRoute(
                route
            )
            StopSelectionState.TAXI_ASSIGNED -> updateTaxiArrivingRoute(route)
            StopSelectionState.TAXI_IN_RIDE -> updateTaxiInRideRoute(route)
            else -> {
            }
        }
    }

    private fun updateTaxiArrivedRoute(route: DirectionsResponse) {
        updateTaxiRouteLayer(bottomOffset = initPeekHeight, route = route)
        showTaxiVehicleOnMap()
    }

    private fun updateTaxiInRideRoute(route: DirectionsResponse) {
        updateTaxiRouteLayer(route, false, true, initPeekHeight)
        showTaxiVehicleOnMap()
    }

    /**
     * Returns silently once either tooltip binding is null. The top inset is always the toolbar
     * height; the bottom inset defaults to the selection drawer height.
     */
    private fun updateTaxiRouteLayer(
        route: DirectionsResponse,
        pickupVisible: Boolean = true,
        dropOffVisible: Boolean = true,
        bottomOffset: Int = b.selectionDrawer.root.height
    ) {
        val pickUp = pickupBinding ?: return
        val dropOff = dropOffBinding ?: return
        b.mapView.updateTaxiRouteLayer(
            route,
            pickUp.root,
            dropOff.root,
            b.toolbar.height,
            bottomOffset,
            pickupVisible,
            dropOffVisible
        )
    }

    private fun updateTaxiArrivingRoute(route: DirectionsResponse) {
        updateTaxiRouteLayer(route, true, false, initPeekHeight)
        showTaxiVehicleOnMap()
    }

    /**
     * Draws the current booking's driver as the only vehicle; nothing is drawn if toDriver gives
     * null or the style isn't loaded.
     */
    private fun showTaxiVehicleOnMap() {
        viewModel.booking.value?.driver.toDriver()?.let {
            b.mapView.getMapboxMap().getStyle()?.updateTaxiSource(listOf(it))
        }
    }

    /**
     * A positive height lifts the map info overlay to height minus getPx(34) minus getPx(8). Zero
     * hides the sheet and makes it hideable again; a positive height collapses it only from
     * hidden, so an expanded sheet stays expanded.
     */
    private fun updateBookingPeekHeight(height: Int = 0) {
        if (height > 0) {
            updateMapboxInfoPosition(height - getPx(34) - getPx(8))
        }
        bookingBottomSheet.peekHeight = height
        when {
            height == 0 -> {
                bookingBottomSheet.isHideable = true
                bookingBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
            }
            bookingBottomSheet.state == BottomSheetBehavior.STATE_HIDDEN -> {
                bookingBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

    }

    /**
     * Rebinds both tooltips so they show the latest booking, animating any size change.
     */
    private fun updateTooltips() {
        pickupBinding?.run {
            TransitionManager.beginDelayedTransition(taxiTooltipRoot, ChangeBounds())
            invalidateAll()
        }

        dropOffBinding?.run {
            TransitionManager.beginDelayedTransition(taxiTooltipRoot, ChangeBounds())
            invalidateAll()
        }
    }

    /**
     * Sets the pin to DEFAULT_PICKUP, clears the drawn route and moves the camera to the where-to
     * stop over 500 ms; nothing moves if that stop has no point.
     */
    private fun setupDropOffValues() {
        viewModel.setupPinState(PinState.DEFAULT_PICKUP)
        b.mapView.clearRouteSource()
        setupMapBounds(viewModel.whereToStop.value.toPoint(), 500)
    }

    /**
     * Hides the booking sheet, sets the pin to estimation only when a pickup stop exists, and
     * centres on that stop or else the user position.
     */
    private fun setupPickupValues() {
        updateBookingPeekHeight()
        if (viewModel.pickupStop.value != null)
            viewModel.setupPinState(PinState.ESTIMATION)
        b.mapView.clearRouteSource()
        setupMapBounds(viewModel.pickupStop.value.toPoint() ?: viewModel.userPosition, 500)
    }

    private fun observePinState() {
        withData(viewModel.pinState.filterNotNull()) { pinState ->
            val view = b.pin.rootView
            // DEFAULT also resolves the point at the camera centre, so dropping the pin looks up
            // the place under it.
            when (pinState) {
                PinState.DEFAULT -> {
                    onPinDropped(b.mapView.getMapboxMap().cameraState.center)
                    view.moveToDefaultState()
                }
                PinState.DEFAULT_PICKUP -> view.moveFromEstimationToDefault()
                PinState.SEARCHING -> view.moveToSearchingState()
                PinState.ESTIMATION -> view.moveToEstimationState()
                else -> {
                }
            }
        }
    }

    private fun observeTaxiDrivers() {
        // Every response redraws the driver markers; validPickupTime switches the pin to
        // estimation, and false leaves its state unchanged.
        withData(viewModel.taxiDrivers.filterNotNull()) { driverResponse ->
            if (driverResponse.validPickupTime)
                viewModel.setupPinState(PinState.ESTIMATION)
            b.mapView.getMapboxMap().getStyle()?.updateTaxiSource(driverResponse.drivers)
        }
    }

    private fun observeBooking() {
        withData(viewModel.booking.filterNotNull()) {
            updateTooltips()
            // Booking statuses reuse StopSelectionState. Each emission requests the route for its
            // phase, and the result is drawn by updateRouteLayer; the requested event is tracked
            // on each searching emission, so repeated emissions track it again.
            when (it.status) {
                StopSelectionState.TAXI_SEARCHING -> {
                    viewModel.loadTaxiRoute()
                    analyticsHelper.trackEventsWithNoParams("INAPP_TRIGGER_TAXI_REQUESTED")
                }
                StopSelectionState.TAXI_ASSIGNED ->
                    viewModel.getTaxiArrivingRoute()
                StopSelectionState.TAXI_ARRIVED,
                StopSelectionState.TAXI_IN_RIDE ->
                    viewModel.getTaxiInRideRoute()
                else -> {
                }
            }
        }
    }

    /**
     * Used when a ride is canceled: recentres on the user and resolves the pickup there, doing
     * nothing if the position is unknown.
     */
    fun resetPickUpValue() {
        viewModel.userPosition?.let { onLocationFound(it) }
    }

    private fun onPinDropped(position: Point) {
        viewModel.getPinPointData(position)
    }

    /**
     * Zooms to the point, then resolves it as though the pin had been dropped there.
     */
    override fun onLocationFound(position: Point) {
        zoomOnLocation(location = position)
        onPinDropped(position)
    }

    /**
     * Returns when the point is null. The pin's margins keep it between the status bar and the
     * initial drawer top, matching the padding given to setMapPadding.
     */
    private fun setupMapBounds(point: Point?, animationDuration: Long = 2000, zoom: Double? = null) {
        point ?: return
        b.mapView.post {
            setMapPadding(
                point,
                zoom,
                animationDuration,
                preferencesHelper.getStatusBarHeight()
            )
            b.pin.rootView.run {
                updateLayoutParams<MarginLayoutParams> {
                    setMargins(
                        0,
                        preferencesHelper.getStatusBarHeight(),
                        0,
                        initialBottomOffset
                    )
                }
            }
        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        // The tooltips share the view model with the main layout; the pickup flag tells the two
        // apart.
        b.handler = this
        b.vm = viewModel
        pickupBinding?.apply {
            vm = viewModel
            pickup = true
        }
        dropOffBinding?.apply {
            vm = viewModel
            pickup = false
        }
    }

    /**
     * The pin shows searching for 200 ms, then DEFAULT resolves the point at the camera centre
     * through observePinState. The delay runs in lifecycleScope, so it ends with the fragment.
     */
    override fun onCurrentLocationClicked() {
        viewModel.userPosition?.let { zoomOnLocation(location = it) }
        viewModel.setupPinState(PinState.SEARCHING)
        lifecycleScope.launch {
            delay(200)
            viewModel.setupPinState(PinState.DEFAULT)
        }
    }

    override fun onPickupCLick() {
        viewModel.onPickup()
        // An empty bundle: the result key alone tells the host to open its drawer.
        setFragmentResult(OPEN_DRAWER, bundleOf())
    }

    override fun onWhereToCLick() {
        viewModel.onWhereTo()
        setFragmentResult(OPEN_DRAWER, bundleOf())
    }

    override fun onHelpClicked() {}

    override fun onBackClick() {
        activity?.onBackPressed()
    }

    override fun onPhoneClick(phoneNumber: String?) {
        // A null number sends no result.
        phoneNumber ?: return
        setFragmentResult(ON_PHONE_CLICK, bundleOf(PHONE_NUMBER to phoneNumber))
    }

    override fun onRideCancel() {
        setFragmentResult(ON_RIDE_CANCEL, bundleOf())
    }

    override fun onItemClick(item: Estimate) {
        viewModel.updateEstimates(item)
    }

    override fun onSwrveClick(url: String) {
        coreNavigator.navigateToBrowser(activity, url)
    }

    /**
     * Called by TaxiBookingHelper only while this fragment is registered, from onResume to
     * onPause; a null booking is passed on as is.
     */
    override fun onBookingChange(booking: Booking?) {
        viewModel.updateBooking(booking)
    }

    override fun bookingHelperProvider(): TaxiBookingHelper {
        return taxiBookingHelper
    }

    /**
     * The tooltip bindings are cleared when the fragment is destroyed, not when its view is.
     */
    override fun onDestroy() {
        pickupBinding = null
        dropOffBinding = null
        super.onDestroy()
    }

    companion object {
        const val ZOOM_DURATION = 1000
        private const val BOOKING_TOP_PADDING = 34
        const val ON_PHONE_CLICK = "on_phone_click"
        const val PHONE_NUMBER = "phone_number"
        const val OPEN_DRAWER = "open_drawer"
        const val ON_RIDE_CANCEL = "on_ride_cancel"
        const val CURRENT_LOCATION = "current_location"

        /**
         * Sets arguments only when a location is given, storing it under CURRENT_LOCATION.
         */
        fun newInstance(location: DoubleArray? = null) = TaxiFragment().apply {
            location?.let {
                arguments = Bundle().apply { putDoubleArray(CURRENT_LOCATION, location) }
            }
        }
    }
}
