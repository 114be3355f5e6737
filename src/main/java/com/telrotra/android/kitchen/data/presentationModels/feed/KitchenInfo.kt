/*
 * Carries a kitchen's status, timing, name, city list and service flags between Android components
 * by flattening them into a Parcel. The parcel has no field tags, so writeToParcel and
 * createFromParcel must visit fields in the same order. Nested cities use CityItem's own write and
 * create methods. The extension at the end lets callers test for OUT_OF_AREA on a possibly null
 * info.
 */
@file:JvmName("KitchenInfoKt")

package com.telrotra.android.kitchen.data.presentationModels.feed

import android.os.Parcel
import android.os.Parcelable

import com.telrotra.android.core.data.entity.kitchen.KitchenStatus

data class KitchenInfo(
    val status: KitchenStatus = KitchenStatus.ACTIVE,
    val estimate: String? = null,
    val cities: List<CityItem>? = null,
    val start: String? = null,
    val end: String? = null,
    val name: String? = null,
    val showPicker: Boolean = false,
    val pickup: Boolean = false,
    val delivery: Boolean = false,
    val unlimitedFreeDelivery: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Status is sent as its enum name and rebuilt with valueOf, so a name that isn't a
        // KitchenStatus constant throws on read.
        parcel.writeString(status.name)
        parcel.writeString(estimate)
        // A leading 0 or 1 keeps a null list apart from an empty one. For example, three cities
        // write 1, then 3, then each city's three strings.
        if (cities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cities.size)
            cities.forEach { city ->
                city.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeString(name)
        // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (showPicker) 1 else 0)
        parcel.writeInt(if (pickup) 1 else 0)
        parcel.writeInt(if (delivery) 1 else 0)
        parcel.writeInt(if (unlimitedFreeDelivery) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KitchenInfo> {
        override fun createFromParcel(parcel: Parcel): KitchenInfo {
            return KitchenInfo(
                KitchenStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads exactly the count written before the cities, so each CityItem consumes
                    // its own three strings before the next field is read.
                    val listSize = parcel.readInt()
                    mutableListOf<CityItem>().also {
                        for (i in 0 until listSize) {
                            it.add(CityItem.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<KitchenInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Returns false for a null receiver, so a missing info never counts as out of area.
 */
fun KitchenInfo?.isOutOfArea(): Boolean {
    return (this != null && this.status == KitchenStatus.OUT_OF_AREA)
}
