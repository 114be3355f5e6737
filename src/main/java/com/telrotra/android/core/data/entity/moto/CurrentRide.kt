/*
 * Holds a ride or reservation record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. JSON keys differ from property names where @SerializedName says so;
 * for example "_id" maps to id and "endReason" maps to reason. Price data reaches callers only
 * through the BasePrice overrides, using the private currency and paidPrice fields. Parcelling is
 * written by hand: writeToParcel and createFromParcel must handle the same fields in the same
 * order. Each nullable nested object or number is preceded by a 1/0 presence int.
 */
package com.telrotra.android.core.data.entity.moto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.payment.BasePrice
import com.telrotra.android.core.data.entity.payment.CurrencyModel
import com.telrotra.android.core.data.entity.payment.StopRideIntent
import kotlinx.parcelize.parcelableCreator

/**
 * currency, paidPrice and lastParking have no defaults, so every direct constructor call must pass
 * them, even when the value is null.
 */
data class CurrentRide(
    @SerializedName("_id")
    val id: String? = null,
    val wheelId: String? = null,
    val renterId: String? = null,
    val pickupTime: String? = null,
    val createdAt: String? = null,
    val stripeChargeId: String? = null,
    @SerializedName("paid")
    val isPaid: Boolean = false,
    /**
     * IN_PROGRESS when ride has started; RESERVED when reservation has started
     */
    val status: String? = null,
    @SerializedName("__v")
    val v: Int = 0,
    @SerializedName("endReason")
    val reason: String? = null,
    @Expose
    @SerializedName("paymentIntent")
    val stopRideIntent: StopRideIntent? = null,
    private val currency: String?,
    private val paidPrice: Double?,
    val parkingStatus: String? = null,
    val vehicle: Vehicle? = null,
    @SerializedName("locked")
    val isLocked: Boolean = false,
    @SerializedName("lastParking")
    val lastParking: LastParking?,
    val code: String? = null,
    ) : BasePrice(), Parcelable {
    companion object {
        /**
         * IN_PROGRESS when ride has started
         */
        const val STATUS_IN_PROGRESS = "IN_PROGRESS"

        /**
         * RESERVED when reservation has started
         */
        const val STATUS_RESERVED = "RESERVED"

        @JvmField
        val CREATOR: Parcelable.Creator<CurrentRide> = object : Parcelable.Creator<CurrentRide> {
            override fun createFromParcel(source: Parcel): CurrentRide {
                // Reads must mirror writeToParcel exactly. For example, a presence int of 0 means
                // stopRideIntent is null, and no StopRideIntent bytes are consumed.
                return CurrentRide(
                    id = source.readString(),
                    wheelId = source.readString(),
                    renterId = source.readString(),
                    pickupTime = source.readString(),
                    createdAt = source.readString(),
                    stripeChargeId = source.readString(),
                    isPaid = source.readInt() != 0,
                    status = source.readString(),
                    v = source.readInt(),
                    reason = source.readString(),
                    stopRideIntent = if (source.readInt() == 0) null else
                        StopRideIntent.CREATOR.createFromParcel(source),
                    currency = source.readString(),
                    paidPrice = if (source.readInt() == 0) null else source.readDouble(),
                    parkingStatus = source.readString(),
                    vehicle = if (source.readInt() == 0) null else
                        parcelableCreator<Vehicle>().createFromParcel(source),
                    isLocked = source.readInt() != 0,
                    lastParking = if (source.readInt() == 0) null else LastParking.CREATOR.createFromParcel(source),
                    code = source.readString()
                )
            }

            override fun newArray(size: Int): Array<CurrentRide?> = arrayOfNulls(size)
        }
    }

    /**
     * duration, totalPrice and distance are not constructor parameters. They are therefore not
     * written to the parcel and play no part in data-class equals or copy. Nothing in this class
     * assigns them.
     */
    private var duration: Long? = null
    private var totalPrice: Float? = null
    private var distance: Float? = null

    /**
     * Each of these three getters returns 0 when its field is unset, so none of them actually
     * returns null, despite the nullable return type.
     */
    fun getDuration(): Long? {
        return duration ?: 0L
    }

    fun getDistance(): Float? {
        return distance ?: 0f
    }

    fun getTotalPrice(): Float? {
        return totalPrice ?: 0f
    }

    /**
     * When the record has no currency, this falls back to the EUR symbol from CurrencyModel.
     */
    override fun currencyName() = currency ?: CurrencyModel.EUR.currencySymbol

    /**
     * The paid price is reported as the cents amount, and is 0.0 when absent.
     */
    override fun valueInCents(): Double {
        return paidPrice ?: 0.0
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(wheelId)
        writeString(renterId)
        writeString(pickupTime)
        writeString(createdAt)
        writeString(stripeChargeId)
        // Booleans are written as 1 or 0 and are read back as "not equal to 0".
        writeInt((if (isPaid) 1 else 0))
        writeString(status)
        writeInt(v)
        writeString(reason)
        // The presence flag comes first so the reader knows whether to call StopRideIntent's
        // creator. The same pattern covers paidPrice, vehicle and lastParking.
        if (stopRideIntent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            stopRideIntent.writeToParcel(this, flags)
        }
        writeString(currency)
        if (paidPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(paidPrice)
        }
        writeString(parkingStatus)
        if (vehicle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            vehicle.writeToParcel(this, flags)
        }
        writeInt(if (isLocked) 1 else 0)
        if (lastParking == null) {
            writeInt(0)
        } else {
            writeInt(1)
            lastParking.writeToParcel(this, flags)
        }
        writeString(code)
    }

}
