/*
 * Holds a name, an icon and a category id, and moves them through a Parcel as three strings
 * written and read in that same order.
 */
package com.telrotra.android.core.data.entity.kitchen

import android.os.Parcel
import android.os.Parcelable

data class DisplayShortcutLocale(
    val name: String,
    val icon: String,
    val categoryId: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayShortcutLocale> =
            object : Parcelable.Creator<DisplayShortcutLocale> {
                override fun createFromParcel(source: Parcel): DisplayShortcutLocale {
                    // Each read is asserted non-null to match the non-null properties. The calls
                    // run left to right, so they fill name, icon and categoryId in write order.
                    return DisplayShortcutLocale(source.readString()!!, source.readString()!!,
                        source.readString()!!)
                }

                override fun newArray(size: Int): Array<DisplayShortcutLocale?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.icon)
        parcel.writeString(this.categoryId)
    }
}
