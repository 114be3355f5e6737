/*
 * Carries driving-licence document fields, from names and dates to issuer, numbers, vehicle class,
 * image and address, as nullable strings that can pass through an Android Parcel. writeToParcel
 * writes all fifteen fields in constructor order. CREATOR rebuilds the object by reading them back
 * by position in that same order.
 */
package com.telrotra.android.core.data.entity.userId

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to an empty string, but a parcel round trip keeps null as null, because
 * readString returns null for a written null.
 */
data class UserLicense(
  var firstName: String? = "",
  private var lastName: String? ="",
  private var dateOfBirth: String? ="",
  private var dateOfExpiry: String? = "",
  private var dateOfIssue: String? = "",
  private var issuer: String? ="",
  private var documentNumber: String? = "",
  private var personalIdNumber: String? = "",
  private var restrictions: String? = "",
  private var endorsements: String? ="",
  private var vehicleClass: String? = "",
  private var nationality: String? ="",
  private var gender: String? = "",
  private var documentImage: String? = "",
  private var address: String? = "",
) : Parcelable {

  /**
   * This order is the wire format: createFromParcel reads by position only, so adding, removing or
   * reordering a field must change both lists the same way, or values shift into the wrong
   * properties.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(firstName)
    parcel.writeString(lastName)
    parcel.writeString(dateOfBirth)
    parcel.writeString(dateOfExpiry)
    parcel.writeString(dateOfIssue)
    parcel.writeString(issuer)
    parcel.writeString(documentNumber)
    parcel.writeString(personalIdNumber)
    parcel.writeString(restrictions)
    parcel.writeString(endorsements)
    parcel.writeString(vehicleClass)
    parcel.writeString(nationality)
    parcel.writeString(gender)
    parcel.writeString(documentImage)
    parcel.writeString(address)
  }

  /**
   * Returns 0 because the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Named CREATOR so the class exposes the static CREATOR field that Android looks up when
   * unparcelling.
   */
  companion object CREATOR : Parcelable.Creator<UserLicense> {
    override fun createFromParcel(parcel: Parcel): UserLicense {
      // Arguments are positional and follow the write order above: fifteen reads fill fifteen
      // fields.
      return UserLicense(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    /**
     * Returns an array of the requested size filled with nulls, ready to be populated.
     */
    override fun newArray(size: Int): Array<UserLicense?> {
      return arrayOfNulls(size)
    }
  }


}
