/*
 * Holds one dish as sent by the server, with Gson mapping each JSON key onto a constructor
 * property, and serves it to shared price and dish-list code through the BasePrice and
 * DishItemProvider overrides. It can also be passed between Android components as a Parcelable.
 * writeToParcel flattens it field by field, and the Parcel constructor, reached through CREATOR,
 * rebuilds it by reading in exactly the same order.
 */
package com.telrotra.android.kitchen.data.remoteModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.kitchen.Media
import com.telrotra.android.core.data.entity.kitchen.PartGroup
import com.telrotra.android.core.data.entity.payment.BasePrice
import com.telrotra.android.core.data.entity.payment.CurrencyModel
import com.telrotra.android.kitchen.data.database.dbModels.DishItemProvider
import com.telrotra.android.kitchen.data.database.dbModels.Metadata

data class Food(
    @SerializedName("foodId")
    val foodId: String,
    @SerializedName("_id")
    var id: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("category")
    val category: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("media")
    val media: List<Media>?,
    @SerializedName("metadata")
    val metadata: Metadata?,
    @SerializedName("name")
    val name: String,
    @SerializedName("partGroups")
    val partGroups: List<PartGroup>?,
    @SerializedName("price")
    val price: Float,
    @SerializedName("basePrice")
    val basePrice: Float,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("renderType")
    val renderType: String,
    @SerializedName("tag")
    val tag: KitchenTagRemote?
) : BasePrice(), DishItemProvider, Parcelable {
    /**
     * Falls back to the euro symbol when the server sent no currency, so callers always get a
     * non-null string.
     */
    override fun currencyName(): String {
        return currency ?: CurrencyModel.EUR.currencySymbol
    }

    /**
     * Returns price widened to Double with no scaling, so a price of 4.5f gives 4.5.
     */
    override fun valueInCents() = price.toDouble()

    override fun getItemId() = id
    override fun getItemDescription() = description
    override fun getItemTitle() = name
    override fun getItemPartGroups() = partGroups
    override fun getItemAmount() = amount

    /**
     * Reads values in the same order writeToParcel writes them, so moving or adding a field on one
     * side alone shifts every later read; the reads marked with !! throw NullPointerException if
     * the parcel holds a null string there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<Media>().apply {
            // The count is read once when the range is built, and entries for which readParcelable
            // returns null are skipped, so the list can come back shorter than that count.
            for (i in 0 until parcel.readInt()) {
                parcel.readParcelable<Media>(Food::class.java.classLoader)?.let { add(it) }
            }
        },
        if (parcel.readInt() == 0) null else Metadata.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ArrayList<PartGroup>().apply {
            for (i in 0 until parcel.readInt()) {
                parcel.readParcelable<PartGroup>(Food::class.java.classLoader)?.let { add(it) }
            }
        },
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else KitchenTagRemote.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(foodId)
        parcel.writeString(id)
        parcel.writeInt(amount)
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeString(category)
        parcel.writeString(description)
        // A nullable list is written as a 0 flag for null, or as 1, then the size, then each item;
        // a media list of two items writes 1, 2 and two parcelables.
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(media.size)
            media.map {
                parcel.writeParcelable(it, flags)
            }
        }
        // Metadata is written without a class name, matching the direct Metadata.CREATOR call on
        // the read side.
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        if (partGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partGroups.size)
            partGroups.map {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeFloat(price)
        parcel.writeFloat(basePrice)
        parcel.writeString(currency)
        parcel.writeString(renderType)
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tag.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which the Parcelable machinery looks up by name to
         * rebuild Food instances.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Food> {
            override fun createFromParcel(parcel: Parcel): Food {
                return Food(parcel)
            }

            override fun newArray(size: Int): Array<Food?> {
                return arrayOfNulls(size)
            }
        }
    }

}
