/*
 * Describes a Lottie animation entry whose JSON may sit in either data or json, and makes it
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order: id, data, version, type, url, json, local. JSON objects travel as strings and
 * are parsed back with Gson.
 */
package com.telrotra.android.core.data.entity.lottie

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject

data class LottieFile(var id: String?, var data: JsonObject?, var version: Int?,
                      var type: String?, var url: String?, var json: JsonObject? = null,
                      var local: Boolean?=null) :Parcelable {

    constructor() : this(null, null, null, null, null, null, null)

    /**
     * Prefers json when it is set and falls back to data, so it returns null only when both are
     * null.
     */
    fun getJsonOrData(): JsonObject? {
        return if(json!= null) json else data
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A null data writes a null string, which createFromParcel reads back as null instead of
        // parsing it.
        parcel.writeString(data?.toString())
        // For example, version 3 writes 1 then 3, while a null version writes only 0.
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version!!)
        }
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(json?.toString())
        if (local == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (local!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LottieFile> {
            override fun createFromParcel(parcel: Parcel): LottieFile {
                // Nullable numbers and booleans are preceded by a presence flag
                return LottieFile(
                    parcel.readString(),
                    parcel.readString()?.let { Gson().fromJson(it, JsonObject::class.java) },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()?.let { Gson().fromJson(it, JsonObject::class.java) },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LottieFile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
