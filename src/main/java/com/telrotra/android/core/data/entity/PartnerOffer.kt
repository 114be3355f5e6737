/*
 * Bundles an offer's five nullable fields and parcels them in declaration order.
 */
package com.telrotra.android.core.data.entity

import android.os.Parcel
import android.os.Parcelable

data class PartnerOffer(
    val description: String?,
    val clientSecret: String?,
    val amount: Long?,
    val currency: String?,
    val successCallbackUrl: String?,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(description)
    parcel.writeString(clientSecret)
    // A Long has no null form in a Parcel, so an int marker precedes it: 0 means absent and no
    // long follows, and 1 means a long comes next.
    if (amount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(amount)
    }
    parcel.writeString(currency)
    parcel.writeString(successCallbackUrl)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PartnerOffer> {
    override fun createFromParcel(parcel: Parcel): PartnerOffer {
      return PartnerOffer(
          description = parcel.readString(),
          clientSecret = parcel.readString(),
          amount = if (parcel.readInt() == 0) null else parcel.readLong(),
          currency = parcel.readString(),
          successCallbackUrl = parcel.readString())
    }

    override fun newArray(size: Int): Array<PartnerOffer?> {
      return arrayOfNulls(size)
    }
  }
}
