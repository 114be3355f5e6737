/*
 * Updates the saved addresses for a location, then refreshes the kitchen, and emits the refreshed
 * kitchen info as a ResultData flow from fromServer.
 */
package com.telrotra.android.kitchen.domain.usecase.address

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo
import com.telrotra.android.kitchen.domain.repo.address.AddressRepository
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.params.address.AddressWithLocationParams
import kotlinx.coroutines.flow.Flow

class UpdateAddressesAndKitchenUseCase constructor(
    private val repository: AddressRepository,
    private val kitchenRepository: KitchenRepository
) : BaseUseCase<AddressWithLocationParams, KitchenInfo>() {

    override operator fun invoke(params: AddressWithLocationParams): Flow<ResultData<KitchenInfo>> {

        // The result of updateAddresses is discarded, and the kitchen refresh only starts after
        // this call has returned.
        return fromServer {  repository.updateAddresses(params.location)

            // As the last expression in the lambda, this call's KitchenInfo is the value the flow
            // emits.
            kitchenRepository.updateKitchen()
        }
    }
}
