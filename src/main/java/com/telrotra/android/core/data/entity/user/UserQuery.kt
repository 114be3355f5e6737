/*
 * Holds one user's account record, read from JSON by Gson with a few keys renamed, and can be
 * passed between Android components as a Parcelable. Helper methods work out payment options, a
 * display name, subscription state and account flags from these fields. The wallet balance and the
 * credit cards together feed both getPaymentMethods and hasPaymentMethods. BasePrice uses currency
 * and balance through the two overrides, and its symbol() is used to format the debt.
 */
package com.telrotra.android.core.data.entity.user

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.moto.Location
import com.telrotra.android.core.data.entity.attachedCode.AttachedCodesInfoRemote
import com.telrotra.android.core.data.entity.myTelrotra.MyTelrotraVehicle
import com.telrotra.android.core.data.entity.payment.BasePrice
import com.telrotra.android.core.data.entity.payment.CreditCard
import com.telrotra.android.core.data.entity.payment.CurrencyModel
import com.telrotra.android.core.data.entity.payment.PaymentType
import com.telrotra.android.core.data.entity.payment.PaymentTypeImpl
import com.telrotra.android.core.data.entity.payment.PromoCode
import com.telrotra.android.core.data.entity.payment.StripePayoutInfo
import com.telrotra.android.core.data.entity.subscription.Subscription
import com.telrotra.android.core.data.entity.userId.UserLicense
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.util.Locale

/**
 * The flagged field has no default, so every constructor call must pass it, even as null.
 */
@Parcelize
data class UserQuery(
    @SerializedName("_id") var id: String,
    val email: String? = null,
    val memberSince: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    var creditCards: MutableList<CreditCard>? = ArrayList(),
    var attachedCodes: MutableList<AttachedCodesInfoRemote>? = ArrayList(),
    val favorites: @RawValue List<Any>? = ArrayList(),
    val location: Location? = null,
    val stripePayoutInfo: StripePayoutInfo? = null,
    val payoutMethod: String? = null,
    val gender: String? = null,
    var totaRequests: Int = 0,
    val responseTime: Int = 0,
    var totalReviews: Int = 0,
    val score: Int = 0,
    val blocked: Boolean = false,
    val twoStepVerification: Boolean = false,
    val driverVerified: Boolean = false,
    val smsVerified: Boolean = false,
    val emailVerified: Boolean = false,
    @SerializedName("__v") val v: Int = 0,
    val refreshToken: String? = null,
    val avatar: String? = null,
    val numberOfTrips: Int = 0,
    val totalLengthOfTrips: Int = 0,
    val phone: String? = null,
    val agreedToTerms: Boolean = false,
    var debt: Double = 0.0,
    val referralCode: String? = null,
    val balance: Long? = null,
    val wallet: String? = null,
    val promos: MutableList<PromoCode>? = null,
    val displayPhone: DisplayPhone? = null,
    val language: String? = null,
    val billingPackage: String? = null,
    val topUp: Boolean = false,
    val currency: String? = null,
    val license: UserLicense? = null,
    @SerializedName("subs") val subscriptions: MutableList<Subscription>? = ArrayList(),
    val deviceId: String? = null,
    val zipCode: String? = null,
    val connectedAccounts: ConnectedAccounts? = null,
    val myhelbiz: MutableList<MyTelrotraVehicle> = ArrayList(),
    val flagged: Boolean?
) : BasePrice(), Parcelable {

    companion object {
        const val GENDER_MALE = "Male"
        const val GENDER_FEMALE = "Female"
        const val GENDER_OTHER = "Other"
    }

    // Returns a new empty list when creditCards is null, so anything added to that list is not
    // kept on the user.
    val creditCardList: MutableList<CreditCard>
        get() = creditCards ?: ArrayList()

    // Null when subscriptions is null or empty; otherwise the first element.
    val firstSubscription: Subscription?
        get() = subscriptions?.firstOrNull()

    // Throws a NullPointerException when currency is null.
    override fun currencyName() = currency!!
    // Reports the raw balance as the cents value, and 0.0 when balance is null.
    override fun valueInCents(): Double = balance?.toDouble() ?: 0.0

    // Wallet cash comes first, then the cards. For example, a balance of 500 with two cards gives
    // three entries.
    fun getPaymentMethods(context: Context): MutableList<PaymentType> {
        val methods = mutableListOf<PaymentType>()
        getUserCash(context)?.let {
            methods.add(it)
        }
        methods.addAll(creditCardList)
        return methods
    }

    // Only a balance above zero gives a cash entry; zero or negative gives null. The label joins
    // "Telrotra" to the localized string with no space between them.
    private fun getUserCash(context: Context): PaymentType? {
        return if (balance != null && balance > 0) {
            PaymentTypeImpl(
                false,
                R.drawable.telrotra_card,
                "Telrotra" + context.getString(R.string.cash),
                null,
                context.getString(R.string.primary),
                PaymentType.Method.CASH
            )
        } else null
    }

    // An empty name counts as missing. With both names you get "first last", with only the last
    // name you get it alone, with neither you get the add_your_name string, and with only the
    // first name you get it alone.
    fun getFullName(context: Context): String? {
        return if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
            "$firstName $lastName"
        } else if (firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
            lastName
        } else if (firstName.isNullOrEmpty()) {
            context.getString(R.string.add_your_name)
        } else firstName
    }

    fun hasPaymentMethods(): Boolean {
        // Matches the cases in which getPaymentMethods returns a non-empty list.
        return creditCardList.isNotEmpty() || (balance != null && balance > 0)
    }

    fun hasSubscription(): Boolean {
        return firstSubscription?.isSubscribed() == true
    }

    fun isWalletEmpty(): Boolean {
        // A negative balance also counts as empty.
        return balance == null || balance <= 0
    }

    fun hasTrenitaliaNumber(): Boolean {
        return connectedAccounts?.trenitaliaId != null
    }
    fun hasFiscalCode(): Boolean {
        return connectedAccounts?.fiscalCode != null
    }

    fun hasMyTelrotra(): Boolean {
        return !myhelbiz.isNullOrEmpty()
    }

    // True if either phone or displayPhone.mobile has non-blank text.
    fun hasPhoneNumber() = !phone.isNullOrBlank() || !displayPhone?.mobile.isNullOrBlank()

    // Debt is divided by 100 before display. For the RSD symbol, debt 1250 gives the symbol plus
    // "12.5" from Double's own toString, trimmed of surrounding whitespace and control characters.
    // For other currencies it is formatted to two decimals in the given locale, so "12.50", or
    // "12,50" in a locale that uses a decimal comma.
    fun getDebtDoubleLocale(locale: Locale): String {
        return if (symbol().equals(CurrencyModel.RSD.currencySymbol, ignoreCase = true)) {
            (symbol() + (debt/100)).trim { it <= ' ' }
        } else {
            symbol() + String.format(locale,"%.2f", (debt/100))
        }
    }
}
