package com.telrotra.android.core.data.entity.subscription

import android.os.Parcel
import android.os.Parcelable

/**
 * The wallet a subscription's payment method was paid from, e.g. type "google_pay"; null on a
 * plain card.
 */
data class Wallet(val type: String? = null) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Wallet> {
    override fun createFromParcel(parcel: Parcel): Wallet {
      return Wallet(parcel.readString())
    }

    override fun newArray(size: Int): Array<Wallet?> {
      return arrayOfNulls(size)
    }
  }
}
