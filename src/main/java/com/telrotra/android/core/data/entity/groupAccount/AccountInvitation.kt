/*
 * Carries an invitation name and token through Android Parcels, so writeToParcel and
 * createFromParcel must keep the same order: name first, then token.
 */
package com.telrotra.android.core.data.entity.groupAccount

import android.os.Parcel
import android.os.Parcelable

data class AccountInvitation(val name: String, val token: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountInvitation> {
        override fun createFromParcel(parcel: Parcel): AccountInvitation {
            // Reads the strings in the order they were written; either non-null assertion throws
            // if the parcel yields null.
            return AccountInvitation(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountInvitation?> {
            return arrayOfNulls(size)
        }
    }
}
