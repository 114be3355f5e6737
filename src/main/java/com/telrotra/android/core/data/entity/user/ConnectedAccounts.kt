/*
 * Stores a linked railway account id or a fiscal code for a user, and parcels both nullable
 * strings in a fixed order.
 */
package com.telrotra.android.core.data.entity.user

import android.os.Parcel
import android.os.Parcelable

data class ConnectedAccounts(
    var trenitaliaId: String? = null,
    var fiscalCode: String? = null
) : Parcelable {

    /**
     * Puts code into exactly one field by type: TRENITALIA fills trenitaliaId, any other type
     * fills fiscalCode, and the other field stays null.
     */
    constructor(code: String, type: Type): this(
        if(type == Type.TRENITALIA) code else null,
        if(type == Type.TRENITALIA) null else code
    )

    enum class Type {
        TRENITALIA, FISCAL_CODE
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(trenitaliaId)
            writeString(fiscalCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectedAccounts> = object : Parcelable.Creator<ConnectedAccounts> {
            override fun createFromParcel(source: Parcel): ConnectedAccounts = with(source) {
                // Reads trenitaliaId then fiscalCode, matching the write order in writeToParcel.
                ConnectedAccounts(readString(), readString())
            }

            override fun newArray(size: Int): Array<ConnectedAccounts?> = arrayOfNulls(size)
        }
    }
}
