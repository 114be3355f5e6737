/*
 * Trip record that Gson fills from JSON and that is passed between Android components as a
 * Parcelable. It takes part in the payment model by extending BasePrice: the paid amount and
 * currency stay private and are exposed only through the two overrides. writeToParcel and the
 * private Parcel constructor have to handle the same fields in the same order.
 */
package com.telrotra.android.core.data.entity.moto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.payment.BasePrice

/**
 * JSON keys "_id" and "__v" map to id and v, and "paid" maps to isPaid. paidPrice and currency
 * have no defaults, so callers of the primary constructor must supply them.
 */
data class PastTrip(
    @SerializedName("_id") var id: String? = null,
    var wheelId: String? = null,
    var renterId: String? = null,
    var pickupTime: String? = null,
    var createdAt: String? = null,
    var returnTime: String? = null,
    var stripeChargeId: String? = null,
    @Expose @SerializedName("paid") var isPaid: Boolean = false,
    var status: String? = null,
    var totalPrice: Float = 0f,
    val hbzPrice: Float = 0f,
    @SerializedName("__v") var v: Int = 0,
    val routeImage: String? = null,
    val calculatedPrice: Double? = null,
    private val paidPrice: Double,
    val code: String? = null,
    val invoicePdf: String? = null,
    val invoiceUrl: String? = null,
    private val currency: String
) : BasePrice(), Parcelable {

    override fun currencyName(): String {
        return currency
    }

    /**
     * Returns paidPrice unchanged, so BasePrice's price logic works from the amount paid, not from
     * totalPrice or calculatedPrice.
     */
    override fun valueInCents(): Double {
        return paidPrice
    }

    /**
     * Builds an instance with every field null, false or zero and currency "", which gives a way
     * to create one without arguments.
     */
    constructor() : this(null, null, null, null, null, null, null, false, null, 0f, 0f, 0,
        null, 0.0, 0.0, null, null, null, "")

    /**
     * The reads mirror writeToParcel exactly. An int flag comes before calculatedPrice, so a
     * written 0 gives null and any other value means a double follows. Moving or adding a field on
     * only one side would shift every later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(wheelId)
        parcel.writeString(renterId)
        parcel.writeString(pickupTime)
        parcel.writeString(createdAt)
        parcel.writeString(returnTime)
        parcel.writeString(stripeChargeId)
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeString(status)
        parcel.writeFloat(totalPrice)
        parcel.writeFloat(hbzPrice)
        parcel.writeInt(v)
        parcel.writeString(routeImage)
        // Writes a presence flag, then the double only when there is a value; the constructor
        // reads this same pair.
        if (calculatedPrice == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeDouble(calculatedPrice)}
        parcel.writeDouble(paidPrice)
        parcel.writeString(code)
        parcel.writeString(invoicePdf)
        parcel.writeString(invoiceUrl)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PastTrip> {
        override fun createFromParcel(parcel: Parcel): PastTrip {
            return PastTrip(parcel)
        }

        override fun newArray(size: Int): Array<PastTrip?> {
            return arrayOfNulls(size)
        }
    }
}
