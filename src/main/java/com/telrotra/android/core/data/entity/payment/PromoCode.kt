/*
 * Models a promo code whose JSON keys "_id" and "__v" map to id and v through Gson. It can also
 * travel through a Parcel, where the nullable reward and Int fields are each preceded by a 0/1
 * presence flag and written only when present. Equality and hashing use id alone, so two codes
 * with the same id are treated as the same even if their other fields differ.
 */
package com.telrotra.android.core.data.entity.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Objects

data class PromoCode(
        var reward: Reward? = null,
        var createdAt: String? = null,
        var limit: Int? = null,
        var timesUsed: Int? = null,
        @SerializedName(value = "_id")
        var id: String? = null,
        var code: String? = null,
        var key: String? = null,
        @SerializedName(value = "__v")
        var v: Int? = null,
        var owner: String? = null,
        var ownerName: String? = null,
        val description: String? = null
) : Parcelable {

    class Creator : Parcelable.Creator<PromoCode> {
        override fun createFromParcel(parcel: Parcel): PromoCode {
            // For each flagged field it reads the flag first, and reads the value only when the
            // flag is nonzero. The order must match writeToParcel exactly, or every later field is
            // shifted.
            return PromoCode(
                    if (parcel.readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromoCode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCode> = Creator()
    }

    /**
     * Hashes only id, consistent with equals. All codes with a null id hash alike and compare
     * equal.
     */
    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null) {
            return false
        }

        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // PromoCode, even with the same id.
        if (this.javaClass != obj.javaClass) {
            return false
        }

        val promoCode = obj as PromoCode
        return this.id == promoCode.id
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a flag and then a value. For example, limit 5 writes 1 then
     * 5, while a null limit writes just 0. Strings go through writeString directly, which accepts
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reward's fields are written inline right after the flag, and the reader restores
            // them with Reward.CREATOR.
            reward!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        if (limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limit!!)
        }
        if (timesUsed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timesUsed!!)
        }
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(key)
        if (v == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(v!!)
        }
        parcel.writeString(owner)
        parcel.writeString(ownerName)
        // Description is a val, but it is still written last and restored through the constructor,
        // since the Creator passes it as the final argument.
        parcel.writeString(description)
    }
}
