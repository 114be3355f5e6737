package com.telrotra.android.kitchen.domain.usecase.address

import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.data.presentationModels.address.hasNoResults
import com.telrotra.android.kitchen.params.address.AddressQueryParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.combine

/**
 * When user types something, to get the searched value this use case will be invoked
 * It uses two data sources, one from mapbox and other with the drop-off stations
 * */
class GetSearchedAddressUseCase constructor(
    private val getAddressFromQueryUseCase: GetAddressFromQueryUseCase,
    private val getDropOffStationsUseCase: GetDropOffStationsUseCase
) :
    BaseUseCase<AddressQueryParams, List<AddressItem>>() {

    /**
     * combine waits until both sources have emitted once, then re-emits with the latest pair
     * whenever either source emits again.
     */
    override operator fun invoke(
        params: AddressQueryParams,
        fastFlow: Boolean
    ): Flow<List<AddressItem>>{
        return asFlowFromSource {

            // First we get all the list of address from mapbox
            getAddressFromQueryUseCase.invoke(params, true).filterNotNull()
                .combine(
                    // Now we get the list of drop-off stations
                    getDropOffStationsUseCase.invoke(params, true)
                ) { allAddress, allStations ->

                    // compose the list and send to view
                        if(allAddress.hasNoResults() && allStations.isNotEmpty()){
                            // No address results, so the station list alone is shown.
                            allStations
                        } else if(allAddress.hasNoResults() && allStations.isEmpty()){
                            // Neither source found anything, so the address list is passed on as
                            // it is and the view gets whatever hasNoResults matched.
                            allAddress
                        } else {
                            // Stations go first and the address results follow them.
                            val items = allStations.toMutableList()

                            items.addAll(allAddress)

                            items
                        }
                }
        }
    }
}
