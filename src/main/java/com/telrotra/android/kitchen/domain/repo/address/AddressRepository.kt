/*
 * Declares the address storage contract that the address use cases depend on. The local saved list
 * and the delivery address can be read once or as a Flow. Edits take and return a presentation
 * item, while saving to local takes remote entities.
 */
package com.telrotra.android.kitchen.domain.repo.address

import com.telrotra.android.core.data.entity.kitchen.address.AddressRemote
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import kotlinx.coroutines.flow.Flow

interface AddressRepository {
    suspend fun updateAddresses(location: String?): List<Long>
    suspend fun getSavedAddressesFromLocalAsFlow(): Flow<List<AddressItem>>
    suspend fun getSavedAddressesFromLocal(): List<AddressItem>
    suspend fun getAddressesFromServer(): List<AddressItem>
    suspend fun getDeliveryAddress(): AddressItem
    suspend fun getDeliveryAddressAsFlow(): Flow<AddressItem>
    suspend fun createOrEditAddress(addressItem: AddressItem): AddressItem
    suspend fun deleteAddress(id: String): List<Long>
    suspend fun saveAddressesToLocal(addresses: List<AddressRemote>)
}
