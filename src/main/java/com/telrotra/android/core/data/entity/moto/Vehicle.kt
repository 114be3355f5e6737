/*
 * Holds one rentable vehicle, filled by Gson from JSON or rebuilt from a Mapbox map Feature
 * through fromFeature, and passed between screens as a Parcelable. The BasePrice overrides supply
 * an amount and a currency from the vehicle's config and currency field. The getVehiclePrice,
 * getVehicleRange and getVehicleTypeName methods turn pricing, range and type into styled or
 * localized text for display with a Context. Range lives outside the constructor, so it is set
 * with setRange after construction and read back through getRange.
 */
package com.telrotra.android.core.data.entity.moto

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.R
import com.telrotra.android.core.common.utils.ConverterUtils
import com.telrotra.android.core.common.utils.NumberUtils
import com.telrotra.android.core.data.entity.payment.BasePrice
import com.telrotra.android.core.data.entity.payment.CurrencyModel
import com.telrotra.android.core.data.entity.subscription.Subscription
import com.telrotra.android.core.data.entity.utils.SimpleSpanBuilder
import com.mapbox.geojson.Feature
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.Locale
import java.util.Objects
import kotlin.jvm.JvmStatic

/**
 * The equals and hashCode below compare the same ten properties, so imageUrl, power, currency and
 * range do not affect equality or hashing.
 */
