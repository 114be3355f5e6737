/*
 * Assembles the WalletData for a UserQuery, together with the group accounts kept as JSON in
 * UserPreferencesHelper. map turns the user's payment types into PaymentItems with styled names
 * and the promo codes into Promotions, and it counts attached codes by type. Colours, strings and
 * the phone locale come from the Context. Group accounts are read from preferences on every call
 * rather than taken from the query.
 */
package com.telrotra.android.core.data.mappers.user

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrotra.android.core.R
import com.telrotra.android.core.common.helpers.LokaliseManager
import com.telrotra.android.core.common.utils.UiUtils
import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.attachedCode.CodeType
import com.telrotra.android.core.data.entity.groupAccount.GroupAccount
import com.telrotra.android.core.data.entity.payment.CreditCard
import com.telrotra.android.core.data.entity.payment.PaymentType
import com.telrotra.android.core.data.entity.payment.PromoCode
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.data.entity.wallet.PaymentItem
import com.telrotra.android.core.data.entity.wallet.Promotion
import com.telrotra.android.core.data.entity.wallet.WalletData
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.ui.extensions.RANDOM_GENERATED_ID
import java.util.Locale

class UserToWalletDataMapper(private val context: Context,
                             private val gson: Gson,
                             private val userPreferencesHelper: UserPreferencesHelper) : BaseMapper<UserQuery?, WalletData> {

    /**
     * A null query gives a default WalletData instead of failing.
     */
    override fun map(input: UserQuery?): WalletData {
        if (input == null) {
            return WalletData()
        }
        // Null promos or null attached codes become an empty list or a zero count; for example,
        // two VOUCHER codes and one PACKAGE code give counts of 2 and 1.
        return WalletData(
                paymentMethods = getPaymentItems(input),
                promoCodes = input.promos?.let { getPromotions(it) } ?: emptyList<Promotion>(),
                groupAccounts = getGroupAccounts(),
                cashInfo = input.getPriceDoubleLocale(LokaliseManager.getPhoneLocale(context)),
                balance = input.balance,
                voucherCount = input.attachedCodes?.count { it.type == CodeType.VOUCHER } ?: 0,
                packageCount = input.attachedCodes?.count { it.type == CodeType.PACKAGE } ?: 0
        )
    }

    private fun getGroupAccounts(): List<GroupAccount> {
        // A null or empty stored string yields no group accounts, and Gson is not called.
        val value = userPreferencesHelper.getGroupAccounts()
        return if (value.isNullOrEmpty()) {
            emptyList()
        } else {
            // The anonymous TypeToken subclass keeps the List<GroupAccount> element type, which a
            // plain class literal would lose to erasure.
            gson.fromJson<List<GroupAccount>>(value, object : TypeToken<List<GroupAccount>>() {}.type)
        }
    }

    private fun getPromotions(promoCodes: List<PromoCode>): List<Promotion> {
        return promoCodes.map {
            // A promo code with no id falls back to RANDOM_GENERATED_ID.
            Promotion(
                    id = it.id ?: RANDOM_GENERATED_ID,
                    name = getPromoCodeName(it),
                    info = getPromotionInfo(it)
            )
        }
    }

    private fun getPromotionInfo(promoCode: PromoCode): String? {
        // Info is set only when both timesUsed and limit are present; for example, 2 and 5 give
        // "2/5". Otherwise it is null.
        return promoCode.timesUsed?.let { used ->
            promoCode.limit?.let { limit ->
                "$used/$limit"
            }
        }
    }

    private fun getPromoCodeName(promoCode: PromoCode): String {
        // A missing description becomes an empty name rather than null.
        return promoCode.description ?: ""
    }

    private fun getPaymentItems(userQuery: UserQuery): List<PaymentItem> {
        val paymentTypes = userQuery.getPaymentMethods(context)
        // Only the first payment type decides hasCash, and that same flag is set on every item;
        // the first item is also the only one marked primary.
        val isCash = paymentTypes.firstOrNull()?.method == PaymentType.Method.CASH

        return paymentTypes.mapIndexed { index, paymentType ->
            PaymentItem(
                    id = (paymentType as? CreditCard)?.id ?: "",
                    isFaded = paymentType.isFaded,
                    resImage = paymentType.resImage,
                    typeName = convertSlugToNameBold(paymentType),
                    typeDesc = paymentType.typeDesc,
                    typeValue = paymentType.typeValue,
                    method = paymentType.method,
                    selected = false,
                    primary = index == 0,
                    hasCash = isCash,
                    cardSlug = (paymentType as? CreditCard)?.slug ?: ""
            )
        }
    }

    private fun convertSlugToNameBold(paymentType: PaymentType): SpannableStringBuilder? {
        with (paymentType) {
            // Cards get "BRAND (last4)", styled with the two search colours, and the brand is
            // passed to UiUtils.stylePrimaryText. Coin entries get their typeName in black, and
            // any other method gets an empty span.
            return when (this.method) {
                PaymentType.Method.CARD ->
                    UiUtils.stylePrimaryText(
                            getSpanColor(R.color.colorSearchSecondaryText),
                            getSpanColor(R.color.colorSearchPrimaryText),
                            "${(this as CreditCard).brand.uppercase(Locale.getDefault())} (${this.last4})",
                            this.brand,
                            false
                    )

                PaymentType.Method.COIN -> {
                    UiUtils.styleText(context, this.typeName,
                            R.color.md_black_1000)
                }

                else -> SpannableStringBuilder.valueOf("")
            }
        }
    }

    /**
     * Resolves a colour resource id to a colour int with ContextCompat and wraps it in a
     * foreground span.
     */
    private fun getSpanColor(color: Int): ForegroundColorSpan {
        return ForegroundColorSpan(
                ContextCompat.getColor(context, color)
        )
    }
}
