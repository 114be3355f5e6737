/*
 * Holds the debug screen's location-simulation state: the latitude and longitude text being typed,
 * the toggle as set in this session, and the point and toggle read back from storage through the
 * use cases. Typed text goes through onLatitudeChange and onLongitudeChange into private state
 * flows. observeChange debounces and deduplicates each flow, then validateCoordinate either
 * publishes the offending text to coordinateError or saves a point once both values are valid. The
 * init block starts all four observers on viewModelScope with ioContext(), so the saved values
 * load independently of user input.
 */
package com.telrotra.android.core.presentation.debug

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.common.extnFunctions.isValidLatitude
import com.telrotra.android.core.common.extnFunctions.isValidLongitude
import com.telrotra.android.core.domain.usecase.GetLocationSimulationEnabled
import com.telrotra.android.core.domain.usecase.GetSimulatedPointUseCase
import com.telrotra.android.core.domain.usecase.SaveLocationSimulationEnabled
import com.telrotra.android.core.domain.usecase.SaveSimulatedPointUseCase
import com.telrotra.android.core.params.LocationSimulationEnabledParams
import com.telrotra.android.core.params.SimulatedPointParams
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.core.shared.viewmodel.withData
import com.mapbox.geojson.Point
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest

class DebugToolViewModel(private val saveSimulatedPointUseCase: SaveSimulatedPointUseCase,
                         getSimulatedPointUseCase: GetSimulatedPointUseCase,
                         getLocationSimulationEnabled: GetLocationSimulationEnabled,
                         private val saveLocationSimulationEnabled: SaveLocationSimulationEnabled) : BaseViewModel() {

    /**
     * Toggle as the user sets it here, starting false; _savedLocationSimulationEnabled separately
     * mirrors what the use case reports.
     */
    private val _locationSimulationEnabled = mutableStateFlowOf(false)
    /**
     * Starts without a value; validateCoordinate treats that like blank text.
     */
    private val _locationLatitudeSimulation = mutableStateFlow<String>()
    private val _locationLongitudeSimulation = mutableStateFlow<String>()
    private val _savedSimulatedPoint = mutableStateFlow<Point>()
    private val _savedLocationSimulationEnabled = mutableStateFlowOf(false)
    /**
     * Holds the rejected input text itself, not a message; as a StateFlow it re-emits only when
     * the bad text differs from the last one.
     */
    private val _coordinateError = mutableStateFlow<String>()

    val locationSimulationEnabled: StateFlow<Boolean> = asStateFlow(_locationSimulationEnabled)
    val savedLocationSimulationEnabled: StateFlow<Boolean> = asStateFlow(_savedLocationSimulationEnabled)
    val coordinateError: StateFlow<String?> = asStateFlow(_coordinateError)
    val savedSimulatedPoint: StateFlow<Point?> = asStateFlow(_savedSimulatedPoint)

    /**
     * The trailing Unit fixes the lambda's type to (String) -> Unit, whatever emitValue returns.
     */
    val onLatitudeChange = { value: String ->
        _locationLatitudeSimulation.emitValue(value)
        Unit
    }

    val onLongitudeChange = { value : String ->
        _locationLongitudeSimulation.emitValue(value)
        Unit
    }

    /**
     * Runs at construction, so stored values and input validation are live before the screen
     * binds.
     */
    init {
        observeSaveSimulatedPoint(getSimulatedPointUseCase)
        observeLocationSimulationEnabled(getLocationSimulationEnabled)
        observeLatitudeChange()
        observeLongitudeChange()
    }

    private fun observeLocationSimulationEnabled(getLocationSimulationEnabled: GetLocationSimulationEnabled) =
            withData(viewModelScope, ioContext(), getLocationSimulationEnabled(value = true)) { isEnabled ->
                _savedLocationSimulationEnabled.value = isEnabled
            }

    private fun observeSaveSimulatedPoint(getSimulatedPointUseCase: GetSimulatedPointUseCase) =
            withData(viewModelScope, ioContext(), getSimulatedPointUseCase(value = true)) { point ->
                _savedSimulatedPoint.value = point
            }

    /**
     * A latitude edit is checked against the current longitude text; only the latitude can raise
     * an error on this path.
     */
    private fun observeLatitudeChange() =
            observeChange(_locationLatitudeSimulation) { validateCoordinate(it, _locationLongitudeSimulation.value, true) }

    private fun observeLongitudeChange() =
            observeChange(_locationLongitudeSimulation) { validateCoordinate(_locationLatitudeSimulation.value, it, false) }


    /**
     * Example: latitude edit "abc" fails isValidLatitude, so "abc" goes to coordinateError. A
     * valid latitude with the longitude still null matches no branch, so nothing is saved until
     * both pass.
     */
    private fun validateCoordinate(latitude: String?, longitude: String?, isLatitude: Boolean) {
        // Clearing the edited field returns silently, so it neither errors nor overwrites the
        // saved point.
        if (isLatitude && latitude.isNullOrBlank()) return
        if (!isLatitude && longitude.isNullOrBlank()) return
        when {
            isLatitude && latitude?.isValidLatitude() == false -> _coordinateError.value = latitude
            !isLatitude && longitude?.isValidLongitude() == false -> _coordinateError.value = longitude
            latitude?.isValidLatitude() == true && longitude?.isValidLongitude() == true -> {
                saveValue(latitude, longitude)
            }
        }
    }

    private fun saveValue(latitude: String, longitude: String) {
        // Point.fromLngLat takes longitude first, so the arguments are swapped relative to this
        // method's parameters.
        saveSimulatedPointUseCase(SimulatedPointParams(Point.fromLngLat(longitude.toDouble(), latitude.toDouble())), "default_value")
    }

    /**
     * The local flow updates at once; the persisted value returns through the observer on
     * _savedLocationSimulationEnabled.
     */
    fun onLocationSimulationEnabled(enabled: Boolean) {
        _locationSimulationEnabled.value = enabled
        saveLocationSimulationEnabled(LocationSimulationEnabledParams(enabled), "default_value")
    }

    /**
     * mapLatest cancels a pending delay when new text arrives, so only text left unchanged for 600
     * ms passes. Example: "45" then "45." then "45" within 600 ms yields only "45", and
     * distinctUntilChanged drops it if "45" was already the last value passed on.
     */
    private fun observeChange(state: MutableStateFlow<String?>, onChange: (it: String?) -> Unit) =
            withData(this.viewModelScope, ioContext(), state
                    .mapLatest {
                        // debounce input before it is validated
                        delay(600L)
                        it
                    }
                    .distinctUntilChanged()) { value -> onChange(value) }
}
