/*
 * Describes a kitchen member with contact data, a position and an optional list of drop-off
 * stations, and parcels it by hand. writeToParcel and CREATOR share one layout: three strings, two
 * doubles, an int marker and, if the list exists, its size followed by each AddressRemote in turn.
 */
package com.telrotra.android.core.data.entity.kitchen

import android.os.Parcel
import android.os.Parcelable
import com.telrotra.android.core.data.entity.kitchen.address.AddressRemote
import java.util.ArrayList

data class KitchenMember(
    val name: String?,
    val photo: String?,
    val phone: String?,
    val lat: Double,
    val lon: Double,
    val dropOffStations: List<AddressRemote>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.photo)
        parcel.writeString(this.phone)
        parcel.writeDouble(this.lat)
        parcel.writeDouble(this.lon)

        // The 0/1 marker keeps a null list apart from an empty one. A null list writes only 0,
        // while an empty list writes 1 and then a size of 0.
        if (dropOffStations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dropOffStations.size)
            for (station in dropOffStations) {
                station.writeToParcel(parcel, i)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KitchenMember> = object : Parcelable.Creator<KitchenMember> {
            override fun createFromParcel(source: Parcel): KitchenMember {
                val name = source.readString()
                val photo = source.readString()
                val phone = source.readString()
                val lat = source.readDouble()
                val lon = source.readDouble()

                val flag = source.readInt()

                // Reads the marker first, and any value other than 0 means a size and that many
                // stations follow. For example, 1 then 2 reads two AddressRemote entries through
                // its CREATOR.
                val dropOffStations = if (flag == 0) null
                else {
                    val size = source.readInt()
                    val stations = ArrayList<AddressRemote>(size)
                    repeat(size) {
                        val station = AddressRemote.CREATOR.createFromParcel(source)
                        stations.add(station)
                    }
                    stations
                }

                return KitchenMember(name, photo, phone, lat, lon, dropOffStations)
            }

            override fun newArray(size: Int): Array<KitchenMember?> {
                return arrayOfNulls(size)
            }
        }
    }
}
