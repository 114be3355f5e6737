/*
 * Holds a city's id, name and image as a recycler-view item that can travel in a Parcel.
 * writeToParcel and the CREATOR write and read the three strings by position, in the order id,
 * name, image.
 */
package com.telrotra.android.kitchen.data.presentationModels.feed

import android.os.Parcel
import android.os.Parcelable

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class CityItem(override var id: String,
                    var name:String,
                    var image:String): BaseItem, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<CityItem> {
        override fun createFromParcel(parcel: Parcel): CityItem {
            // Each string is read back with !!, so a null in any slot throws instead of building
            // the item.
            return CityItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<CityItem?> {
            return arrayOfNulls(size)
        }
    }
}
