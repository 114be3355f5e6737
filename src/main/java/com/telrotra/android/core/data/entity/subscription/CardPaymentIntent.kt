/*
 * Holds a payment intent's id, client secret, status and account, all nullable. It parcels them as
 * four strings in declaration order.
 */
package com.telrotra.android.core.data.entity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardPaymentIntent(
    var id: String? = null,
    @SerializedName("client_secret")
    var clientSecret: String? = null,
    var status: String? = null,
    var stripeAccount: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(clientSecret)
    out.writeString(status)
    out.writeString(stripeAccount)
  }

  companion object CREATOR : Parcelable.Creator<CardPaymentIntent> {
    override fun createFromParcel(parcel: Parcel): CardPaymentIntent {
      // Reads are positional and all four are strings, so a changed write order would silently
      // swap fields.
      return CardPaymentIntent(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<CardPaymentIntent?> {
      return arrayOfNulls(size)
    }
  }
}
