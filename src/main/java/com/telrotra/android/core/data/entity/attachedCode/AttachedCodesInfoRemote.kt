/*
 * Carries only the active flag and code type from the API response. It parcels them with the same
 * flag-then-value scheme as AttachedCodeRemote, so write and read order must stay matched.
 */
package com.telrotra.android.core.data.entity.attachedCode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Class used to parse the API endpoint response
 *
 */

data class AttachedCodesInfoRemote(
    @SerializedName("active") val active: Boolean?,
    @SerializedName("type") val type: CodeType?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null active writes a single 0, and a non-null one writes 1 and then the value, so true
        // takes the two ints 1, 1.
        if (active == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        if (type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachedCodesInfoRemote> {
        override fun createFromParcel(parcel: Parcel): AttachedCodesInfoRemote {
            // Reads mirror the writes: active first, then type, with valueOf restoring the enum
            // from its stored name.
            return AttachedCodesInfoRemote(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else CodeType.valueOf(parcel.readString()!!) }
            )
        }

        override fun newArray(size: Int): Array<AttachedCodesInfoRemote?> {
            return arrayOfNulls(size)
        }
    }
}
