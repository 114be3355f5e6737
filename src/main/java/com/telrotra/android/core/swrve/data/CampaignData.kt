/*
 * Holds the content of one campaign card and writes it into a Parcel by hand so it can travel in
 * Bundles. writeToParcel and the Parcel constructor must write and read the fields in the same
 * order. Each nullable Int, enum or ButtonPill list is preceded by a 0/1 presence flag. CREATOR is
 * the entry point Android uses to rebuild the object.
 */
package com.telrotra.android.core.swrve.data

import android.os.Parcel
import android.os.Parcelable
import com.telrotra.android.core.swrve.remote.ButtonPill

data class CampaignData(
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val image: String? = null,
    val imageRes: Int? = null,
    val buttonTitle: String? = null,
    val buttonAction: EmbeddedAction? = null,
    val buttonImage: String? = null,
    val deeplink: String? = null,
    val textColor: String? = null,
    val imageBackground: String? = null,
    val buttons: List<ButtonPill>? = emptyList(),
    val reasons: List<String>? = emptyList()
) : Parcelable {
    /**
     * The read order mirrors writeToParcel field for field. A flag of 0 means the value was null
     * and nothing more was written for that field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else EmbeddedAction.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Buttons are written as a count followed by each ButtonPill in its own parcel format,
            // so the count has to be read before the items.
            val size = parcel.readInt()
            ArrayList<ButtonPill>(size).apply { repeat(size) { add(ButtonPill.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(image)
        // Example: imageRes = 7 writes 1 and then 7, while null writes only 0, which the
        // constructor turns back into null.
        if (imageRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageRes)
        }
        parcel.writeString(buttonTitle)

        if (buttonAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name. When reading, valueOf throws if the name no longer
            // matches an EmbeddedAction constant.
            parcel.writeString(buttonAction.name)
        }
        parcel.writeString(buttonImage)
        parcel.writeString(deeplink)
        parcel.writeString(textColor)
        parcel.writeString(imageBackground)
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            buttons.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeStringList handles null itself, so reasons needs no flag, and createStringArrayList
        // reads it back, including null.
        parcel.writeStringList(reasons)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignData> {
        override fun createFromParcel(parcel: Parcel): CampaignData {
            return CampaignData(parcel)
        }

        override fun newArray(size: Int): Array<CampaignData?> {
            return arrayOfNulls(size)
        }
    }
}
