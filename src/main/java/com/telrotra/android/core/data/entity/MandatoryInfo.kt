/*
 * Pairs an off-by-default flag with an optional URL and parcels them as an int followed by a
 * string.
 */
package com.telrotra.android.core.data.entity

import android.os.Parcel
import android.os.Parcelable

data class MandatoryInfo(val enabled: Boolean = false, val url: String? = null) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (enabled) 1 else 0)
    // A null url is written as a null string, and readString returns null for it on the way back.
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MandatoryInfo> {
    override fun createFromParcel(parcel: Parcel): MandatoryInfo {
      return MandatoryInfo(parcel.readInt() != 0, parcel.readString())
    }

    override fun newArray(size: Int): Array<MandatoryInfo?> {
      return arrayOfNulls(size)
    }
  }
}