@Parcelize
data class Vehicle(
    var imageUrl: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("lon") var lon: Double? = null,
    @SerializedName("batteryLevelInMiles") var batteryLevelInMiles: Double? = null,
    @SerializedName("power") var power: Double? = null,
    @SerializedName("pricing") var pricing: Pricing,
    @SerializedName("geofence") var geofence: String? = null,
    @SerializedName("vehicleType") var vehicleType: String? = null,
    @SerializedName("subType") val subType: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("currency") private var currency: String?,
    @SerializedName("config") var config: VehicleConfig? = null) : BasePrice(), Parcelable, Serializable {

    // Not written to the parcel; filled in from the map feature
    @SerializedName("range")
    private var range: Int? = null

    /**
     * The amount comes from the config's helmet incentive, and a missing config or incentive
     * yields 0.0.
     */
    override fun valueInCents(): Double {
        return config?.helmetIncentive?.toDouble() ?: 0.0
    }

    /**
     * Falls back to the EUR symbol when no currency is set, which is the same fallback fromFeature
     * applies.
     */
    override fun currencyName(): String {
        return currency ?: CurrencyModel.EUR.currencySymbol
    }


    override fun hashCode(): Int {
        return Objects.hash(id, lat, lon, batteryLevelInMiles, pricing, geofence, vehicleType, subType, type, config)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // The cast cannot fail here, because the class check above has already ruled out null and
        // other types.
        val vehicle = other as Vehicle?
        return (id == vehicle!!.id && lat == vehicle.lat && lon == vehicle.lon && batteryLevelInMiles == vehicle.batteryLevelInMiles && pricing == vehicle.pricing && geofence == vehicle.geofence && vehicleType == vehicle.vehicleType && subType == vehicle.subType && type == vehicle.type && config == vehicle.config)
    }

    // Prices are stored in cents
    fun getVehiclePrice(context: Context): SpannableStringBuilder {
        // Builds one line in a fixed order: bold unlock price, the unlock label, a plus sign, bold
        // per-minute price, then the per-minute suffix.
        val builder = SimpleSpanBuilder()
        // Both prices are divided by 100 to turn cents into currency units, and a missing value
        // shows as zero instead of failing.
        val priceUnlock = pricing.start?.div(100) ?: 0.0
        val priceMinute = pricing.minute?.div(100) ?: 0.0

        // The currency code is mapped to its display symbol with CurrencyModel.symbol. The amount
        // is formatted by NumberUtils.twoDecimals.
        builder.appendWithSpace(CurrencyModel.symbol(currencyName()) + NumberUtils.twoDecimals(priceUnlock),
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.md_black_1000)), StyleSpan(Typeface.BOLD))

        val unlockString = context.getString(R.string.unlock)
        builder.appendWithSpace(unlockString, ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorH3Text)))
        builder.appendWithSpace("+", ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorH3Text)))

        builder.append(CurrencyModel.symbol(currencyName()) + NumberUtils.twoDecimals(priceMinute),
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.md_black_1000)), StyleSpan(Typeface.BOLD))

        // Appended with plain append, so no space is added after the suffix, which closes the
        // line.
        builder.append(" /1min", ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorH3Text)))

        return builder.build()
    }

    /**
     * Subscription variant that replaces the unlock fee with a free-minutes label. Every span in
     * it uses the same black color.
     */
    fun getVehiclePrice(context: Context, subscription: Subscription): SpannableStringBuilder {
        val builder = SimpleSpanBuilder()
        val priceMinute = pricing.minute?.div(100) ?: 0.0
        // If the subscription has no data or minute count, the label shows 30 free minutes.
        val freeMinutes = subscription.data?.minutes?.toString() ?: "30"
        builder.appendWithSpace(context.getString(R.string.free_min, freeMinutes), ForegroundColorSpan(ContextCompat.getColor(context, R.color.md_black_1000)), StyleSpan(Typeface.BOLD))
        builder.appendWithSpace("+", ForegroundColorSpan(ContextCompat.getColor(context, R.color.md_black_1000)))

        builder.append(CurrencyModel.symbol(currencyName()) + NumberUtils.twoDecimals(priceMinute),
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.md_black_1000)), StyleSpan(Typeface.BOLD))

        builder.append(" /1min", ForegroundColorSpan(ContextCompat.getColor(context, R.color.md_black_1000)))

        return builder.build()
    }

    fun getVehicleRange(context: Context, usesMetricSystem: Boolean): SpannableStringBuilder {
        val unit = if (usesMetricSystem) "km" else "mi"
        // getRange never returns null because it falls back to 0, so the non-null assertion cannot
        // throw, and a vehicle without range shows zero.
        var rangeValue = if (usesMetricSystem) ConverterUtils.mToKm(getRange()!!.toFloat()) else ConverterUtils.mToMiles(getRange()!!.toFloat())

        // The English locale keeps a dot as the decimal separator whatever the device language, so
        // a value of 3.5 prints as 3.50.
        val formatted = String.format(Locale.ENGLISH, "%.2f", rangeValue)
        // No space goes between number and unit, so the text reads like 3.50km.
        val range =  "$formatted$unit"

        val builder = SimpleSpanBuilder()
        builder.appendWithSpace(range, ForegroundColorSpan(ContextCompat.getColor(context, R.color.md_black_1000)), StyleSpan(Typeface.BOLD))

        val rangeString = context.getString(R.string.ride_range)
        builder.append(rangeString, ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorH3Text)))

        return builder.build()
    }

    /**
     * The match is exact and case-sensitive. Any other value, including null or a lowercase name,
     * gets the e-scooter label.
     */
    fun getVehicleTypeName(context: Context): String {
        val typeTitle: String
        if (vehicleType == "BICYCLE") {
            typeTitle = context.getString(R.string.ebike)
        } else if (vehicleType == "MOPED") {
            typeTitle = context.getString(R.string.emoped)
        } else {
            typeTitle = context.getString(R.string.escooter)
        }
        return typeTitle
    }

    fun setRange(range: Int?) {
        this.range = range
    }

    fun getRange(): Int? {
        // Turns a null range into 0 for every caller, so callers can treat the value as present.
        return range ?: 0
    }

    /**
     * The constants are the property keys of the map Feature that fromFeature reads, plus keys for
     * icon, color and battery image properties.
     */
    companion object {

        const val CONFIG = "config"

        const val RANGE = "range"
        const val TYPE = "type"
        const val BATTERY = "batteryLevelInMiles"
        const val IMAGE_URL = "image_url"
        const val ID = "id"
        const val LAT = "lat"
        const val LON = "lon"
        const val POWER = "power"
        const val PRICING = "pricing"
        const val GEOFENCE = "geofence"
        const val VEHICLE_TYPE = "vehicleType"
        const val SUB_TYPE = "subType"
        const val CIRCLE_COLOR = "circle_color"
        const val BATTERY_IMAGE = "battery_image"
        const val SELECTED_IMAGE = "icon-image-selected"
        const val DESELECTED_IMAGE = "icon-image"
        const val PAUSED_IMAGE = "pausedImage"
        const val CURRENCY = "currency"

        @JvmStatic
        fun fromFeature(feature: Feature): Vehicle {
            // Pricing and config arrive as nested JSON properties on the Feature. Gson turns them
            // into objects, while the flat properties are read directly.
            val gson = Gson()
            // Properties are read by the key constants below. A missing numeric property throws
            // here. subType is always null here, and range is set afterwards because it is not a
            // constructor parameter.
            return Vehicle(
                feature.getStringProperty(IMAGE_URL),
                feature.getStringProperty(ID),
                feature.getNumberProperty(LAT).toDouble(),
                feature.getNumberProperty(LON).toDouble(),
                feature.getNumberProperty(BATTERY).toDouble(),
                feature.getNumberProperty(POWER).toDouble(),
                gson.fromJson(feature.getProperty(PRICING), Pricing::class.java),
                feature.getStringProperty(GEOFENCE),
                feature.getStringProperty(VEHICLE_TYPE),
                null,
                feature.getStringProperty(TYPE),
                feature.getStringProperty(CURRENCY) ?: CurrencyModel.EUR.currencySymbol,
                gson.fromJson(feature.getProperty(CONFIG), VehicleConfig::class.java)
            ).also { vehicle -> vehicle.setRange(feature.getNumberProperty("range").toInt()) }
        }
    }
}
