/*
 * Holds one top-up option as a BaseItem list entry, carrying display-ready text next to the raw
 * amount, currency, promo bonus and optional bonus details.
 */
package com.telrotra.android.core.data.entity.wallet

import android.text.SpannableStringBuilder

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class TopUpItem(
    override val id: String,
    val displayPrice: String,
    val infoTitle: SpannableStringBuilder,
    val promoBonus: Double,
    val bonusAmount: String?,
    val bonusDescription: StringBuilder?,
    val currency: String,
    val amount: String
) : BaseItem
