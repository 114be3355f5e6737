/*
 * Deletes a saved address through the address repository inside the base use case's server
 * wrapper, and refreshes the kitchen when the removed address was the delivery one. The result
 * carries no data, only ResultData's status.
 */
package com.telrotra.android.kitchen.domain.usecase.address

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.domain.repo.address.AddressRepository
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.params.address.AddressParams
import kotlinx.coroutines.flow.Flow

class DeleteAddressUseCase(
    private val repository: AddressRepository,
    private val kitchenRepository: KitchenRepository
) :
    BaseUseCase<AddressParams, Unit>() {
    override fun invoke(params: AddressParams): Flow<ResultData<Unit>> = fromServer {
        repository.deleteAddress(params.addressItem.id)
        // This runs after the delete, so it is skipped if the delete throws. The KitchenInfo it
        // returns is discarded, and the if-expression gives the Unit result.
        if(params.addressItem.isDelivery){
            kitchenRepository.updateKitchen()
        }
    }
}
