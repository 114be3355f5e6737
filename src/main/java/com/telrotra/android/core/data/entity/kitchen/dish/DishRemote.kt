/*
 * Describes a dish with its price, media and part groups. It plugs into BasePrice pricing through
 * valueInCents and currencyName. It is parcelled by hand: each nullable amount or list is preceded
 * by a 1/0 presence int, and each list also by its size followed by its items. createFromParcel
 * must read these in the exact order and shape that writeToParcel writes them.
 */
package com.telrotra.android.core.data.entity.kitchen.dish

import android.os.Parcel
import android.os.Parcelable

import com.telrotra.android.core.data.entity.kitchen.Media
import com.telrotra.android.core.data.entity.kitchen.PartGroup
import com.telrotra.android.core.data.entity.payment.BasePrice
import com.telrotra.android.core.data.entity.payment.CurrencyModel
import kotlinx.parcelize.parcelableCreator

data class DishRemote(
    var foodId: String = "",
    var _id: String = "",
    var amount: Int? = 1,
    var basePrice: Float = 0f,
    var name: String = "",
    var description: String? = null,
    var totalPrice: Float = 0f,
    var media: List<Media>? = null,
    var currency: String? = null,
    var partGroups: List<PartGroup>? = null) : BasePrice(), Parcelable {

    /**
     * Returns basePrice unconverted, so 450f yields 450.0. The value is taken to already be in
     * cents.
     */
    override fun valueInCents(): Double {
        return basePrice.toDouble()
    }

    override fun currencyName(): String {
        // A missing currency falls back to the EUR symbol instead of failing.
        return currency ?: CurrencyModel.EUR.currencySymbol
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(foodId)
        out.writeString(_id)
        // A presence flag comes first, so a null amount costs one int and a non-null 3 writes 1
        // then 3.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(amount!!)
        }
        out.writeFloat(basePrice)
        out.writeString(name)
        out.writeString(description)
        out.writeFloat(totalPrice)
        // Lists are written as flag, count, then each item. Two media items write 1, 2, item,
        // item, while null writes only 0.
        if (media == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(media!!.size)
            // The loop variable shadows the property, which is why the property is reached through
            // this.media.
            for (media in this.media!!) {
                media.writeToParcel(out, flags)
            }
        }
        out.writeString(currency)
        if (partGroups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(partGroups!!.size)
            for (part in partGroups!!) {
                part.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DishRemote> = object : Parcelable.Creator<DishRemote> {

            override fun createFromParcel(parcel: Parcel): DishRemote {
                return DishRemote(
                        foodId = parcel.readString()!!,
                        _id = parcel.readString()!!,
                        amount = if (parcel.readInt() == 0) null else parcel.readInt(),
                        basePrice = parcel.readFloat(),
                        name = parcel.readString()!!,
                        description = parcel.readString(),
                        totalPrice = parcel.readFloat(),
                        media = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The count written by writeToParcel tells how many Media items to
                            // read next.
                            val size = parcel.readInt()
                            val media = ArrayList<Media>(size)
                            for (i in 0 until size) {
                                // Each pass must consume exactly the bytes Media.writeToParcel
                                // wrote, or every later field would be misread.
                                media.add(parcelableCreator<Media>().createFromParcel(parcel))
                            }
                            media
                        },
                        currency = parcel.readString(),
                        partGroups = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val partGroup = ArrayList<PartGroup>(size)
                            for (i in 0 until size) {
                                // Part groups come last and mirror the media layout: flag, count,
                                // then items.
                                partGroup.add(parcelableCreator<PartGroup>().createFromParcel(parcel))
                            }
                            partGroup
                        })
            }

            override fun newArray(size: Int): Array<DishRemote?> {
                // Gives a null-filled array of the given length for Android's array unparcelling.
                return arrayOfNulls(size)
            }

        }
    }

}
