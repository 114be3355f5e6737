/*
 * Carries the text, image reference and metadata of one info screen so it can pass through an
 * Android Parcel. writeToParcel writes all thirteen string fields in declaration order, and
 * CREATOR reads them back in that same order through the primary constructor. If a field is added,
 * removed or reordered, both lists must change together.
 */
package com.telrotra.android.core.data.entity.info

import android.os.Parcel
import android.os.Parcelable

data class InfoScreen(

    var createdAt: String? = null,

    var geofence: String? = null,

    var subtitle: String? = null,

    var photo: String,

    var language: String? = null,

    var id: String? = null,

    var title: String? = null,

    var body: String? = null,

    var blob: String? = null,

    var blobType: String? = null,

    var type: String? = null,

    var event: String? = null,

    var onclick: String? = null

) : Parcelable {

    enum class ScreenType {
        AD, INFO, TEXT
    }

    enum class Event {
        START_TRIP, UNLOCKING, ON_DEMAND, RULES
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InfoScreen> = object : Parcelable.Creator<InfoScreen> {
            override fun createFromParcel(source: Parcel): InfoScreen {
                // Arguments are positional, so the nth readString goes into the nth constructor
                // parameter. The fourth read is photo, asserted with !! because that parameter is
                // not nullable.
                return InfoScreen(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<InfoScreen?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Sets every metadata field to an empty string rather than null, while onclick keeps its
         * null default. photo takes imageRes and body takes description.
         */
        @JvmStatic
        fun create(title: String, subTitle: String, description: String, imageRes: String):
            InfoScreen {
            return InfoScreen(
                createdAt = "",
                geofence = "",
                subtitle = subTitle,
                photo = imageRes,
                language = "",
                id = "",
                title = title,
                body = description,
                blob = "",
                blobType = "",
                type = "",
                event = ""
            )
        }
    }

    override fun describeContents() = 0

    /**
     * Nullable fields are written as they are, since Parcel.writeString accepts null and
     * readString later returns it as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createdAt)
        dest.writeString(geofence)
        dest.writeString(subtitle)
        dest.writeString(photo)
        dest.writeString(language)
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(blob)
        dest.writeString(blobType)
        dest.writeString(type)
        dest.writeString(event)
        dest.writeString(onclick)
    }
}
