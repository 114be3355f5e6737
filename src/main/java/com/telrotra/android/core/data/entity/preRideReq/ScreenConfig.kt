/*
 * Describes one screen of type quiz or reaction test, with its questions, reward, reaction time
 * and links, parsed by Gson and made Parcelable. writeToParcel lays out the fields in a fixed
 * order and gives each nullable non-string field a presence int before its value.
 * CREATOR.createFromParcel reads them back in exactly that order, and the nested questions and
 * reward delegate to their own parcel code. A change to one side must be mirrored on the other, or
 * every later field is read from the wrong position.
 */
package com.telrotra.android.core.data.entity.preRideReq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScreenConfig(@SerializedName("_id") val id: String,
                        @SerializedName("mandatory") val mandatory: Boolean?,
                        @SerializedName("needs") val needs: Int?,
                        @SerializedName("questions") val questions: List<Question>?,
                        @SerializedName("resultUrl") val resultUrl: String?,
                        @SerializedName("reward") val reward: Reward?,
                        @SerializedName("type") val type: ScreenConfigType?,
                        @SerializedName("reactionTime") val reactionTime : Long?,
                        @SerializedName("endLink") val endLink: String?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (this.mandatory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.mandatory) 1 else 0)
        }

        if (this.needs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.needs)
        }

        if (this.questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // version is the list size written before the items, so the reader knows how many
            // Question records to take.
            val version = this.questions.size
            parcel.writeInt(version)

            for (item: Question in this.questions) {
                item.writeToParcel(parcel, flags);
            }
        }

        parcel.writeString(resultUrl)

        if (this.reward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.reward.writeToParcel(parcel, flags)
        }

        if (this.type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constant's name is written, not its type string, so the reader can rebuild it
            // with valueOf.
            parcel.writeString(this.type.name)
        }

        if (this.reactionTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, reactionTime 350 is written as int 1 then long 350, while null is
            // written as a lone int 0.
            parcel.writeLong(this.reactionTime)
        }

        parcel.writeString(endLink)
    }

    companion object CREATOR : Parcelable.Creator<ScreenConfig> {
        override fun createFromParcel(parcel: Parcel): ScreenConfig {
            return ScreenConfig(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val version = parcel.readInt()
                    val tmpList = ArrayList<Question>(version)

                    for (i in 0 until version) {
                        val item = Question.CREATOR.createFromParcel(parcel);
                        tmpList.add(item);
                    }
                    tmpList
                },
                parcel.readString(),
                if(parcel.readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ScreenConfigType.valueOf(parcel.readString()!!),
                if(parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ScreenConfig?> {
            return arrayOfNulls(size)
        }
    }
}
