/*
 * Runs the taxi booking screen: choosing pickup and destination stops by text search or map pin,
 * requesting a quote with estimates, booking, following the ride and cancelling it. One selection
 * state flow works as the state machine: most public methods read it to decide whether to act, and
 * write it to move to the next step. Typed text goes through the search flow into a debounced stop
 * search that fills the stop list, while pin moves trigger reverse geocoding and a driver lookup.
 * Stops must be posted before booking, because the quote id saved from that response is what the
 * booking request needs.
 */
package com.telrotra.android.taxi.vm

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.data.entity.wallet.WalletData
import com.telrotra.android.core.presentation.wallet.useCases.GetWalletDataUseCase
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asSharedFlow
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableSharedFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.core.shared.viewmodel.withData
import com.telrotra.android.core.swrve.data.CampaignData
import com.telrotra.android.core.swrve.data.EmbeddedCampaign
import com.telrotra.android.taxi.common.helpers.BookingHelper
import com.telrotra.android.taxi.data.presentationModels.Booking
import com.telrotra.android.taxi.data.presentationModels.Estimate
import com.telrotra.android.taxi.data.presentationModels.TaxiDrivers
import com.telrotra.android.taxi.data.presentationModels.TaxiQuote
import com.telrotra.android.taxi.data.presentationModels.TaxiStop
import com.telrotra.android.taxi.data.presentationModels.toPoint
import com.telrotra.android.taxi.domain.usecase.CancelRideUseCase
import com.telrotra.android.taxi.domain.usecase.CreateBookingUseCase
import com.telrotra.android.taxi.domain.usecase.GetAddressFromPointUseCase
import com.telrotra.android.taxi.domain.usecase.GetStopFromQueryUseCase
import com.telrotra.android.taxi.domain.usecase.GetTaxiDriversUseCase
import com.telrotra.android.taxi.domain.usecase.GetTaxiRouteUseCase
import com.telrotra.android.taxi.domain.usecase.PostTaxiStopsUseCase
import com.telrotra.android.taxi.params.CancelRideParams
import com.telrotra.android.taxi.params.LocationParams
import com.telrotra.android.taxi.params.StopSearchParam
import com.telrotra.android.taxi.params.TaxiBookingParams
import com.telrotra.android.taxi.params.TaxiDriversParams
import com.telrotra.android.taxi.params.TaxiRouteParams
import com.telrotra.android.taxi.params.TaxiStopsParams
import com.telrotra.android.taxi.presentation.taxiStates.PinState
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.geojson.Point
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

/**
 * Built by dependency injection. The booking helper is told to start syncing after a booking is
 * created and to cancel after a ride is cancelled.
 */
