/*
 * Holds one address for display and selection, makes it a Parcelable, and turns it into a map
 * Feature or Point. writeToParcel and the nested Creator must stay in step: fields are written and
 * read back in the same order, and the enum travels as its name. The companion builds two
 * placeholder items, one for picking a spot on the map and one for an empty search. hasNoResults
 * detects a list made of the second.
 */
@file:JvmName("AddressItemKt")

package com.telrotra.android.kitchen.data.presentationModels.address

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.kitchen.R
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point

data class AddressItem(
    override var id: String = "",
    var isDelivery: Boolean = false,
    var addressLine1: String = "",
    var zipCode: String = "",
    var city: String = "",
    var country: String = "",
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var instructions: String = "",
    var addressLine2: String = "",
    var type: AddressType,
    var entrance: String?
) : BaseItem, Parcelable {

    /**
     * Ignores id, zipCode, city, country and entrance, so two items that differ only in those
     * fields count as the same. The type is compared by its enum name.
     */
    override fun isTheSame(other: BaseItem): Boolean {
        return if (other is AddressItem) {
            other.addressLine1 == addressLine1
                    && other.instructions == instructions
                    && other.lat == lat
                    && other.isDelivery == isDelivery
                    && other.lon == lon
                    && other.addressLine2 == addressLine2
                    && other.type.name == type.name
        } else {
            false
        }
    }

    /**
     * This order is the parcel layout; createFromParcel reads the same twelve values in the same
     * sequence, so adding or moving a field needs the same change in both. The Boolean is written
     * as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isDelivery) 1 else 0)
        parcel.writeString(addressLine1)
        parcel.writeString(zipCode)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeString(instructions)
        parcel.writeString(addressLine2)
        parcel.writeString(type.name)
        parcel.writeString(entrance)
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val ADDRESS_LOCATION_SOURCE = "address-location-source"
        const val ADDRESS_ICON_NAME = "ADDRESS_ICON_NAME"

        @JvmField
        val CREATOR: Parcelable.Creator<AddressItem> = Creator()

        fun featureFromAddress(address: AddressItem): Feature {
            val properties = JsonObject().apply {
                addProperty("id", address.id)
                addProperty("lat", address.lat)
                addProperty("lon", address.lon)
                // Stores the drawable resource id as an int, not an icon name.
                addProperty(ADDRESS_ICON_NAME, R.drawable.ic_home)
            }
            // Point.fromLngLat takes longitude first, so lon goes before lat; the Feature id is
            // the address id.
            return Feature.fromGeometry(
                Point.fromLngLat(address.lon, address.lat),
                properties,
                address.id
            )
        }

        /**
         * Fixed id and FIND_ON_MAP type; every other field keeps its default, so lat and lon are
         * 0.0.
         */
        fun createSetLocationOnMap(): AddressItem {
            return AddressItem(
                id = "find_on_address_item",
                type = AddressType.FIND_ON_MAP,
                entrance = null
            )
        }

        fun createNoResultsFound(): AddressItem {
            return AddressItem(
                id = "no_result_address_item",
                type = AddressType.NO_RESULTS,
                entrance = null
            )

        }
    }

    class Creator : Parcelable.Creator<AddressItem> {
        override fun createFromParcel(parcel: Parcel): AddressItem {
            // A null for any string except entrance throws at !!, and an unknown type name makes
            // valueOf throw IllegalArgumentException.
            return AddressItem(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                AddressType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddressItem?> {
            return arrayOfNulls(size)
        }
    }
}

fun AddressItem.toLatLong(): Point = Point.fromLngLat(lon, lat)

/**
 * True only for exactly one NO_RESULTS item, as built by createNoResultsFound; an empty list gives
 * false, and get(0) runs only once size is 1.
 */
fun List<AddressItem>.hasNoResults(): Boolean = (size == 1) && get(0).type == AddressType.NO_RESULTS
