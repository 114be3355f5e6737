/*
 * Builds the address list for a drawer and filters it by typed search. On creation it loads saved
 * kitchen addresses, resets a base list to a set-on-map entry, puts the saved addresses in front
 * of it, then fetches the user's current address and puts that in front too. Text passed to
 * onSearchQueryChanged is debounced: a non-empty term publishes search results ahead of the base
 * list, and an empty term republishes the base list. Each value written to listOfAddresses is a
 * new list, so later edits to the base list do not alter what was published.
 */
package com.telrotra.android.kitchen.vm

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.mutableSharedFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.withData
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.domain.usecase.address.DeleteAddressUseCase
import com.telrotra.android.kitchen.domain.usecase.address.GetSavedKitchenAddressesUseCase
import com.telrotra.android.kitchen.domain.usecase.address.GetSearchedAddressUseCase
import com.telrotra.android.kitchen.domain.usecase.address.GetUserAddressUseCase
import com.telrotra.android.kitchen.params.address.AddressParams
import com.telrotra.android.kitchen.params.address.AddressQueryParams
import com.mapbox.geojson.Point
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest

class AddressDrawerViewModel(
    private val getUserAddressUseCase: GetUserAddressUseCase,
    getSavedKitchenAddressesUseCase: GetSavedKitchenAddressesUseCase,
    private val getSearchedAddressUseCase: GetSearchedAddressUseCase,
    private val removeAddressUseCase: DeleteAddressUseCase
) : BaseViewModel() {
    private var displaySearchResults = false
    /**
     * Base list without search hits; it is replaced when saved addresses load and grows at index 0
     * afterwards, and both searches and empty queries rebuild from it.
     */
    private var itemsWithoutSearchResults = mutableListOf<AddressItem>()
    private val _listOfAddress = mutableStateFlow<List<AddressItem>>()
    private val _searchTerm = mutableSharedFlow<String>()

    var listOfAddresses = _listOfAddress.asStateFlow()

    /**
     * Point sent with searches; it stays at longitude 0, latitude 0 until the user's address
     * arrives, so searches typed before then use that point.
     */
    private var userCurrentLocation = Point.fromLngLat(0.0, 0.0)

    init {
        initAddresses(getSavedKitchenAddressesUseCase)
        observeSearchText()
    }

    /**
     * A function value so the UI can pass it as a callback; each call emits the text into
     * _searchTerm.
     */
    val onSearchQueryChanged: (String) -> Unit = {
        _searchTerm.emitValue(it)
    }

    private fun initAddresses(getSavedKitchenAddressesUseCase: GetSavedKitchenAddressesUseCase) {
        withData(
            scope = viewModelScope,
            dispatcher = ioContext(),
            flow = getSavedKitchenAddressesUseCase.invoke(value = true),
            onSuccess = {
                itemsWithoutSearchResults = mutableListOf(AddressItem.createSetLocationOnMap())
                _listOfAddress.value = itemsWithoutSearchResults.toList()
                addAddresses(it)
                addCurrentLocationToList()
            }
        )
    }

    private fun observeSearchText() {
        withData(
            viewModelScope,
            ioContext(),
            // Debounces typing; an empty query resets the list immediately
            _searchTerm.mapLatest {
                // mapLatest cancels a pending delay when a newer term arrives, so only a term left
                // unchanged for 300 ms reaches the search.
                delay(if (it.isNullOrEmpty()) 0 else 300)
                it
            },
        ) {
            if (it.isNullOrEmpty()) {
                initValues()
            } else {
                searchAddresses(it)
            }
        }
    }

    private fun addAddresses(addresses: List<AddressItem>?) {
        // Null or empty input leaves both the base list and the published value untouched.
        if (addresses.isNullOrEmpty()) return

        itemsWithoutSearchResults.addAll(0, addresses)
        _listOfAddress.value = itemsWithoutSearchResults.toList()
    }

    private fun addCurrentLocationToList() {
        withData(
            viewModelScope,
            ioContext(),
            getUserAddressUseCase.invoke(fastFlow = true),
            onSuccess = {
                it?.let {
                    // Stored before inserting so that later searches are sent with this point.
                    userCurrentLocation = Point.fromLngLat(it.lon, it.lat)
                    addAddresses(listOf(it))
                }
            }
        )
    }

    private fun searchAddresses(it: String) {
        withData(
            viewModelScope,
            ioContext(),
            getSearchedAddressUseCase.invoke(AddressQueryParams(it, userCurrentLocation), true),
            onSuccess = {
                val items = mutableListOf<AddressItem>()
                items.addAll(it)
                items.addAll(itemsWithoutSearchResults)

                _listOfAddress.value = items
            }
        )
    }

    private fun initValues() {
        _listOfAddress.value = itemsWithoutSearchResults.toList()
    }

    /**
     * Runs the delete use case with an empty result handler, so the displayed list is not changed
     * here.
     */
    fun removeAddress(address: AddressItem) {
        removeAddressUseCase(AddressParams(address))
            .withResultData {
            }
    }
}
