/*
 * Holds app configuration that Gson fills from JSON, where SerializedName maps the keys hbzSkrill,
 * hbzTransfer, webview and static onto differently named properties, and carries it between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order. Booleans travel as ints 0 or 1, and each nullable nested
 * object is preceded by a presence int. The map is flattened to a count followed by key and value
 * strings. Adding or reordering a field means changing both sides together, or every later read
 * lands on the wrong data.
 */
package com.telrotra.android.core.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.myTelrotra.MyTelrotraConfig
import com.telrotra.android.core.data.entity.payment.TinabaConfig
import com.telrotra.android.core.data.entity.promo.Referral
import kotlinx.parcelize.parcelableCreator

/**
 * Only the leading properties have defaults; kitchen, families, audioGuide, paypal and
 * vehicleStatic must always be passed when constructing directly.
 */
data class Config(
    @SerializedName("hbzSkrill")
    val isHbzSkrill: Boolean = false,
    @SerializedName("hbzTransfer")
    val isHbzTransfer: Boolean = false,
    val reloadBonus: Double = 0.0,
    val cryptoDiscount: Double = 0.0,
    val autoRefillAmount: Double = 0.0,
    val autoRefillBalanceDrop: Double = 0.0,
    val referral: Referral? = null,
    private val update: Boolean = false,
    val tinaba: TinabaConfig? = null,
    val trenitalia: Boolean = false,
    val timeSkipEnabled: Boolean = false,
    val epay: Boolean = false,
    val country: String? = null,
    val twoYearUnlimited: TwoYearUnlimitedSubscription? = null,
    @SerializedName("webview")
    val mandatoryInfo: MandatoryInfo? = null,
    val myhelbiz: MyTelrotraConfig? = null,
    val kitchen: KitchenConfig?,
    val families: FamiliesConfig,
    val audioGuide: AudioGuide?,
    val paypal: PayPal?,
    @SerializedName("static")
    val vehicleStatic: HashMap<String, String>?,
) : Parcelable {

    /**
     * update is private, so this method is the only way to read it from outside the class.
     */
    fun shouldUpdate(): Boolean {
        return update
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(if (isHbzSkrill) 1 else 0)
        writeInt(if (isHbzTransfer) 1 else 0)
        writeDouble(reloadBonus)
        writeDouble(cryptoDiscount)
        writeDouble(autoRefillAmount)
        writeDouble(autoRefillBalanceDrop)
        // Presence flag pattern: 0 means null and nothing follows; 1 is followed by the nested
        // object's own data, which createFromParcel reads only after seeing a non-zero flag.
        if (referral == null) {
            writeInt(0)
        } else {
            writeInt(1)
            referral.writeToParcel(this, flags)
        }
        writeInt(if (update) 1 else 0)
        if (tinaba == null) {
            writeInt(0)
        } else {
            writeInt(1)
            tinaba.writeToParcel(this, flags)
        }
        writeInt(if (trenitalia) 1 else 0)
        writeInt(if (timeSkipEnabled) 1 else 0)
        writeInt(if (epay) 1 else 0)
        // country needs no flag because writeString accepts null and readString returns it as
        // null.
        writeString(country)

        if (twoYearUnlimited == null) {
            writeInt(0)
        } else {
            writeInt(1)
            twoYearUnlimited.writeToParcel(this, flags)
        }

        if (mandatoryInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            mandatoryInfo.writeToParcel(this, flags)
        }

        if (myhelbiz == null) {
            writeInt(0)
        } else {
            writeInt(1)
            myhelbiz.writeToParcel(this, flags)
        }

        if (kitchen == null) {
            writeInt(0)
        } else {
            writeInt(1)
            kitchen.writeToParcel(this, flags)
        }

        // families is non-nullable, so it is written without a presence flag and read back
        // directly through FamiliesConfig.CREATOR.
        families.writeToParcel(this, flags)

        if (audioGuide == null) {
            writeInt(0)
        } else {
            writeInt(1)
            audioGuide.writeToParcel(this, flags)
        }

        if (paypal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            paypal.writeToParcel(this, flags)
        }

        // The map is laid out as flag, size, then alternating key and value; for example {"a" to
        // "b"} becomes 1, 1, "a", "b".
        if (vehicleStatic == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(vehicleStatic.size)
            vehicleStatic.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }

    /**
     * Returns 0 because none of the written fields carries special content such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find Config.CREATOR when rebuilding the object
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config {
            // Kotlin evaluates named arguments in the order written at the call site, so this
            // argument list doubles as the read order and must mirror writeToParcel line by line.
            return Config(
                isHbzSkrill = parcel.readInt() != 0,
                isHbzTransfer = parcel.readInt() != 0,
                reloadBonus = parcel.readDouble(),
                cryptoDiscount = parcel.readDouble(),
                autoRefillAmount = parcel.readDouble(),
                autoRefillBalanceDrop = parcel.readDouble(),
                referral = if (parcel.readInt() == 0) null else parcelableCreator<Referral>().createFromParcel(
                    parcel
                ),
                update = parcel.readInt() != 0,
                tinaba = if (parcel.readInt() == 0) null else TinabaConfig.CREATOR.createFromParcel(
                    parcel
                ),
                trenitalia = parcel.readInt() != 0,
                timeSkipEnabled = parcel.readInt() != 0,
                epay = parcel.readInt() != 0,
                country = parcel.readString(),
                twoYearUnlimited = if (parcel.readInt() == 0) null else TwoYearUnlimitedSubscription.CREATOR.createFromParcel(
                    parcel
                ),
                mandatoryInfo = if (parcel.readInt() == 0) null else MandatoryInfo.CREATOR.createFromParcel(
                    parcel
                ),
                myhelbiz = if (parcel.readInt() == 0) null else parcelableCreator<MyTelrotraConfig>().createFromParcel(
                    parcel
                ),
                kitchen = if (parcel.readInt() == 0) null else KitchenConfig.CREATOR.createFromParcel(parcel),
                families = FamiliesConfig.CREATOR.createFromParcel(parcel),
                audioGuide = if (parcel.readInt() == 0) null else AudioGuide.CREATOR.createFromParcel(parcel),
                paypal = if (parcel.readInt() == 0) null else PayPal.CREATOR.createFromParcel(parcel),
                vehicleStatic = if (parcel.readInt() == 0) null else {
                    // The count is read only after the presence flag was non-zero, and it presizes
                    // the HashMap.
                    val count = parcel.readInt()
                    HashMap<String, String>(count).apply {
                        // Each iteration reads a key and then its value, matching the writer's
                        // pairs; with a count of 0 the map stays empty but non-null.
                        for (i in 0 until count) {
                            // Keys and values are stored as read, even when the parcel holds null
                            @Suppress("UNCHECKED_CAST")
                            (this as HashMap<String?, String?>)[parcel.readString()] = parcel.readString()
                        }
                    }
                }
            )
        }

        /**
         * Android uses this to allocate arrays when unparcelling; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Config?> {
            return arrayOfNulls(size)
        }
    }
}
