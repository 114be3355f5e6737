package com.telrotra.android.core.data.entity.moto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point

class ParkingWithDiscount : Parcelable {

    /**
     * The getter replaces null with 0.0, so callers never read null even though the type is
     * nullable.
     */
    @SerializedName("lat")
    var lat: Double? = null
        get() = if (field != null) field else 0.0 // null check

    @SerializedName("lon")
    var lon: Double? = null
        get() = if (field != null) field else 0.0 // null check

    @SerializedName("discount")
    var discount: Double? = null
        get() = if (field != null) field else 0.0 // null check

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A single int is written, followed by lat, lon and discount. createFromParcel reads them back
     * in the same order, which keeps the parcel position aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeDouble(lat ?: 0.0)
        parcel.writeDouble(lon ?: 0.0)
        parcel.writeDouble(discount ?: 0.0)
    }

    class Creator : Parcelable.Creator<ParkingWithDiscount> {
        override fun createFromParcel(parcel: Parcel): ParkingWithDiscount {
            // Consumes the int written by writeToParcel, then restores lat, lon and discount.
            parcel.readInt()
            val p = ParkingWithDiscount()
            p.lat = parcel.readDouble()
            p.lon = parcel.readDouble()
            p.discount = parcel.readDouble()
            return p
        }

        override fun newArray(size: Int): Array<ParkingWithDiscount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val LAT: String = "lat"
        const val LON: String = "lon"
        const val DISCOUNT: String = "discount"

        @JvmField
        val CREATOR: Parcelable.Creator<ParkingWithDiscount> = Creator()

        /*
         * Extract info from feature and generate new object
         * @param feature Feature
         * @return ParkingWithDiscount, or null when there is no discount
        */
        @JvmStatic
        fun fromFeature(feature: Feature): ParkingWithDiscount? {
            // A missing geometry leaves both coordinates at 0.0.
            val point = feature.geometry() as Point?
            val lat = point?.latitude() ?: 0.0
            val lon = point?.longitude() ?: 0.0
            // A feature without the property is treated as a zero discount.
            val discount = if (feature.hasProperty(DISCOUNT)) feature.getNumberProperty(DISCOUNT).toDouble() else 0.0

            // no discount
            if (discount == 0.0) {
                return null
            }
            val p = ParkingWithDiscount()
            p.lat = lat
            p.lon = lon
            p.discount = discount
            return p
        }
    }
}
