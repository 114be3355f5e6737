/*
 * Pairs two ints, title and index, and parcels them as two ints.
 */
package com.telrotra.android.core.data.entity.subscription

import android.os.Parcel
import android.os.Parcelable

data class ServiceTitleItem(val title: Int, val index: Int) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(title)
    out.writeInt(index)
  }

  companion object CREATOR : Parcelable.Creator<ServiceTitleItem> {
    override fun createFromParcel(parcel: Parcel): ServiceTitleItem {
      // Reads must keep write order, title first and index second, since both are ints.
      return ServiceTitleItem(parcel.readInt(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<ServiceTitleItem?> {
      return arrayOfNulls(size)
    }
  }
}
