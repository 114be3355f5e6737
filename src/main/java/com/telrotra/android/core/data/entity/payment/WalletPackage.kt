/*
 * Holds a wallet package with its balance changes, price, name, availability, currency and id,
 * mapped from JSON by Gson, priced through BasePrice and passed as a Parcelable. The parcel layout
 * is createdAt, a count and then each balance change, a flagged price, name, availability as an
 * int, currency, and id. The constructor must read exactly that sequence.
 */
package com.telrotra.android.core.data.entity.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class WalletPackage(
        var createdAt: String? = null,
        var balanceChanges: List<BalanceChangesItem> = mutableListOf(),
        var price: Double? = 0.0,
        var name: String? = null,
        @SerializedName("available")
        var isAvailable: Boolean = false,
        var currency: String,
        @SerializedName("_id")
        var id: String
) : BasePrice(), Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            ArrayList<BalanceChangesItem>().apply {
                // The count written first sets how many items follow, so 2 means two
                // BalanceChangesItem records are read in turn from the same parcel.
                repeat(parcel.readInt()) {
                    add(parcelableCreator<BalanceChangesItem>().createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun currencyName(): String = currency
    /**
     * A null price is reported as 0.0.
     */
    override fun valueInCents(): Double = price ?: 0.0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeInt(balanceChanges.size)
        for (item in balanceChanges) {
            // Each item writes inline into this parcel, so its data sits between the count and the
            // price flag.
            item.writeToParcel(parcel, flags)
        }
        // A leading 0/1 flag marks whether the price follows
        val price = price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(name)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(currency)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletPackage> {
            override fun createFromParcel(parcel: Parcel): WalletPackage {
                return WalletPackage(parcel)
            }

            override fun newArray(size: Int): Array<WalletPackage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
