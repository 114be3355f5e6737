/*
 * Holds one stored address as a row of the address_data table, keyed by a string id that defaults
 * to empty.
 */
package com.telrotra.android.kitchen.data.database.dbModels.address

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The type default reads isDelivery, which works because isDelivery is declared first; leaving
 * type out with isDelivery = true stores "delivery", otherwise "default".
 */
@Entity(tableName = "address_data")
data class AddressLocal(
    @PrimaryKey var id: String = "",
    @ColumnInfo(name = "isDelivery") var isDelivery: Boolean,
    @ColumnInfo(name = "type") var type: String = if (isDelivery) "delivery" else "default",
    @ColumnInfo(name = "addressLine1") var addressLine1: String,
    @ColumnInfo(name = "zipCode") var zipCode: String,
    @ColumnInfo(name = "city") var city: String,
    @ColumnInfo(name = "country") var country: String,
    @ColumnInfo(name = "lat") var lat: Double,
    @ColumnInfo(name = "lon") var lon: Double,
    @ColumnInfo(name = "instructions") var instructions: String,
    @ColumnInfo(name = "addressLine2") var addressLine2: String,
    @ColumnInfo(name = "entrance") var entrance: String?,
)
