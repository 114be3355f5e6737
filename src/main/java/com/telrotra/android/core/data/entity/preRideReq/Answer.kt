/*
 * Holds one answer option of a question, read from JSON by Gson and passed between Android
 * components as a Parcelable. Each nullable Boolean goes into the parcel as a presence int (0 for
 * null, 1 otherwise), followed by 1 or 0 for the value. The Parcel constructor reads the fields
 * back in the same order. getStatus combines the user's selection with the correct flag into an
 * AnswerStatus for display.
 */
package com.telrotra.android.core.data.entity.preRideReq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class Answer (@SerializedName("_id") override val id: String,
                   @SerializedName("correct") val correct: Boolean?,
                   @SerializedName("text") val text: String?,
                   var selected: Boolean? = null) : BaseItem, Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly: id, then correct flag and value, then text,
     * then selected flag and value. The id is non-null, so a null string fails at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (this.correct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.correct!!) 1 else 0)
        }
        parcel.writeString(text)

        if (this.selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.selected!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    enum class AnswerStatus{
        UNSELECTED, SUCCESS, ERROR, CORRECT
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(parcel)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, selected false with correct true gives CORRECT, while selected null with
     * correct true gives UNSELECTED. So the correct answer is outlined only when selected is
     * false, not when it is null.
     */
    fun getStatus(): AnswerStatus{
        return when(selected){
            /**
             * hasn't been selected
             */
            null -> AnswerStatus.UNSELECTED

            /**
             * has been selected
             */
            true -> if(correct == true){
                /**
                 *  selected and correct --> success
                 */
                AnswerStatus.SUCCESS
            }else{
                /**
                 * selected and wrong --> error
                 */
                AnswerStatus.ERROR
            }

            /**
             * has not been selected
             */
            else -> if(correct == true){
                /**
                 * not selected but correct --> outline correct
                 */
                AnswerStatus.CORRECT
            }else{
                /**
                 * not selected and not correct --> everything ok
                 */
                AnswerStatus.UNSELECTED
            }
        }
    }

}
