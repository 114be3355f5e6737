/*
 * Holds two flags, enabled on by default and waitlist off, and parcels them as two ints in
 * declaration order.
 */
package com.telrotra.android.core.data.entity

import android.os.Parcel
import android.os.Parcelable

data class KitchenConfig(val enabled: Boolean = true, val waitlist: Boolean = false) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (enabled) 1 else 0)
    parcel.writeInt(if (waitlist) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<KitchenConfig> {
    override fun createFromParcel(parcel: Parcel): KitchenConfig {
      // Arguments evaluate left to right, so the reads fill enabled and then waitlist, matching
      // the write order.
      return KitchenConfig(parcel.readInt() != 0, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<KitchenConfig?> {
      return arrayOfNulls(size)
    }
  }
}
