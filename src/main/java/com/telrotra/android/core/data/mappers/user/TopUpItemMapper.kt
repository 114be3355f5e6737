/*
 * Builds a TopUpItem from a WalletPackage, holding the price, a two-colour "you get" title and,
 * when a balance change carries a promo, the bonus amount and a description of it. map first picks
 * the balance change that carries a promo and derives the bonus from it. The bonus and description
 * helpers then both work from that same item. Colours and strings are resolved through the Context
 * passed in.
 */
package com.telrotra.android.core.data.mappers.user

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.telrotra.android.core.R
import com.telrotra.android.core.common.helpers.LokaliseManager
import com.telrotra.android.core.common.utils.NumberUtils
import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.payment.BalanceChangesItem
import com.telrotra.android.core.data.entity.payment.CurrencyModel
import com.telrotra.android.core.data.entity.payment.WalletPackage
import com.telrotra.android.core.data.entity.utils.SimpleSpanBuilder
import com.telrotra.android.core.data.entity.wallet.TopUpItem
import java.util.Locale

class TopUpItemMapper(private val context: Context) : BaseMapper<WalletPackage, TopUpItem> {

    override fun map(input: WalletPackage): TopUpItem {
        val promo = getPromo(input)
        val bonus = getBonus(promo)
        val infoTitle = getInfoTitle(input)
        // amount is formatted with Locale.US to two decimals, so it always uses a dot whatever the
        // device locale; for example, a value of 10.5 gives "10.50".
        return TopUpItem(
                id = input.id,
                displayPrice = input.priceInt,
                infoTitle = infoTitle,
                promoBonus = bonus,
                bonusAmount = getBonusAmount(promo, bonus),
                bonusDescription = getBonusDescription(promo),
                currency = input.currency.uppercase(),
                amount = String.format(Locale.US, "%.2f", input.value())
        )
    }

    private fun getInfoTitle(walletPackage: WalletPackage): SpannableStringBuilder {
        val formattedPrice = walletPackage.getPriceDoubleLocale(LokaliseManager.getPhoneLocale(context))
        return SimpleSpanBuilder()
                .appendWithSpace(
                        context.getString(R.string.you_get),
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTxtGrey))
                )
                .appendWithSpace(
                        formattedPrice,
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.black))
                )
                .build()
    }

    // Last balance change that carries a promo
    private fun getPromo(walletPackage: WalletPackage): BalanceChangesItem? {
        // Walks the list backwards, so the last balance change with a non-null promo wins; an
        // empty list, or one with no promo at all, gives null.
        val iterator = walletPackage.balanceChanges.listIterator(walletPackage.balanceChanges.size)
        while (iterator.hasPrevious()) {
            val item = iterator.previous()
            if (item.promo != null) {
                return item
            }
        }
        return null
    }

    private fun getBonus(balanceChangesItem: BalanceChangesItem?): Double {
        // The bonus is the change amount times the promo value; for example, amount 5.0 and promo
        // value 2.0 give 10.0. With no promo item it is 0.0.
        return balanceChangesItem?.let { it.amount * (it.promo?.value() ?: 0.0) } ?: 0.0
    }

    private fun getBonusAmount(balanceChangesItem: BalanceChangesItem?, bonus: Double?): String? {
        // Yields the promo currency symbol followed by the bonus only when a promo item exists;
        // otherwise it is null, even though the bonus is then 0.0.
        return balanceChangesItem?.let { item -> bonus?.let {
            item.promo?.let { promo ->
                CurrencyModel.symbol(promo.currency) + NumberUtils.tryInt(bonus)
            }
        }}
    }

    private fun getBonusDescription(balanceChangesItem: BalanceChangesItem?): StringBuilder? {
        return balanceChangesItem?.let { charge ->
            charge.promo?.let { promo ->
                val builder = StringBuilder()
                builder.append("+ ")
                builder.append(String.format(
                        context.getString(R.string.free_unlocks),
                        NumberUtils.tryInt(charge.amount)))
                builder.append(" (")
                // The count in brackets is truncated with toInt, while the count in the translated
                // text goes through NumberUtils.tryInt, so the two are formatted separately.
                builder.append(charge.amount.toInt())
                builder.append(" x ")
                builder.append(CurrencyModel.symbol(promo.currency))
                builder.append(NumberUtils.tryInt(promo.value()))
                builder.append(")")
                // This return exits getBonusDescription itself, not just the lambda; without a
                // promo, the let chain yields null.
                return builder
            }
        }
    }
}
