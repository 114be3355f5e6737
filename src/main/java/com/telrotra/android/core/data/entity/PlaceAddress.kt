/*
 * Defines an open base type whose accessors for a place's identity, address parts, currency,
 * coordinates and type codes all throw until a subclass overrides them. The base holds no state,
 * so parcelling writes one int, and reading consumes that int and builds a fresh base instance.
 * Subclass data is not written here, and the CREATOR returns a base instance whose accessors
 * throw.
 */
package com.telrotra.android.core.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class PlaceAddress : Parcelable {
  @Throws(Throwable::class)
  open fun id(): String {
    // Callers that catch only Exception will not catch this Throwable.
    throw Throwable("Method id() must be implemented.")
  }

  @Throws(Throwable::class)
  open fun name(): String {
    throw Throwable("Method name() must be implemented")
  }

  @Throws(Throwable::class)
  open fun address(): String {
    throw Throwable("Method address() must be implemented")
  }

  @Throws(Throwable::class)
  open fun street(): String {
    throw Throwable("Method street() must be implemented")
  }

  @Throws(Throwable::class)
  open fun streetNumber(): String {
    throw Throwable("Method streetNumber() must be implemented")
  }

  @Throws(Throwable::class)
  open fun city(): String {
    throw Throwable("Method city() must be implemented")
  }

  @Throws(Throwable::class)
  open fun country(): String {
    throw Throwable("Method country() must be implemented")
  }

  @Throws(Throwable::class)
  open fun postalCode(): String {
    throw Throwable("Method postalCode() must be implemented")
  }

  @SerializedName("currency_code")
  @Throws(Throwable::class)
  open fun currencyCode(): String {
    throw Throwable("Method currencyCode() must be implemented")
  }

  @Throws(Throwable::class)
  open fun latitude(): Double {
    throw Throwable("Method latitude() must be implemented")
  }

  @Throws(Throwable::class)
  open fun longitude(): Double {
    throw Throwable("Method longitude() must be implemented")
  }

  @SerializedName("place_types")
  @Throws(Throwable::class)
  open fun placeTypes(): List<Int> {
    throw Throwable("Method placeTypes() must be implemented")
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The 1 carries no field data; it is the only value written, and createFromParcel reads
    // exactly one int to stay in step.
    parcel.writeInt(1)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PlaceAddress> {
    override fun createFromParcel(parcel: Parcel): PlaceAddress {
      // The value is discarded; reading it only keeps the parcel position matched to what
      // writeToParcel wrote.
      parcel.readInt()
      return PlaceAddress()
    }

    override fun newArray(size: Int): Array<PlaceAddress?> {
      return arrayOfNulls(size)
    }
  }
}
