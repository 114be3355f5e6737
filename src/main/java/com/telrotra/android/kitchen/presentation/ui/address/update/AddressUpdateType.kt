/*
 * Lists the address fields the update screen can edit, each with the string resource used as its
 * hint. The enum is Parcelable, so it can travel in a fragment's argument Bundle.
 */
package com.telrotra.android.kitchen.presentation.ui.address.update

import android.os.Parcel
import android.os.Parcelable
import com.telrotra.android.kitchen.R

enum class AddressUpdateType(val hintId: Int) : Parcelable {
    ADDITIONAL_INFO(R.string.staircase_apartment_floor_other),
    INSTRUCTIONS(R.string.add_delivery_instructions),
    ENTRANCE(R.string.intercom);

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant name is written, and createFromParcel reads it back with valueOf, so
        // renaming a constant breaks parcels written under the old name.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressUpdateType> = object : Parcelable.Creator<AddressUpdateType> {
            override fun createFromParcel(parcel: Parcel): AddressUpdateType =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AddressUpdateType?> = arrayOfNulls(size)
        }
    }
}
