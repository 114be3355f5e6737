/*
 * Holds a card's last four digits and raw brand text, and parcels both as two strings. It resolves
 * the brand to a Stripe CardBrand name and icon only when asked.
 */
package com.telrotra.android.core.data.entity.subscription

import android.os.Parcel
import android.os.Parcelable

import com.stripe.android.model.CardBrand

data class Card(val last4: String, private val brand: String) : Parcelable {
  // Maps the brand text, with spaces removed, to a Stripe CardBrand name
  fun getBrand(): String {
    val normalized = brand.replace(" ", "")
    // Only the listed spellings match, so "VISA" becomes Unknown while "American Express" matches
    // as "AmericanExpress".
    return when (normalized) {
      "Visa", "visa" -> CardBrand.Visa.name
      "amex", "AmericanExpress" -> CardBrand.AmericanExpress.name
      "mastercard", "MasterCard" -> CardBrand.MasterCard.name
      "discover", "Discover" -> CardBrand.Discover.name
      "jcb", "JCB" -> CardBrand.JCB.name
      "diners", "DinersClub" -> CardBrand.DinersClub.name
      "unionpay", "UnionPay" -> CardBrand.UnionPay.name
      else -> CardBrand.Unknown.name
    }
  }

  fun resImage(): Int {
    // valueOf cannot fail here because getBrand only returns CardBrand names.
    return CardBrand.valueOf(getBrand()).icon
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(last4)
    // The raw brand is written, not the normalized one, and the order must match createFromParcel.
    out.writeString(brand)
  }

  companion object CREATOR : Parcelable.Creator<Card> {
    override fun createFromParcel(parcel: Parcel): Card {
      // Throws if either parcelled string is null.
      return Card(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Card?> {
      return arrayOfNulls(size)
    }
  }
}
