/*
 * Describes one payment option as a list row under the shared BaseItem contract, with every field
 * mutable and defaulted.
 */
package com.telrotra.android.core.data.entity.wallet

import android.text.SpannableStringBuilder
import com.telrotra.android.core.data.entity.payment.PaymentType
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

/**
 * Equality covers every constructor field, so toggling selected or primary makes otherwise
 * identical items compare unequal.
 */
data class PaymentItem(
    override var id: String = "",
    var isFaded: Boolean = false,
    var resImage: Int = 0,
    var typeName: SpannableStringBuilder? = null,
    var typeDesc: String? = null,
    var typeValue: String = "",
    var method: PaymentType.Method = PaymentType.Method.CARD,
    var selected: Boolean = false,
    var primary: Boolean = false,
    var hasCash: Boolean = false,
    var cardSlug: String = ""
) : BaseItem
