/*
 * A parcelable, nullable list of login types. A 0/1 flag goes ahead of the size, so a null list
 * and an empty list both survive a round trip.
 */
package com.telrotra.android.login.data.presentationModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginTypes(
    @SerializedName("logins")
    val logins: List<Type>? = emptyList()
) : Parcelable {
    // Reads a presence flag, then the size and each item
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // Items are read in the order writeToParcel wrote them, so the two methods must change
            // together.
            ArrayList<Type>(size).apply {
                repeat(size) { add(Type.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    /**
     * Writes 0 for null; otherwise it writes 1, then the size, then each Type. For example, two
     * items give 1, 2, item, item.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (logins == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(logins.size)
            for (type in logins) {
                type.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginTypes> {
        override fun createFromParcel(parcel: Parcel): LoginTypes {
            return LoginTypes(parcel)
        }

        override fun newArray(size: Int): Array<LoginTypes?> {
            return arrayOfNulls(size)
        }
    }
}
