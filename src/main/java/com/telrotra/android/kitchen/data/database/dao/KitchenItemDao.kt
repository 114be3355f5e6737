/*
 * Reads and replaces KitchenItemLocal rows in kitchen_data, either as plain lists or as Flows
 * re-emitted on table changes. resetTable clears the table and inserts the given items in one
 * transaction, returning their row ids.
 */
package com.telrotra.android.kitchen.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.telrotra.android.kitchen.data.database.dbModels.KitchenItemLocal

import kotlinx.coroutines.flow.Flow

@Dao
interface KitchenItemDao : BaseDao<KitchenItemLocal> {

    @Transaction
    @Query("SELECT * FROM kitchen_data")
    fun getAllItems(): List<KitchenItemLocal>

    @Transaction
    @Query("SELECT * FROM kitchen_data")
    fun getAllItemsAsFlow(): Flow<List<KitchenItemLocal>>

    /**
     * Emits null while no row has the id, then emits the row once it exists.
     */
    @Transaction
    @Query("SELECT * FROM kitchen_data where id = :id")
    fun getItemAsFlow(id: String): Flow<KitchenItemLocal?>

    @Transaction
    @Query("DELETE FROM kitchen_data")
    fun deleteAll(): Int

    /**
     * An empty list leaves the table empty and returns an empty id list.
     */
    @Transaction
    suspend fun resetTable(t: List<KitchenItemLocal>): List<Long> {
        deleteAll()
        return insert(t)
    }

}
