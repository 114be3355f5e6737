/*
 * Text and image fields describing parking instructions. Gson fills them from JSON, and they can
 * be passed through Android Parcels. All four strings are non-null, and the write and read orders
 * must match.
 */
package com.telrotra.android.core.data.entity.moto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParkingInstructions(
    @SerializedName("button")
    val button: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("title")
    val title: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order button, image, message, title. createFromParcel depends on
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(button)
        parcel.writeString(image)
        parcel.writeString(message)
        parcel.writeString(title)
    }

    class Creator : Parcelable.Creator<ParkingInstructions> {
        override fun createFromParcel(parcel: Parcel): ParkingInstructions {
            // Each readString is asserted with !!, so a parcel that holds a null string here
            // throws a NullPointerException instead of building the object.
            return ParkingInstructions(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ParkingInstructions?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<ParkingInstructions> by Creator()
}
