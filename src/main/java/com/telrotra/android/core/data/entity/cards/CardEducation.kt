/*
 * Carries one education card's texts, image reference and video string, answering the
 * TypeEducation accessors straight from constructor values. It flattens all six strings into a
 * Parcel so the card can pass between Android components, and CREATOR rebuilds it by reading the
 * strings back in exactly the order writeToParcel wrote them.
 */
package com.telrotra.android.core.data.entity.cards

import android.os.Parcel
import android.os.Parcelable
import com.telrotra.android.core.data.entity.cards.types.TypeEducation

class CardEducation(
    private val placeholder: String,
    private val title: String,
    private val subTitle: String,
    private val description: String,
    private val imageRes: String,
    val video: String
) : TypeEducation(), Parcelable {

    override fun placeholder(): String = placeholder

    override fun title(): String = title

    override fun subTitle(): String = subTitle

    override fun description(): String = description

    override fun imageRes(): String = imageRes

    /**
     * Does not call the TypeEducation version, so no leading int marker is written; the parcel
     * holds exactly six strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeholder)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeString(imageRes)
        parcel.writeString(video)
    }

    companion object CREATOR : Parcelable.Creator<CardEducation> {
        override fun createFromParcel(parcel: Parcel): CardEducation {
            // Each !! throws if a read returns null, which a parcel written by this class cannot
            // produce since every field is non-null.
            return CardEducation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CardEducation?> {
            return arrayOfNulls(size)
        }
    }
}
