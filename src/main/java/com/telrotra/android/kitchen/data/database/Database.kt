/*
 * Declares the Room database holding the address and kitchen item tables, at schema version 1 with
 * no exported schema. DataConverters apply to every entity, and Room generates the class and both
 * DAO accessors.
 */
package com.telrotra.android.kitchen.data.database

import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.telrotra.android.kitchen.data.database.dao.AddressDao
import com.telrotra.android.kitchen.data.database.dao.KitchenItemDao
import com.telrotra.android.kitchen.data.database.dbModels.KitchenItemLocal
import com.telrotra.android.kitchen.data.database.dbModels.address.AddressLocal
import com.telrotra.android.kitchen.data.database.dbTypeConverters.DataConverters

/**
 * Changing either entity's columns requires raising the version and adding a migration, or Room
 * fails when it opens the database.
 */
@androidx.room.Database(
        entities = [
            AddressLocal::class, KitchenItemLocal::class
        ], version = 1, exportSchema = false
)
@TypeConverters(DataConverters::class)
abstract class Database : RoomDatabase() {

    abstract fun addressDao(): AddressDao

    /**
     * Gives access to KitchenItemLocal rows in kitchen_data.
     */
    abstract fun restaurantDao(): KitchenItemDao

}
