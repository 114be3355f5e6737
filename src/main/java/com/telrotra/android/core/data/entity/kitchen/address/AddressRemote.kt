/*
 * Models a delivery address that can be passed between Android components as a Parcelable. Gson
 * fills it from JSON, with the "_id" key mapped to id. writeToParcel flattens the eleven fields in
 * declaration order. CREATOR rebuilds the object by reading them back in that same order, so the
 * two lists must change together.
 */
package com.telrotra.android.core.data.entity.kitchen.address

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddressRemote(
        @SerializedName("_id")
        val id: String?,
        val default: Boolean,
        val line1: String?,
        val line2: String?,
        val zipCode: String?,
        val city: String?,
        val country: String?,
        val lat: String?,
        val lon: String?,
        val instructions: String?,
        val entrance: String?) : Parcelable {

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(id)
        // Parcel has no boolean writer here, so the flag is stored as 1 or 0.
        out.writeInt((if (default) 1 else 0).toInt())
        out.writeString(line1)
        out.writeString(line2)
        out.writeString(zipCode)
        out.writeString(city)
        out.writeString(country)
        out.writeString(lat)
        out.writeString(lon)
        out.writeString(instructions)
        out.writeString(entrance)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressRemote> = object : Parcelable.Creator<AddressRemote> {
            // Reads the fields in exactly the order writeToParcel wrote them, because Parcel
            // values carry no names. Swapping two reads would silently put, for example, city into
            // zipCode.
            override fun createFromParcel(parcel: Parcel): AddressRemote {
                return AddressRemote(
                        id = parcel.readString(),
                        default = parcel.readInt() != 0,
                        line1 = parcel.readString(),
                        line2 = parcel.readString(),
                        zipCode = parcel.readString(),
                        city = parcel.readString(),
                        country = parcel.readString(),
                        lat = parcel.readString(),
                        lon = parcel.readString(),
                        instructions = parcel.readString(),
                        entrance = parcel.readString())
            }

            // Gives an array of nulls with the requested length, which Android fills when it
            // unparcels address arrays.
            override fun newArray(size: Int): Array<AddressRemote?> {
                return arrayOfNulls(size)
            }

        }
    }

}
