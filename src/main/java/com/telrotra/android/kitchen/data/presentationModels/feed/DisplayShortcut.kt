/*
 * Describes a shortcut with an id, name, icon and category id as a recycler-view item that can
 * travel in a Parcel. writeToParcel and createFromParcel handle the four strings by position only,
 * so both must keep the same field order.
 */
package com.telrotra.android.kitchen.data.presentationModels.feed

import android.os.Parcel
import android.os.Parcelable

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class DisplayShortcut(override val id: String,
                           val name:String,
                           val icon:String,
                           val categoryId: String): BaseItem, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(categoryId)
    }

    companion object CREATOR : Parcelable.Creator<DisplayShortcut> {
        override fun createFromParcel(parcel: Parcel): DisplayShortcut {
            // Reads in write order: id, name, icon, categoryId. All four are strings, so swapping
            // two writes would silently swap those fields, and a null in any slot throws at !!.
            return DisplayShortcut(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DisplayShortcut?> {
            return arrayOfNulls(size)
        }
    }

}
