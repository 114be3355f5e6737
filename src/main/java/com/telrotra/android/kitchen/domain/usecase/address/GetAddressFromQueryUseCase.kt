/*
 * Searches addresses by text near a given proximity location through the map helper's callback API
 * and exposes the answers as a state flow. The flow starts as an empty list, and when the helper
 * replies with results they replace it.
 */
package com.telrotra.android.kitchen.domain.usecase.address

import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.common.helpers.KitchenMapboxHelper
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.params.address.AddressQueryParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GetAddressFromQueryUseCase(private val kitchenMapboxHelper: KitchenMapboxHelper) :
    BaseUseCase<AddressQueryParams, List<AddressItem>?>() {

    override fun invoke(params: AddressQueryParams, forceRefresh: Boolean): Flow<List<AddressItem>?> {
        return asFlowFromSource {
            val result = MutableStateFlow<List<AddressItem>>(listOf())
                kitchenMapboxHelper.getAddressFromUserSearch(
                    params.query,
                    params.proximityLocation
                ) {
                    // A null or empty reply becomes a single no-results placeholder item. For
                    // example, if the reply is [], the value becomes [placeholder]. So an empty
                    // list only means the helper has not answered yet.
                    result.value = if(it.isNullOrEmpty()){
                        listOf(AddressItem.createNoResultsFound())
                    } else {
                        it
                    }
                }
            result
        }
    }
}
