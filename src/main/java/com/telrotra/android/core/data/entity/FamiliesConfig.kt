/*
 * Holds one off-by-default flag and parcels it as a single int, 1 for true and 0 for false.
 */
package com.telrotra.android.core.data.entity

import android.os.Parcel
import android.os.Parcelable

data class FamiliesConfig(val enabled: Boolean = false) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (enabled) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FamiliesConfig> {
    override fun createFromParcel(parcel: Parcel): FamiliesConfig {
      // Any nonzero int reads back as true.
      return FamiliesConfig(parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<FamiliesConfig?> {
      // Slots start null for the framework to fill.
      return arrayOfNulls(size)
    }
  }
}
