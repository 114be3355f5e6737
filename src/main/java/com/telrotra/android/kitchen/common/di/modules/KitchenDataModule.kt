/*
 * Provides the Room database and its DAOs as singletons, so every DAO user works against one
 * database instance.
 */
package com.telrotra.android.kitchen.common.di.modules

import androidx.room.Room
import com.telrotra.android.kitchen.data.database.Database
import com.telrotra.android.kitchen.data.database.dao.AddressDao
import com.telrotra.android.kitchen.data.database.dao.KitchenItemDao
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

private const val DB_NAME = "telrotra_local.db"
val kitchenDataModule = module {
    // When the schema version changes without a matching migration, Room drops and rebuilds the
    // tables, so stored items and addresses are lost.
    single {
        Room.databaseBuilder(androidApplication(), Database::class.java, DB_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    single<KitchenItemDao> { get<Database>().restaurantDao() }

    single<AddressDao> { get<Database>().addressDao() }
}
