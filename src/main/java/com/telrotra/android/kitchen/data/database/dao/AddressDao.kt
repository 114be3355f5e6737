/*
 * Reads and replaces AddressLocal rows in address_data, either as one-off results or as Flows that
 * Room re-emits when the table changes. The delivery address is the row whose type is 'delivery'.
 * resetTable runs deleteAll and the inherited insert in one transaction, so both steps commit
 * together.
 */
package com.telrotra.android.kitchen.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.telrotra.android.kitchen.data.database.dbModels.address.AddressLocal

import kotlinx.coroutines.flow.Flow

@Dao
interface AddressDao : BaseDao<AddressLocal> {

    @Transaction
    @Query("SELECT * FROM address_data")
    fun getAllItems(): List<AddressLocal>

    @Transaction
    @Query("SELECT * FROM address_data")
    fun getAllItemsAsFlow(): Flow<List<AddressLocal>>

    /**
     * If several rows have type 'delivery', Room returns the first one; it returns null when there
     * are none.
     */
    @Transaction
    @Query("SELECT * FROM address_data WHERE type = 'delivery'")
    fun getDeliveryAddress(): AddressLocal?

    @Transaction
    @Query("SELECT * FROM address_data WHERE type = 'delivery'")
    fun getDeliveryAddressAsFlow(): Flow<AddressLocal?>

    /**
     * Returns the number of rows removed.
     */
    @Transaction
    @Query("DELETE FROM address_data")
    fun deleteAll(): Int

    @Transaction
    suspend fun resetTable(addresses: List<AddressLocal>): List<Long> {
        // Insert uses REPLACE, so when rows in the list share a key, the last one wins.
        deleteAll()
        return insert(addresses)
    }

}
