/*
 * Models one vehicle's settings: capability flags, speed modes, a discount, icons, the plate and
 * ride requirements, with Gson filling fields by their serialized names. The is helper methods
 * turn the nullable flags into plain booleans, where null counts as false. The class can be passed
 * between Android components as a Parcelable: writeToParcel and the Parcel constructor must handle
 * the fields in the same order, and each nullable value is written as a presence int followed by
 * the value.
 */
package com.telrotra.android.core.data.entity.moto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

class VehicleConfig(
    var mimotoLink: String? = null,
    @SerializedName("pausable")
    val pausable: Boolean? = null,
    @SerializedName("reservable")
    val reservable: Boolean? = null,
    @SerializedName("ringable")
    val ringable: Boolean? = null,
    var speedMode: Int = 0,
    var speedModes: IntArray,
    val discount: Double?,
    @SerializedName("icon-image")
    val iconImage: String?,
    @SerializedName("icon-image-selected")
    val iconImageSelected: String?,
    @SerializedName("mechlockable")
    val lockable: Boolean?,
    @SerializedName("opentrunkable")
    val opentrunkable: Boolean?,
    @SerializedName("xpNeeded")
    val requiredNumberOfRides: Int?,
    @SerializedName("helmetPromo")
    val helmetPromo: Boolean?,
    @SerializedName("helmetIncentive")
    val helmetIncentive: Int?,
    @SerializedName("plate")
    val licencePlate: String? = null
) : Parcelable {

    /** CALCULATIONS */
    val numberOfRequiredRides: Int
        get() {
            // A missing ride requirement reads as 0.
            return requiredNumberOfRides ?: 0
        }

    fun vehicleHasSpeedModes(): Boolean {
        // True when at least one speed mode is listed; speedMode itself is not checked.
        return !(speedModes.isEmpty())
    }

    fun getTotalDiscount(): Int {
        // The discount is read as a fraction from 0 to 1, and the result is (1 - discount) as a
        // whole percentage: 0.25 gives 75 and 0.8 gives 20. A null or out-of-range discount gives
        // 0.
        return if (discount != null && discount in 0.0..1.0) {
            ((1 - discount) * 100).roundToInt()
        } else {
            0
        }
    }
    fun isRingable(): Boolean {
        // A comparison with true, so null gives false, as in the other is helpers below.
        return ringable == true
    }

    fun isPausable(): Boolean {
        return pausable == true
    }

    fun isReservable(): Boolean {
        return reservable == true
    }

    fun isOpentrunkable(): Boolean {
        return opentrunkable == true
    }

    fun isHelmetPromo(): Boolean {
        return helmetPromo == true
    }

    /**
     * Reads in exactly the order writeToParcel writes; a leading int of 0 means the value was null
     * and nothing more follows for it. The non-null assertion throws if the array read back is
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt(),
        parcel.createIntArray()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mimotoLink)
        // Presence flag 1, then 1 or 0 for the boolean, so three states fit in the stream.
        if (pausable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pausable) 1 else 0)
        }
        if (reservable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (reservable) 1 else 0)
        }
        if (ringable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ringable) 1 else 0)
        }
        parcel.writeInt(speedMode)
        // The array is written with its length, which createIntArray reads back.
        parcel.writeIntArray(speedModes)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The double is written only after presence flag 1, so the reader knows to expect it.
            parcel.writeDouble(discount)
        }
        parcel.writeString(iconImage)
        parcel.writeString(iconImageSelected)
        if (lockable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (lockable) 1 else 0)
        }
        if (opentrunkable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (opentrunkable) 1 else 0)
        }
        if (requiredNumberOfRides == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The int is written as is after its presence flag.
            parcel.writeInt(requiredNumberOfRides)
        }
        if (helmetPromo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (helmetPromo) 1 else 0)
        }
        if (helmetIncentive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(helmetIncentive)
        }
        // Written last, so it must stay the last read in the constructor.
        parcel.writeString(licencePlate)
    }

    override fun describeContents(): Int {
        // 0 means no special objects such as file descriptors.
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<VehicleConfig> {
        override fun createFromParcel(parcel: Parcel): VehicleConfig {
            return VehicleConfig(parcel)
        }

        override fun newArray(size: Int): Array<VehicleConfig?> {
            return arrayOfNulls(size)
        }
    }

}
