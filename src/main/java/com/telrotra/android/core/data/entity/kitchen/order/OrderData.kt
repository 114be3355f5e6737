/*
 * Holds an order as the app receives it: its kitchen, delivery address, dishes, pricing lines and
 * charges. As a BasePrice it exposes currency and price, and price is already in cents. Equality
 * and hashing are written out by hand over the same fourteen properties. The parcel format is a
 * fixed sequence in which nullable parts carry an int presence flag and lists carry their size
 * first. The reading constructor consumes that sequence in constructor-argument order, so any
 * change to writeToParcel must be mirrored there in the same position.
 */
package com.telrotra.android.core.data.entity.kitchen.order

import android.os.Parcel
import android.os.Parcelable
import com.telrotra.android.core.data.entity.kitchen.KitchenMember
import com.telrotra.android.core.data.entity.kitchen.address.AddressRemote
import com.telrotra.android.core.data.entity.kitchen.dish.DishRemote
import com.telrotra.android.core.data.entity.kitchen.dish.OrderPricing
import com.telrotra.android.core.data.entity.payment.BasePrice

data class OrderData(
        val _id: String? = null,
        val status: String? = null,
        val currency: String = "",
        val pricing: List<OrderPricing?> = arrayListOf(),
        val user: String? = null,
        val createdAt: String? = null,
        val updatedAt: String? = null,
        val charges: List<Charge>? = null,
        val foods: List<DishRemote> = arrayListOf(),
        val price: Int = 0,
        val kitchen: KitchenMember? = null,
        val estimate: String? = null,
        val address: AddressRemote? = null,
        var totalFoodCount: Int = 0
) : BasePrice(), Parcelable {
        override fun currencyName(): String {
                return currency
        }

        /**
         * Price is taken as already in cents; for example, a price of 1250 returns 1250.0.
         */
        override fun valueInCents(): Double {
                return price.toDouble()
        }

        /**
         * Compares every constructor property, including the mutable totalFoodCount. Changing that
         * count after an order is placed in a hash-based set or map therefore changes both its
         * equality and its hash.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OrderData) return false
                if (_id != other._id) return false
                if (status != other.status) return false
                if (user != other.user) return false
                if (createdAt != other.createdAt) return false
                if (updatedAt != other.updatedAt) return false
                if (price != other.price) return false
                if (kitchen != other.kitchen) return false
                if (estimate != other.estimate) return false
                if (address != other.address) return false
                if (totalFoodCount != other.totalFoodCount) return false
                if (currency != other.currency) return false
                if (pricing != other.pricing) return false
                if (charges != other.charges) return false
                if (foods != other.foods) return false
                return true
        }

        override fun hashCode(): Int {
                // Nullable properties hash through Kotlin's Any?.hashCode(), which gives 0 for
                // null, so the 31-multiplier fold stays defined when _id, kitchen or address is
                // missing. Charges uses an explicit 0 for null instead.
                var result = _id.hashCode()
                result = 31 * result + status.hashCode()
                result = 31 * result + currency.hashCode()
                result = 31 * result + pricing.hashCode()
                result = 31 * result + user.hashCode()
                result = 31 * result + createdAt.hashCode()
                result = 31 * result + updatedAt.hashCode()
                result = 31 * result + (charges?.hashCode() ?: 0)
                result = 31 * result + foods.hashCode()
                result = 31 * result + price
                result = 31 * result + kitchen.hashCode()
                result = 31 * result + estimate.hashCode()
                result = 31 * result + address.hashCode()
                result = 31 * result + totalFoodCount
                return result
        }

        /**
         * Kotlin evaluates these arguments left to right, so each read below consumes the parcel
         * in the order writeToParcel produced it. Currency is always written from a non-null
         * property, which the !! relies on.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            arrayListOf<OrderPricing?>().apply {
                    // Reads the count, then a 0/1 flag for each element, so null pricing entries
                    // come back as null in the same positions.
                    repeat(parcel.readInt()) {
                            val hasCreated = parcel.readInt() != 0
                            if (hasCreated) {
                                    add(OrderPricing.CREATOR.createFromParcel(parcel))
                            } else {
                                    add(null)
                            }
                    }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                    // A 0 flag means charges was null. Otherwise the list size follows the flag,
                    // which keeps a null list distinct from an empty one.
                    null
            } else {
                    arrayListOf<Charge>().apply {
                            repeat(parcel.readInt()) {
                                    add(Charge.CREATOR.createFromParcel(parcel))
                            }
                    }
            },
            arrayListOf<DishRemote>().apply {
                    // Dishes have no per-element flag because the foods list cannot hold nulls.
                    repeat(parcel.readInt()) {
                            add(DishRemote.CREATOR.createFromParcel(parcel))
                    }
            },
            parcel.readInt(),
            if (parcel.readInt() == 0) {
                    null
            } else {
                    KitchenMember.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            if (parcel.readInt() != 0) {
                    AddressRemote.CREATOR.createFromParcel(parcel)
            } else {
                    null
            },
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(_id)
                parcel.writeString(status)
                parcel.writeString(currency)
                // Example: pricing [p, null] is written as 2, 1, p's fields, 0. The reading
                // constructor turns this back into a two-element list.
                parcel.writeInt(pricing.size)
                for (orderPricing in pricing) {
                        if (orderPricing == null) {
                                parcel.writeInt(0)
                        } else {
                                parcel.writeInt(1)
                                orderPricing.writeToParcel(parcel, flags)
                        }
                }

                parcel.writeString(user)
                parcel.writeString(createdAt)
                parcel.writeString(updatedAt)
                // The flag is written before the size, because the reader checks the flag first
                // and only then reads a size.
                if (charges == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(charges.size)
                        charges.forEach {
                                it.writeToParcel(parcel, flags)
                        }
                }

                parcel.writeInt(foods.size)
                for (food in foods) {
                        food.writeToParcel(parcel, flags)
                }

                parcel.writeInt(price)
                // Kitchen and address use the same 0/1 flag, so their absence is read back as null
                // without consuming any nested data.
                if (kitchen == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        kitchen.writeToParcel(parcel, flags)
                }

                parcel.writeString(estimate)
                if (address == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        address.writeToParcel(parcel, flags)
                }

                // totalFoodCount is written last, matching the final readInt in the constructor.
                parcel.writeInt(totalFoodCount)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderData> {
                override fun createFromParcel(parcel: Parcel): OrderData {
                        return OrderData(parcel)
                }

                override fun newArray(size: Int): Array<OrderData?> {
                        return arrayOfNulls(size)
                }
        }
}
