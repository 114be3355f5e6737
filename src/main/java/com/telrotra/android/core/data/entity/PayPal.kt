/*
 * Holds one off-by-default flag, written to a Parcel as 1 or 0 and read back as true for any
 * nonzero int.
 */
package com.telrotra.android.core.data.entity

import android.os.Parcel
import android.os.Parcelable

data class PayPal(val enabled: Boolean = false) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (enabled) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PayPal> {
    override fun createFromParcel(parcel: Parcel): PayPal {
      return PayPal(parcel.readInt() != 0)
    }

    /**
     * Returns a sized array of nulls for the framework to fill.
     */
    override fun newArray(size: Int): Array<PayPal?> {
      return arrayOfNulls(size)
    }
  }
}
