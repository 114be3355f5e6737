/*
 * Holds an optional id, card and wallet, and parcels the nullable children behind presence flags
 * so the reader can rebuild nulls.
 */
package com.telrotra.android.core.data.entity.subscription

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
    val id: String? = null,
    val card: Card? = null,
    val wallet: Wallet? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    // Each child is preceded by an int, 0 for absent and 1 for present, before its own fields.
    if (card == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      card.writeToParcel(out, flags)
    }

    if (wallet == null) {
      out.writeInt(0)
    }
    else {
      out.writeInt(1)
      wallet.writeToParcel(out, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<PaymentMethod> {
    override fun createFromParcel(parcel: Parcel): PaymentMethod {
      // Arguments evaluate left to right, so reads follow the write order: id, card flag, card,
      // wallet flag, wallet.
      return PaymentMethod(parcel.readString(), if (parcel.readInt() == 0) null else Card.CREATOR.createFromParcel(
          parcel), if (parcel.readInt() == 0) null else Wallet.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<PaymentMethod?> {
      return arrayOfNulls(size)
    }
  }
}
