/*
 * WheelId holds a listing record that Gson fills from JSON, with @SerializedName mapping server
 * keys such as "_id" and "__v" onto Kotlin names. It also travels between Android components as a
 * Parcelable. writeToParcel writes every field in a fixed order, and the private Parcel
 * constructor, reached through Creator and CREATOR, reads them back in the same order. Lists are
 * written as a count followed by their elements. Nullable Pricing and Location are guarded by a
 * 0/1 flag, and Booleans are stored as ints.
 */
package com.telrotra.android.core.data.entity.moto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WheelId(
    @SerializedName("_id")
    var id: String? = null,
    var userId: String? = null,
    var make: String? = null,
    var model: String? = null,
    var description: String? = null,
    var createdAt: String? = null,
    @SerializedName("__v")
    var v: Int = 0,
    var availability: List<Any> = mutableListOf(),
    var images: List<Any> = mutableListOf(),
    var pricing: Pricing? = null,
    var features: List<Any> = mutableListOf(),
    var location: Location? = null,
    @SerializedName("usePrimaryAddress")
    var isUsePrimaryAddress: Boolean = false,
    var totalBookmarks: Int = 0,
    @SerializedName("deliveryOption")
    var isDeliveryOption: Boolean = false,
    var stateCode: String? = null,
    var plateNumber: String? = null,
    var transmission: String? = null,
    var millage: Int = 0,
    var breaksType: String? = null,
    var gearNumber: Int = 0,
    var gearType: String? = null,
    var serie: String? = null,
    var year: Int = 0,
    var type: String? = null,
    var batteryLevelInMiles: Float = 0.toFloat(),
    var wheelType: String? = null,
    var tripsTaken: Int = 0,
    @SerializedName("approved")
    var isApproved: Boolean = false
) : Parcelable {

    /**
     * Arguments are positional and must follow writeToParcel read for read. If one field is moved,
     * every later read takes the wrong bytes. Each list is rebuilt by reading its count and then
     * calling readValue that many times with WheelId's class loader.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        mutableListOf<Any?>().also { list ->
            repeat(parcel.readInt()) { list.add(parcel.readValue(WheelId::class.java.classLoader)) }
        } as List<Any>,
        mutableListOf<Any?>().also { list ->
            repeat(parcel.readInt()) { list.add(parcel.readValue(WheelId::class.java.classLoader)) }
        } as List<Any>,
        parcel.readInt().let {
            // Flag 1 means writeToParcel wrote a nested Pricing next, so Pricing.CREATOR consumes
            // it. Flag 0 yields null and reads nothing more.
            if (it != 0) Pricing.CREATOR.createFromParcel(parcel)
            else null
        },
        mutableListOf<Any?>().also { list ->
            repeat(parcel.readInt()) { list.add(parcel.readValue(WheelId::class.java.classLoader)) }
        } as List<Any>,
        parcel.readInt().let {
            // Location follows the same pattern: a nested object is read only when the flag is
            // nonzero.
            if (it != 0) Location.CREATOR.createFromParcel(parcel)
            else null
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(userId)
        writeString(make)
        writeString(model)
        writeString(description)
        writeString(createdAt)
        writeInt(v)
        // The size prefix tells the constructor how many readValue calls to make. For example, two
        // availability entries write 2 and then two values.
        writeInt(availability.size)
        availability.forEach { writeValue(it) }
        writeInt(images.size)
        images.forEach { writeValue(it) }
        // Nullable parcelables are prefixed with a presence flag
        pricing.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        writeInt(features.size)
        features.forEach { writeValue(it) }
        location.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        // Booleans are encoded as 1 or 0. The constructor treats any nonzero int as true.
        writeInt(if (isUsePrimaryAddress) 1 else 0)
        writeInt(totalBookmarks)
        writeInt(if (isDeliveryOption) 1 else 0)
        writeString(stateCode)
        writeString(plateNumber)
        writeString(transmission)
        writeInt(millage)
        writeString(breaksType)
        writeInt(gearNumber)
        writeString(gearType)
        writeString(serie)
        writeInt(year)
        writeString(type)
        // This is the only float in the record, and it pairs with the single readFloat in the
        // constructor.
        writeFloat(batteryLevelInMiles)
        writeString(wheelType)
        writeInt(tripsTaken)
        writeInt(if (isApproved) 1 else 0)
    }

    /**
     * 0 declares that no file descriptors are embedded in the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Creator simply delegates to the private constructor, so all reading logic lives in one
     * place.
     */
    class Creator : Parcelable.Creator<WheelId> {
        override fun createFromParcel(parcel: Parcel): WheelId = WheelId(parcel)

        /**
         * newArray supplies an empty typed array of the requested size for Parcel's array helpers.
         */
        override fun newArray(size: Int): Array<WheelId?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WheelId> = Creator()
    }

}
