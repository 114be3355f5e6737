/*
 * Base Parcelable for dialog entries whose featureIcon and featureName throw unless a subclass
 * overrides them. Its parcel form is a single int 1 that createFromParcel reads and discards, so
 * unparcelling always yields a plain DialogItem.
 */
package com.telrotra.android.core.data.entity

import android.os.Parcel
import android.os.Parcelable

open class DialogItem : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    open fun featureIcon(): Int {
        throw Throwable("featureIcon() must be implemented.")
    }

    open fun featureName(): Int {
        throw Throwable("featureName() must be implemented.")

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialogItem> {
        override fun createFromParcel(parcel: Parcel): DialogItem {
            parcel.readInt()
            return DialogItem()
        }

        override fun newArray(size: Int): Array<DialogItem?> {
            return arrayOfNulls(size)
        }
    }
}
