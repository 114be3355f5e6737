/*
 * Wraps one optional LoginType as a parcelable list item whose id is taken from the type's display
 * name.
 */
package com.telrotra.android.login.data.presentationModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.ui.extensions.RANDOM_GENERATED_ID

data class Type(
    @SerializedName("type")
    val type: LoginType?
) : Parcelable,
    BaseItem {
    /**
     * A null type falls back to RANDOM_GENERATED_ID; for example, GOOGLE yields "Google".
     */
    override val id: String
        get() = type?.typeName ?: RANDOM_GENERATED_ID

    // Reads a presence flag, then the login type
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LoginType.createFromParcel(parcel)
    ) {
    }

    /**
     * A 0 flag marks null; otherwise it writes 1 and then the enum name, matching the read order
     * in the secondary constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            type.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
            return Type(parcel)
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }
}
