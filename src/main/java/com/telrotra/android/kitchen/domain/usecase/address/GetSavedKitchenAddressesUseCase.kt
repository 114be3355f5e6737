/*
 * Exposes the saved addresses read from local storage by the repository as a flow through
 * asFlowFromSource, which lets the initial address loader combine them with the user address.
 */
package com.telrotra.android.kitchen.domain.usecase.address

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.domain.repo.address.AddressRepository
import kotlinx.coroutines.flow.Flow

class GetSavedKitchenAddressesUseCase(private val repository: AddressRepository) : BaseUseCase<BaseParams, List<AddressItem>>() {
    override fun invoke(params: BaseParams, value: Boolean): Flow<List<AddressItem>> {
        return asFlowFromSource { repository.getSavedAddressesFromLocalAsFlow() }
    }
}
