/*
 * Pairs an off-by-default flag with an optional URL and parcels them as an int followed by a
 * nullable string.
 */
package com.telrotra.android.core.data.entity

import android.os.Parcel
import android.os.Parcelable

data class TwoYearUnlimitedSubscription(val enabled: Boolean = false, val url: String? = null) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (enabled) 1 else 0)
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TwoYearUnlimitedSubscription> {
    override fun createFromParcel(parcel: Parcel): TwoYearUnlimitedSubscription {
      // Reads in the order written: the int becomes the flag, with any nonzero value meaning true,
      // and then the string, which may be null, becomes url.
      return TwoYearUnlimitedSubscription(parcel.readInt() != 0, parcel.readString())
    }

    override fun newArray(size: Int): Array<TwoYearUnlimitedSubscription?> {
      return arrayOfNulls(size)
    }
  }
}
