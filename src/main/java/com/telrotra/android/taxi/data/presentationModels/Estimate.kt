/*
 * Holds one fare estimate that is shown as a list item through BaseItem and its id, and is passed
 * between Android components as a Parcelable. writeToParcel flattens each nullable Int into a 0/1
 * presence flag followed by the value, and createFromParcel reads the fields back in exactly the
 * same order, so adding or reordering a field means changing both methods together. The two time
 * accessors turn minute ETAs into milliseconds for DateUtils.getFormattedTime, counting a missing
 * ETA as zero minutes.
 */
package com.telrotra.android.taxi.data.presentationModels

import android.os.Parcel
import android.os.Parcelable
import com.telrotra.android.core.common.utils.DateUtils
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import java.util.concurrent.TimeUnit

data class Estimate(
    val fareLower: Int?,
    val fareUpper: Int?,
    val totalPrice: String?,
    val estimateId: String?,
    val journeyEta: Int?,
    val pickupEta: Int?,
    val currencyCode: String?,
    val title: String?,
    val passengersNumber: Int?,
    val estimationPrice: String?,
    val selected: Boolean = false,
    val cancellationPolicies: List<String>,
    override val id: String
) : BaseItem, Parcelable {
    /**
     * Recomputed on every access, so it follows the journeyEta this instance holds; a journeyEta
     * of 15 becomes 900000 ms before formatting, and null becomes 0 ms.
     */
    val arrivalTime: String get() {
        return DateUtils.getFormattedTime(TimeUnit.MINUTES.toMillis(journeyEta?.toLong() ?: 0L))
    }

    /**
     * Same conversion as arrivalTime but from pickupEta, so a null pickupEta also formats 0 ms.
     */
    fun getPickupTime(): String {
        return DateUtils.getFormattedTime(TimeUnit.MINUTES.toMillis(pickupEta?.toLong() ?: 0L))
    }

    override fun describeContents() = 0
    /**
     * Each nullable Int is written as 1 followed by the value, or as a lone 0, so fareLower = 20
     * writes 1 then 20, while null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        fareLower?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        fareUpper?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(totalPrice)
        writeString(estimateId)
        journeyEta?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        pickupEta?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(currencyCode)
        writeString(title)
        passengersNumber?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(estimationPrice)
        // Stored as an int because a Boolean is written here as 1 or 0; the reader treats any
        // nonzero value as true.
        writeInt(if (selected) 1 else 0)
        writeStringList(cancellationPolicies)
        writeString(id)
        Unit
    }

    companion object CREATOR : Parcelable.Creator<Estimate> {
        override fun newArray(size: Int): Array<Estimate?> = arrayOfNulls(size)
        /**
         * Kotlin evaluates named arguments in the order they are written, so this list fixes the
         * read order and must match writeToParcel. A parcel without the list or the id makes the
         * !! calls throw.
         */
        override fun createFromParcel(source: Parcel): Estimate {
            return Estimate(
                fareLower = if (source.readInt() == 0) null else source.readInt(),
                fareUpper = if (source.readInt() == 0) null else source.readInt(),
                totalPrice = source.readString(),
                estimateId = source.readString(),
                journeyEta = if (source.readInt() == 0) null else source.readInt(),
                pickupEta = if (source.readInt() == 0) null else source.readInt(),
                currencyCode = source.readString(),
                title = source.readString(),
                passengersNumber = if (source.readInt() == 0) null else source.readInt(),
                estimationPrice = source.readString(),
                selected = source.readInt() != 0,
                cancellationPolicies = source.createStringArrayList()!!,
                id = source.readString()!!
            )
        }

    }
}
