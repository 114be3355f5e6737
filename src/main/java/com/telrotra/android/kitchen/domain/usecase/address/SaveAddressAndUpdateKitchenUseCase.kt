/*
 * Saves a created or edited address, then refreshes the kitchen, and returns the saved address as
 * a ResultData flow built by fromServer.
 */
package com.telrotra.android.kitchen.domain.usecase.address

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.domain.repo.address.AddressRepository
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.params.address.AddressesParams
import kotlinx.coroutines.flow.Flow

class SaveAddressAndUpdateKitchenUseCase constructor(
    private val repository: AddressRepository,
    private val kitchenRepository: KitchenRepository
) : BaseUseCase<AddressesParams, AddressItem>() {

    override operator fun invoke(params: AddressesParams): Flow<ResultData<AddressItem>> {

        return fromServer {

            // The save runs first so that the kitchen update only starts after the address call
            // has returned.
            val item = repository.createOrEditAddress(params.address)

            // The result of this call is dropped, and the flow carries the saved address.
            kitchenRepository.updateKitchen()

            item
        }
    }
}