class TaxiViewModel @Inject constructor(
    private val getTaxiDrivers: GetTaxiDriversUseCase,
    private val getAddressFromPointUseCase: GetAddressFromPointUseCase,
    private val getStopFromQueryUseCase: GetStopFromQueryUseCase,
    private val postTaxiStopsUseCase: PostTaxiStopsUseCase,
    private val getTaxiRouteUseCase: GetTaxiRouteUseCase,
    private val cancelTaxiRideUseCase: CancelRideUseCase,
    private val getWalletDataUseCase: GetWalletDataUseCase,
    private val createBookingUseCase: CreateBookingUseCase,
    private val bookingHelper: BookingHelper
) : BaseViewModel() {
    /**
     * Set from outside and used only to bias stop searches; while null, searches are centred on
     * longitude 0, latitude 0.
     */
    var userPosition: Point? = null

    /**
     * Saved from the last posted stops; bookTaxi does nothing while this is null.
     */
    private var quoteId: String? = null

    /**
     * Most recent search term; results for any other term are ignored.
     */
    @Volatile
    private var latestQuery: String? = null

    /**
     * Empty list written to the stop results to clear them.
     */
    private val initItems = emptyList<TaxiStop>()

    /**
     * Raw pin states; the public pinState flow filters and delays them.
     */
    private val _pinState = mutableSharedFlow<PinState>()

    private val _taxiDrivers = mutableStateFlow<TaxiDrivers>()
    private val _whereToAddress = mutableStateFlow<TaxiStop?>()
    private val _pickupAddress = mutableStateFlow<TaxiStop?>()
    private val _selectionState =
        mutableStateFlowOf(StopSelectionState.PICKUP)

    /**
     * Raw text from onSearchQueryChanged, consumed only by observeSearchText.
     */
    private val _searchTerm = mutableSharedFlow<String>()

    private val _listOfStops = mutableStateFlow<List<TaxiStop>>()

    private val _taxiRoute = mutableStateFlow<DirectionsResponse>()

    /**
     * Null until the first quote arrives; setupEstimation reads the previous selection from it.
     */
    private val _listOfEstimations = mutableStateFlow<List<Estimate>?>()
    private val _selectedEstimation = mutableStateFlow<Estimate?>()

    private val _walletData = mutableStateFlow<WalletData>()

    private val _booking = mutableStateFlow<Booking?>()

    private val _swrveCard = mutableStateFlow<CampaignData?>()

    // StateFlow
    val whereToStop = _whereToAddress.asStateFlow()
    val pickupStop = _pickupAddress.asStateFlow()
    val stopSelectionState = _selectionState.asStateFlow()

    val taxiDrivers = _taxiDrivers.asStateFlow()

    val listOfStops = _listOfStops.asStateFlow()

    val taxiRoute = _taxiRoute.asStateFlow()

    val listOfEstimations = _listOfEstimations.asStateFlow()
    val selectedEstimation = _selectedEstimation.asStateFlow()

    val walletData = _walletData.asStateFlow()

    val swrveCard = _swrveCard.asStateFlow()

    val booking = _booking.asStateFlow()

    /**
     * distinctUntilChanged drops repeated states, and mapLatest cancels a pending delay when a
     * newer state arrives. So DEFAULT waits 800 ms, and if SEARCHING follows within that time,
     * DEFAULT is never emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pinState = _pinState.asSharedFlow()
        .distinctUntilChanged()
        .mapLatest { state ->
            delay(getPinAnimationDelay(state))
            state
        }

    /**
     * Search observation starts before any query can arrive, and wallet data is fetched once per
     * view model.
     */
    init {
        observeSearchText()
        fetchWalletData()
    }

    /**
     * Handed to the UI as a plain callback so that text changes feed the search flow.
     */
    val onSearchQueryChanged: (String) -> Unit = {
        _searchTerm.emitValue(it)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeSearchText() {
        // Debounce typed queries; an empty query resets the list at once
        val flow = _searchTerm.mapLatest {
            // Typing "ab" and then "abc" within 400 ms cancels the wait for "ab", so only "abc" is
            // searched.
            delay(if (it.isNullOrEmpty()) 0L else 400L)
            it
        }
        withData(viewModelScope, ioContext(), flow) {
            // Stored before searching so that results for an earlier query can be dropped when
            // they arrive.
            latestQuery = it
            if (it.isNullOrEmpty()) {
                initStopValues()
            } else searchStops(it)
        }
    }

    private fun searchStops(query: String) {
        // No search runs when the query equals the full address of either chosen stop.
        if (_selectionState.value == StopSelectionState.PICKUP && query == _pickupAddress.value?.fullAddress) return
        if (_selectionState.value == StopSelectionState.WHERE_TO && query == _whereToAddress.value?.fullAddress) return
        if (query == _pickupAddress.value?.fullAddress || query == _whereToAddress.value?.fullAddress) return
        val flow = getStopFromQueryUseCase(
            StopSearchParam(
                query,
                userPosition ?: Point.fromLngLat(
                    0.0,
                    0.0
                )
            ), true
        )
        // Results that arrive after a newer query are discarded. An empty result keeps the
        // previous list, so the list changes only on non-empty results or on a reset.
        withData(viewModelScope, ioContext(), flow) { list ->
            if (query != latestQuery) return@withData
            if (list.isNotEmpty()) {
                _listOfStops.value = list
            }
        }
    }

    private fun initStopValues() {
        _listOfStops.value = initItems
    }

    /**
     * DEFAULT waits DEFAULT_DELAY (800 ms); every other state, including null, waits 0 ms.
     */
    private fun getPinAnimationDelay(state: PinState?) = when (state) {
        PinState.DEFAULT -> DEFAULT_DELAY
        else -> ESTIMATION_DELAY
    }

    /**
     * Pin updates are ignored once a quote state is active. SEARCHING also switches the selection
     * to its searching variant so a loading placeholder shows.
     */
    fun setupPinState(state: PinState) {
        if (stopSelectionState.value == StopSelectionState.TAXI_AVAILABLE ||
            stopSelectionState.value == StopSelectionState.TAXI_UNAVAILABLE ||
            stopSelectionState.value == StopSelectionState.TAXI_SEARCHING
        ) return
        _pinState.emitValue(state)
        if (state == PinState.SEARCHING) {
            showShimmer()
        }
    }

    private fun getTaxiDrivers(point: Point) {
        // Drivers are fetched around the pin's latitude and longitude.
        withResultData(getTaxiDrivers.invoke(TaxiDriversParams(point.latitude(), point.longitude()))) { drivers ->
            _taxiDrivers.emitValue(drivers)
        }
    }


    private fun getAddressFromPoint(point: Point) {
        // Reverse geocodes the pin; filterNotNull drops null results.
        val flow = getAddressFromPointUseCase(
            LocationParams(point),
            true
        ).filterNotNull()
        withData(viewModelScope, ioContext(), flow) { stop ->
            when (_selectionState.value) {
                StopSelectionState.PICKUP,
                StopSelectionState.PICKUP_MAP,
                StopSelectionState.PICKUP_MAP_SEARCHING -> {
                    // The coordinates are replaced by the pin's own, so the stop sits exactly
                    // where the pin is.
                    _pickupAddress.value = stop.copy(
                        latitude = point.latitude(),
                        longitude = point.longitude()
                    )
                    hideShimmer()
                }
                StopSelectionState.WHERE_TO,
                StopSelectionState.WHERE_TO_MAP,
                StopSelectionState.WHERE_TO_MAP_SEARCHING -> {
                    _whereToAddress.value = stop.copy(
                        latitude = point.latitude(),
                        longitude = point.longitude()
                    )
                    hideShimmer()
                }
                else -> return@withData
            }
            // Runs after hideShimmer, which has already turned a searching state into its map or
            // plain variant.
            updateSelectionState()
        }
    }


    /**
     * Moves to SELECTED only when both stops exist and no map mode is active. After a map pick the
     * state is PICKUP_MAP, PICKUP or WHERE_TO_MAP, so the move then waits for onContinueSelected
     * or, from PICKUP, for a destination.
     */
    private fun updateSelectionState() {
        if (_pickupAddress.value != null && _whereToAddress.value != null &&
            stopSelectionState.value !in listOf(
                StopSelectionState.PICKUP_MAP_SEARCHING,
                StopSelectionState.WHERE_TO_MAP,
                StopSelectionState.WHERE_TO_MAP_SEARCHING,
                StopSelectionState.PICKUP_MAP
            )
        ) {
            _selectionState.value = StopSelectionState.SELECTED
        }
    }

    /**
     * Does nothing unless both stops are set. The response replaces them with the server's first
     * and last stops and saves the quote id.
     */
    fun postTaxiStops() {
        pickupStop.value?.let {
            whereToStop.value?.let { stop ->
                withResultData(
                    postTaxiStopsUseCase.invoke(TaxiStopsParams(listOf(it, stop)))
                        .filterNotNull()
                ) {
                    quoteId = it?.quoteId
                    _pickupAddress.value = it?.stops?.firstOrNull()
                    _whereToAddress.value = it?.stops?.lastOrNull()
                    setupStateByEstimation(it)
                }
            }
        }
    }

    /**
     * An estimates list, even an empty one, gives TAXI_AVAILABLE; a null quote or null estimates
     * gives TAXI_UNAVAILABLE.
     */
    private fun setupStateByEstimation(taxiInfo: TaxiQuote?) {
        _selectionState.value = taxiInfo?.estimates?.let {
            setupEstimation(it)
            StopSelectionState.TAXI_AVAILABLE
        } ?: StopSelectionState.TAXI_UNAVAILABLE
    }

    /**
     * The previous selection is kept by id. With estimates a, b, c and b selected before, b stays
     * selected; with no previous selection, index 0 (a) is selected.
     */
    private fun setupEstimation(estimates: List<Estimate>) {
        val selectedId = _listOfEstimations.value?.firstOrNull { it.selected }?.id

        _listOfEstimations.value = estimates.mapIndexed { index, estimate ->
            estimate.let {
                when {
                    it.id == selectedId -> {
                        _selectedEstimation.value = it
                        it.copy(selected = true)
                    }
                    selectedId == null && index == 0 -> {
                        _selectedEstimation.value = it
                        it.copy(selected = true)
                    }
                    else -> it
                }
            }
        }
    }

    fun loadTaxiRoute() {
        // Point.fromLngLat takes longitude first, so the stored fields are swapped into that
        // order.
        pickupStop.value?.let { start ->
            whereToStop.value?.let { stop ->
                getRoute(
                    Point.fromLngLat(start.longitude, start.latitude),
                    Point.fromLngLat(stop.longitude, stop.latitude)
                )
            }
        }
    }

    private fun getRoute(origin: Point?, destination: Point?) {
        // Both ends are required; a missing one means no request is sent.
        if (origin == null || destination == null) return
        val flow = getTaxiRouteUseCase.invoke(TaxiRouteParams(origin, destination), true)
        withData(viewModelScope, ioContext(), flow) {
            _taxiRoute.value = it
        }
    }

    private fun hideShimmer() {
        // Only the two searching states change; for any other state the return leaves the value
        // untouched.
        _selectionState.apply {
            value = when (value) {
                StopSelectionState.PICKUP_MAP_SEARCHING -> hidePickupShimmer()
                StopSelectionState.WHERE_TO_MAP_SEARCHING -> StopSelectionState.WHERE_TO_MAP
                else -> return
            }
        }
    }

    /**
     * Returns to plain PICKUP when no destination exists yet, otherwise to the map variant.
     */
    private fun hidePickupShimmer(): StopSelectionState =
        if (_whereToAddress.value == null) StopSelectionState.PICKUP
        else StopSelectionState.PICKUP_MAP

    private fun showShimmer() {
        // Plain and map selection states both move to their searching variant; any other state is
        // left as it is.
        _selectionState.apply {
            value = when (value) {
                StopSelectionState.PICKUP, StopSelectionState.PICKUP_MAP ->
                    StopSelectionState.PICKUP_MAP_SEARCHING
                StopSelectionState.WHERE_TO, StopSelectionState.WHERE_TO_MAP ->
                    StopSelectionState.WHERE_TO_MAP_SEARCHING
                else -> return
            }
        }
    }

    private fun setupSelectionState(selectionState: StopSelectionState) {
        _selectionState.value = selectionState
    }

    fun setupStop(item: TaxiStop) {
        // A stop picked for pickup moves the flow on to the destination, and a destination goes
        // straight to SELECTED. Other states ignore the pick.
        when (_selectionState.value) {
            StopSelectionState.PICKUP, StopSelectionState.PICKUP_MAP -> {
                _pickupAddress.value = item
                onWhereTo()
            }
            StopSelectionState.WHERE_TO, StopSelectionState.WHERE_TO_MAP -> {
                _whereToAddress.value = item
                _selectionState.value = StopSelectionState.SELECTED
            }
            else -> {}
        }
    }

    /**
     * The map variant is used when the other stop is already set. Clearing the list keeps old
     * results from showing for the other field.
     */
    fun onWhereTo() {
        setupSelectionState(
            if (pickupStop.value == null) StopSelectionState.WHERE_TO
            else StopSelectionState.WHERE_TO_MAP
        )
        initStopValues()
    }

    fun onPickup() {
        setupSelectionState(
            if (whereToStop.value == null) StopSelectionState.PICKUP
            else StopSelectionState.PICKUP_MAP
        )
        initStopValues()
    }

    fun onContinueSelected() {
        _selectionState.apply {
            // From TAXI_AVAILABLE the booking starts and the state shows loading. A map mode
            // confirms the selection, and any other state does nothing.
            value = when (value) {
                StopSelectionState.TAXI_AVAILABLE -> {
                    bookTaxi()
                    StopSelectionState.TAXI_BOOKING_LOADING
                }
                StopSelectionState.PICKUP_MAP, StopSelectionState.WHERE_TO_MAP -> StopSelectionState.SELECTED
                else -> return
            }
        }
    }

    private fun bookTaxi() {
        // Needs both a selected estimate and a quote id. The result goes to updateBooking even
        // when it is null, but syncing starts only for a real booking.
        _selectedEstimation.value?.let { estimate ->
            quoteId?.let { quoteId ->
                withResultData(createBookingUseCase.invoke(TaxiBookingParams(quoteId, estimate.id))) {
                    updateBooking(it)
                    it?.let {
                        bookingHelper.startBookingSync()
                    }
                }
            }
        }
    }

    /**
     * Geocoding and the driver lookup run independently for the same point.
     */
    fun getPinPointData(point: Point) {
        getAddressFromPoint(point)
        getTaxiVehiclesList(point)
    }

    fun getTaxiVehiclesList(point: Point) {
        // Drivers are fetched only while the pickup is being chosen.
        if (_selectionState.value != StopSelectionState.PICKUP
            && _selectionState.value != StopSelectionState.PICKUP_MAP
            && _selectionState.value != StopSelectionState.PICKUP_MAP_SEARCHING
        ) return
        getTaxiDrivers(point)
    }

    fun updateEstimates(item: Estimate) {
        // Changes are blocked while a booking request is in flight. The item is marked selected by
        // id, and every other estimate is marked unselected.
        if (_selectionState.value == StopSelectionState.TAXI_BOOKING_LOADING) return
        _selectedEstimation.value = item
        _listOfEstimations.value = _listOfEstimations.value?.map {
            it.copy(selected = it.id == item.id)
        }
    }

    fun cancelTaxiRide() {
        // Requires a booking id. On success the state becomes TAXI_RIDE_CANCELED before the helper
        // cancels.
        booking.value?.id?.let {
            withResultData(cancelTaxiRideUseCase.invoke(CancelRideParams(it))) {
                _selectionState.value = StopSelectionState.TAXI_RIDE_CANCELED
                bookingHelper.cancelBooking()
            }
        }
    }

    private fun fetchWalletData() {
        val flow = getWalletDataUseCase.invoke(useCache = false)
        withData(viewModelScope, ioContext(), flow) {
            _walletData.value = it
        }
    }

    fun onBackPressed() {
        // Only the destination is cleared; the pickup stays.
        _whereToAddress.value = null
        setupSelectionState(StopSelectionState.PICKUP)
    }

    fun updateBooking(booking: Booking?) {
        // The booking status is itself a selection state and drives the screen.
        _booking.value = booking
        _selectedEstimation.value = booking?.estimate
        val status = booking?.status
        if (booking != null && status != null) {
            when (status) {
                // During a ride the pickup becomes the ride's origin stop when there is one; in
                // other statuses it becomes the first booked stop.
                StopSelectionState.TAXI_IN_RIDE -> {
                    booking.originTaxiStop?.let { stop ->
                        _pickupAddress.value = stop
                    }
                }
                else -> {
                    _pickupAddress.value = booking.stops?.firstOrNull()
                }
            }
        } else if (stopSelectionState.value == StopSelectionState.TAXI_RIDE_CANCELED) {
            _pickupAddress.value = null
        }
        // The destination is always the last booked stop, or null.
        _whereToAddress.value = booking?.stops?.lastOrNull()
        // A completed or cancelled ride, or a missing booking or status, returns to PICKUP; any
        // other status is shown as it is. For example, TAXI_IN_RIDE stays TAXI_IN_RIDE, and
        // TAXI_RIDE_COMPLETED becomes PICKUP.
        setupSelectionState(
            booking?.status?.let {
                if (it !in listOf(StopSelectionState.TAXI_RIDE_COMPLETED, StopSelectionState.TAXI_RIDE_CANCELED))
                    it
                else StopSelectionState.PICKUP
            } ?: StopSelectionState.PICKUP
        )
    }

    fun updateSwrveCard(data: EmbeddedCampaign) {
        // Only the first campaign is shown; an empty list clears the card.
        _swrveCard.value = data.campaignDataList.firstOrNull()
    }

    fun getTaxiArrivingRoute() {
        // The driver's approach route goes from the pickup to the driver's current location.
        val origin = pickupStop.value.toPoint()
        val destination = booking.value?.driver?.currentLocation
        getRoute(origin = origin, destination = destination)
    }

    fun getTaxiInRideRoute() {
        // The in-ride route goes from the driver's current location to the destination.
        val origin = booking.value?.driver?.currentLocation
        val destination = whereToStop.value.toPoint()
        getRoute(origin = origin, destination = destination)
    }

    /**
     * Delays are in milliseconds and are chosen in getPinAnimationDelay.
     */
    companion object {
        const val DEFAULT_DELAY = 800L
        const val ESTIMATION_DELAY = 0L
        const val SEARCHING_DELAY = 0L
    }
}
