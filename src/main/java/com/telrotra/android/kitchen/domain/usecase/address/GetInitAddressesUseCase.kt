/*
 * Emits the addresses to start with: null at first, then each saved kitchen address list, then a
 * one-item list for every non-null user address. A state flow holds the current value and is
 * merged with a flow that emits nothing itself and only writes into that state.
 */
package com.telrotra.android.kitchen.domain.usecase.address

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class GetInitAddressesUseCase(private val getUserAddressUseCase: GetUserAddressUseCase,
                              private val getSavedKitchenAddressesUseCase: GetSavedKitchenAddressesUseCase) : BaseUseCase<BaseParams, List<AddressItem>?>() {
    override fun invoke(params: BaseParams, value: Boolean): Flow<List<AddressItem>?> {
        return asFlowFromSource {
            MutableStateFlow<List<AddressItem>?>(null).let { addresses ->
                merge(addresses, flow<List<AddressItem>?> {
                    // For each saved list, the user address flow is collected to its end before
                    // the next saved list is handled. So a later user address replaces the saved
                    // list in the state.
                    getSavedKitchenAddressesUseCase.invoke(params, true).map {
                        addresses.value = it
                        getUserAddressUseCase.invoke(params, true)
                                .filterNotNull().map {
                                    addresses.value = listOf(it)
                                }.collect()
                    }.collect()
                })
            }
        }
    }
}
