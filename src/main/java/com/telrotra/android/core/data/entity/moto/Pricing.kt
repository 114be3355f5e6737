/*
 * Per-ride pricing (start fee, per-minute, reserve and pause rates, currency) that can be passed
 * as a Parcelable. It also renders a styled price line for display. Only start, minute and
 * currency appear in the rendered text, while all five fields go through the parcel.
 */
package com.telrotra.android.core.data.entity.moto

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.telrotra.android.core.R
import com.telrotra.android.core.common.utils.NumberUtils
import com.telrotra.android.core.data.entity.payment.CurrencyModel
import com.telrotra.android.core.data.entity.utils.SimpleSpanBuilder

data class Pricing(
    val start: Double? = null,
    val minute: Double? = null,
    val currency: String? = null,
    val reserveMinute: Double? = null,
    val pauseMinute: Double? = null,
) : Parcelable {
    /**
     * Each nullable Double is read as an int flag (0 means null) followed by a double if present,
     * in the order start, minute, currency, reserveMinute, pauseMinute, matching writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    /**
     * Divides the stored amounts by 100 before formatting, treating a missing amount as 0.0; start
     * 250 gives 2.5. The output is bold black start price, the unlock label and "+" in the H3
     * colour, then the bold minute price and " /1min".
     */
    fun getFormattedPrice(context: Context): SpannableStringBuilder {
        val r = SimpleSpanBuilder()
        val startPrice = start?.let { it / 100 } ?: 0.0
        val minutePrice = minute?.let { it / 100 } ?: 0.0

        // With no currency, returns the builder before anything has been appended.
        if (currency == null) return r.build()

        r.appendWithSpace(
            CurrencyModel.symbol(currency) + NumberUtils.twoDecimals(startPrice),
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.md_black_1000)),
            StyleSpan(Typeface.BOLD)
        )

        val unlockText = context.getString(R.string.unlock)
        r.appendWithSpace(unlockText, ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorH3Text)))
        r.appendWithSpace("+", ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorH3Text)))

        // The minute price and the " /1min" suffix use append, not appendWithSpace like the
        // earlier pieces.
        r.append(CurrencyModel.symbol(currency) + NumberUtils.twoDecimals(minutePrice),
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.md_black_1000)),
            StyleSpan(Typeface.BOLD))


        r.append(" /1min", ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorH3Text)))
        return r.build()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Same flag-then-value encoding and field order that the private constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (start == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeDouble(start)}
        if (minute == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeDouble(minute)}
        parcel.writeString(currency)
        if (reserveMinute == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeDouble(reserveMinute)}
        if (pauseMinute == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeDouble(pauseMinute)}
    }

    companion object CREATOR : Parcelable.Creator<Pricing> {
        override fun createFromParcel(parcel: Parcel): Pricing {
            return Pricing(parcel)
        }

        override fun newArray(size: Int): Array<Pricing?> {
            return arrayOfNulls(size)
        }
    }
}
