/*
 * Identifies a Lottie animation by id, version and type, and passes it through a Parcel. Fields
 * are written as string, int, string, and createFromParcel reads them back in that order.
 */
package com.telrotra.android.core.data.entity.lottie

import android.os.Parcel
import android.os.Parcelable

data class LottieVersion(val id: String, val version: Int, val type: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(version)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LottieVersion> {
            override fun createFromParcel(parcel: Parcel): LottieVersion {
                // The non-null assertions throw if a null id or type string is read.
                return LottieVersion(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LottieVersion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
