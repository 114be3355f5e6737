/*
 * Exposes the stored delivery address as a flow by passing the repository's delivery-address flow
 * to the base use case's source wrapper without changing it.
 */
package com.telrotra.android.kitchen.domain.usecase.address

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.domain.repo.address.AddressRepository
import kotlinx.coroutines.flow.Flow

class GetDeliveryAddressUseCase(private val repository: AddressRepository) :
    BaseUseCase<BaseParams, AddressItem?>() {

    override fun invoke(params: BaseParams, forceRefresh: Boolean): Flow<AddressItem?> {
        return asFlowFromSource {
                repository.getDeliveryAddressAsFlow()
        }
    }
}
