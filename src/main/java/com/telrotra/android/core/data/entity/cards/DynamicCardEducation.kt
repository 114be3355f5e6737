/*
 * Education card keyed by a blob string that answers the TypeEducation accessors from its
 * constructor values but reports no placeholder. It writes blob first and then the four texts, and
 * CREATOR reads them back by position, so both lists must change together.
 */
package com.telrotra.android.core.data.entity.cards

import android.os.Parcel
import android.os.Parcelable
import com.telrotra.android.core.data.entity.cards.types.TypeEducation

class DynamicCardEducation(
    val blob: String,
    private val title: String,
    private val subTitle: String,
    private val description: String,
    private val imageRes: String
) : TypeEducation(), Parcelable {
    override fun title(): String = title

    override fun subTitle(): String = subTitle

    override fun description(): String = description

    override fun imageRes(): String = imageRes

    /**
     * Always null here, so callers of placeholder() must handle a missing value for this card
     * type.
     */
    override fun placeholder(): String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blob)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeString(imageRes)
    }

    companion object CREATOR : Parcelable.Creator<DynamicCardEducation> {
        override fun createFromParcel(parcel: Parcel): DynamicCardEducation {
            // Argument order matches the write order: blob, title, subTitle, description,
            // imageRes.
            return DynamicCardEducation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DynamicCardEducation?> {
            return arrayOfNulls(size)
        }
    }
}
