/*
 * Stores the address the user picked through the repository's create-or-edit call and returns the
 * stored item as a ResultData flow from fromServer.
 */
package com.telrotra.android.kitchen.domain.usecase.address

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.domain.repo.address.AddressRepository
import com.telrotra.android.kitchen.params.address.AddressesParams
import kotlinx.coroutines.flow.Flow

/**
 * When user selects any address, this use case will be invoked
 * */
class SaveSelectedAddressUseCase constructor(
    private val repository: AddressRepository
) : BaseUseCase<AddressesParams, AddressItem>() {

    override operator fun invoke(params: AddressesParams): Flow<ResultData<AddressItem>> {

        // No kitchen refresh follows here, so the repository result is the only thing emitted.
        return fromServer {  repository.createOrEditAddress(params.address) }
    }
}
