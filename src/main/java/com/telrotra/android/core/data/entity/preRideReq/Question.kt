/*
 * Holds a question with its answer list and onSuccess/onFailure texts, parsed by Gson and made
 * Parcelable. The answers list goes into the parcel as a presence int, then its size, then each
 * Answer written by Answer.writeToParcel. The Parcel constructor reads the same layout back
 * through Answer.CREATOR.
 */
package com.telrotra.android.core.data.entity.preRideReq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Question (
        @SerializedName("_id") val id: String,
        @SerializedName("answers") val answers : List<Answer>?,
        @SerializedName("onFailure") val onFailure: String?,
        @SerializedName("onSuccess" ) val onSuccess : String?,
        @SerializedName("text") val text: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            // version holds the count of answers that follow. An empty list was written as flag 1
            // and count 0, so it reads back as an empty list rather than null.
            val version = parcel.readInt()
            val tmpList = ArrayList<Answer>(version)

            for (i in 0 until version) {
                val item = Answer.CREATOR.createFromParcel(parcel);
                tmpList.add(item);
            }
            tmpList
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (this.answers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val version = this.answers.size
            parcel.writeInt(version)

            // Each Answer writes its own fields in place, so the reader must take them one Answer
            // at a time in this order.
            for (item: Answer in this.answers) {
                item.writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(onFailure)
        parcel.writeString(onSuccess)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
