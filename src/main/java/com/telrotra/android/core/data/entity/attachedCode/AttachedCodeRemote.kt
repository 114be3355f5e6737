/*
 * Models one attached code as Gson parses it from the API, with every field nullable, and can be
 * passed through a Parcel. writeToParcel and createFromParcel must write and read the fields in
 * the same order, since a Parcel keeps no field names.
 */
package com.telrotra.android.core.data.entity.attachedCode

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Class used to parse the API endpoint response
 *
 */

data class AttachedCodeRemote(
    @SerializedName("_id") val id: String?,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("type") val type: CodeType?,
    @SerializedName("description")  val description: List<String>?,
    @SerializedName("expirationDate") val expiration: String?,
    @SerializedName("name") val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A nullable Boolean is written as a presence flag (0 for null, else 1) followed by the
        // value, so false becomes 1, 0.
        if (active == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        // The type uses the same flag, then its enum name. createFromParcel rebuilds it with
        // valueOf, which throws if that name is no longer a constant.
        if (type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        // A null description list comes back as null from createStringArrayList.
        parcel.writeStringList(description)
        parcel.writeString(expiration)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachedCodeRemote> {
        override fun createFromParcel(parcel: Parcel): AttachedCodeRemote {
            // Each let first reads the flag and reads a value only when the flag is nonzero.
            return AttachedCodeRemote(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else CodeType.valueOf(parcel.readString()!!) },
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AttachedCodeRemote?> {
            return arrayOfNulls(size)
        }
    }
}
