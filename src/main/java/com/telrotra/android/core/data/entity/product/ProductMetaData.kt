/*
 * Holds product metadata read by Gson and parcels it so it can pass between Android components. It
 * also derives trip counts and a string resource for the billing period. The Parcel constructor
 * must read fields in the same order writeToParcel writes them. The two nullable trip counts each
 * carry a presence flag.
 */
package com.telrotra.android.core.data.entity.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductMetaData(
        val type: String? = null,
        val duration: String? = null,
        var minutes: Int = 0,
        val waitTime: Int = 0,
        @SerializedName("availableTrips")
        val availableTrips: Int?,
        @SerializedName("duration_count")
        val durationCount: Int = 0,
        @SerializedName("freeTrips")
        val freeTrips: Int?,
        @SerializedName("duration_days")
        val durationDays: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductMetaData> {
        override fun createFromParcel(parcel: Parcel): ProductMetaData {
            return ProductMetaData(parcel)
        }

        override fun newArray(size: Int): Array<ProductMetaData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only when both counts exist and freeTrips equals the used count, which happens only
     * when availableTrips is 0. For example, 5 free and 0 available gives 5 used, so the result is
     * true.
     */
    fun getNoUnlimitedRides(): Boolean = if (freeTrips != null && availableTrips != null) freeTrips == getUsedTrips() else false

    /**
     * Used trips are free minus available, so 10 free and 3 available gives 7. The result is null
     * if either count is missing.
     */
    fun getUsedTrips(): Int? = if (freeTrips != null && availableTrips != null) freeTrips - availableTrips else null

    /**
     *  The number of the remaining trips.
     *  -1 is the legacy user value
     * **/
    val remainingTrips : Int
        get() = availableTrips ?: LEGACY_USER_VALUE

    /**
     * Matches duration against RecurringInterval constant names, ignoring case, and returns that
     * constant's periodName. It returns 0 when duration is null or no name matches.
     */
    val lokalisedText : Int
        get() {
        if(duration != null){
            for(recuringInterval in RecurringInterval.values()){
                if(recuringInterval.name.equals(duration, true))
                    return recuringInterval.periodName
            }
        }
        return 0
    }

    // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt()) {
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. Reordering or adding a
     * field here needs the same change there, or every later value is read misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(duration)
        parcel.writeInt(minutes)
        parcel.writeInt(waitTime)
        if (availableTrips == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availableTrips)
        }
        parcel.writeInt(durationCount)
        if (freeTrips == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeTrips)
        }
        parcel.writeInt(durationDays)
    }

    override fun describeContents(): Int {
        return 0
    }

}

const val LEGACY_USER_VALUE = -1
