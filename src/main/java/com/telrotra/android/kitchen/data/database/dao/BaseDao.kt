/*
 * Generic write operations that Room implements for each DAO extending this interface with a
 * concrete entity. Update and delete match rows by primary key.
 */
package com.telrotra.android.kitchen.data.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<E> {

    /**
     * Returns the new row id; on a key conflict the old row is removed and replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(t: E): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(t: List<E>): List<Long>

    /**
     * Returns the number of rows updated, which is 0 when no row has the key.
     */
    @Update
    suspend fun update(t: E): Int

    @Update
    suspend fun update(t: List<E>)

    @Delete
    suspend fun delete(t: E)

    @Delete
    suspend fun delete(t: List<E>): Int

}
