/*
 * Keeps a local address table in step with a kitchen API service, converting between remote, local
 * and AddressItem forms through four mappers. Reads come from the DAO. Server calls that return
 * address lists hand the whole list to resetTable, so the local table follows the server's
 * response rather than being patched item by item.
 */
package com.telrotra.android.kitchen.domain.repo.address

import com.telrotra.android.core.data.entity.kitchen.address.AddressRemote
import com.telrotra.android.kitchen.data.database.dao.AddressDao
import com.telrotra.android.kitchen.data.mappers.address.local.AddressFromLocalMapper
import com.telrotra.android.kitchen.data.mappers.address.local.AddressRemoteToLocal
import com.telrotra.android.kitchen.data.mappers.address.remote.AddressFromRemoteMapper
import com.telrotra.android.kitchen.data.mappers.address.remote.AddressToRemoteMapper
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.domain.repo.APIServiceKitchen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AddressDataRepository(
    private val addressRemoteToLocalMapper: AddressRemoteToLocal,
    private val addressToRemoteMapper: AddressToRemoteMapper,
    private val addressFromRemoteMapper: AddressFromRemoteMapper,
    private val addressFromLocalMapper: AddressFromLocalMapper,
    private val addressDao: AddressDao,
    private val kitchenApiService: APIServiceKitchen
) : AddressRepository {

    /**
     * Each DAO emission is mapped as a whole list, so subscribers get the mapped table again
     * whenever the DAO emits.
     */
    override suspend fun getSavedAddressesFromLocalAsFlow(): Flow<List<AddressItem>> =
        addressDao.getAllItemsAsFlow().map { addressFromLocalMapper.map(it) }

    override suspend fun getSavedAddressesFromLocal(): List<AddressItem> =
        addressDao.getAllItems().map { addressFromLocalMapper.map(it) }


    override suspend fun saveAddressesToLocal(addresses: List<AddressRemote>) {
        addressDao.resetTable(
            addressRemoteToLocalMapper.map(addresses)
        )
    }


    override suspend fun getAddressesFromServer(): List<AddressItem> =
        kitchenApiService.getAllAddress(null)
            .map { addressFromRemoteMapper.map(it) }

    /**
     * The server's response to the delete is taken as the new address list for resetTable.
     */
    override suspend fun deleteAddress(id: String): List<Long> =
        kitchenApiService.deleteAddress(id)
            .let { addressDao.resetTable(addressRemoteToLocalMapper.map(it)) }

    /**
     * Both creating and editing go through createAddress.
     */
    override suspend fun createOrEditAddress(addressItem: AddressItem): AddressItem {
        kitchenApiService.createAddress(addressToRemoteMapper.map(addressItem))
            .also { saveAddressesToLocal(it) }

        // Must run after saveAddressesToLocal, because the delivery address is read from the DAO,
        // not from the server response.
        return getDeliveryAddress()
    }

    override suspend fun getDeliveryAddressAsFlow(): Flow<AddressItem> =
        addressDao.getDeliveryAddressAsFlow().map { addressFromLocalMapper.map(it) }

    override suspend fun getDeliveryAddress(): AddressItem =
        addressFromLocalMapper.map(addressDao.getDeliveryAddress())

    /**
     * location goes straight to getAllAddress; getAddressesFromServer passes null and leaves the
     * DAO untouched.
     */
    override suspend fun updateAddresses(location: String?): List<Long> =
        kitchenApiService.getAllAddress(location)
            .let { addressDao.resetTable(addressRemoteToLocalMapper.map(it)) }
}
