/*
 * Base for education cards: every accessor throws a Throwable unless a subclass overrides it, and
 * its own parceling writes and reads a single int, so a TypeEducation rebuilt by this CREATOR
 * carries no card data.
 */
package com.telrotra.android.core.data.entity.cards.types

import android.os.Parcel
import android.os.Parcelable

open class TypeEducation : Parcelable {
    open fun placeholder(): String? = throw Throwable("Must implement placeholder()")

    open fun title(): String? = throw Throwable("Must implement title()")

    open fun subTitle(): String? = throw Throwable("Must implement subTitle()")

    open fun description(): String? = throw Throwable("Must implement description()")

    open fun imageRes(): String? = throw Throwable("Must implement imageRes()")

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TypeEducation> {
        override fun createFromParcel(parcel: Parcel): TypeEducation {
            // Consumes the marker written by writeToParcel; its value is ignored.
            parcel.readInt()
            return TypeEducation()
        }

        override fun newArray(size: Int): Array<TypeEducation?> {
            return arrayOfNulls(size)
        }
    }
}
