/*
 * Models a subscription record that Gson fills from JSON, with SerializedName mapping snake_case
 * keys, and that can be passed between Android components as a Parcelable. Helper methods derive a
 * subscribed flag from status, a display price from amount and currency, and the payment data
 * passed onward. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order and with the same presence-flag convention, or reads shift and corrupt every later field.
 */
package com.telrotra.android.core.data.entity.subscription

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.common.utils.NumberUtils
import com.telrotra.android.core.data.entity.payment.CurrencyModel
import com.telrotra.android.core.data.entity.product.ProductMetaData

data class Subscription(
    val amount: Float = 0f,
    @SerializedName("metadata")
    val data: ProductMetaData? = null,
    @SerializedName("active")
    val isActive: Boolean = false,
    val status: String? = null,
    val nickname: String? = null,
    var currency: String = "",
    val interval: String? = null,
    val id: String,
    val created: Long = 0,
    @SerializedName("current_period_end")
    val currentPeriodEnd: Long = 0,
    @SerializedName("current_period_start")
    val currentPeriodStart: Long = 0,
    val icon: String? = null,
    @SerializedName("cancel_at_period_end")
    val isCancelAtPeriodEnd: Boolean = false,
    @SerializedName("default_payment_method")
    val paymentMethod: PaymentMethod? = null,
    @SerializedName("payment_intent")
    val paymentIntent: CardPaymentIntent? = null,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Only the exact status "active" counts; a null status or values such as "past_due" or
     * "unpaid" give false.
     */
    fun isSubscribed(): Boolean {
        return if (status != null) {
            status == STATUS_ACTIVE
        } else {
            false
        }
    }

    /**
     * amount is divided by 100 before formatting, so 1999f becomes 19.99f, which goes through
     * NumberUtils.tryInt and is prefixed by the currency symbol; the trim strips leading and
     * trailing characters at or below a space.
     */
    fun formattedPrice(): String {
        return String.format(
            "%s%s",
            CurrencyModel.symbol(currency),
            NumberUtils.tryInt(amount / 100)
        ).trim { it <= ' ' }
    }

    fun toSubscriptionPaymentData(): SubscriptionPaymentData {
        // A subscription set to cancel at period end is reported as a one-off payment; otherwise
        // it is recurring.
        val type = if (isCancelAtPeriodEnd) "one_time" else "recurring"
        return SubscriptionPaymentData(
            id = id,
            currency = currency,
            amount = amount,
            type = type,
            productMetaData = data
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        // Nullable parcelables are prefixed with a presence flag
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // Booleans travel as ints, 1 for true and 0 for false, matching the readInt() != 0 checks
        // in Creator.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(nickname)
        parcel.writeString(currency)
        parcel.writeString(interval)
        parcel.writeString(id)
        parcel.writeLong(created)
        parcel.writeLong(currentPeriodEnd)
        parcel.writeLong(currentPeriodStart)
        parcel.writeString(icon)
        parcel.writeInt(if (isCancelAtPeriodEnd) 1 else 0)
        if (paymentMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentMethod.writeToParcel(parcel, flags)
        }
        if (paymentIntent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentIntent.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * No file descriptors are contained, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            // Arguments are read positionally in the exact sequence writeToParcel used; currency
            // and id are asserted non-null with !!, so a null in either slot throws instead of
            // building the object.
            return Subscription(
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else ProductMetaData.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PaymentMethod.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) CardPaymentIntent.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val STATUS_ACTIVE = "active"
        private const val STATUS_CANCELED = "canceled"
        const val STATUS_UNPAID = "unpaid"
        const val STATUS_PAST_DUE = "past_due"

        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = Creator()
    }
}
