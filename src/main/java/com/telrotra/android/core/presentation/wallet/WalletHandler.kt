package com.telrotra.android.core.presentation.wallet

import com.telrotra.android.core.data.entity.attachedCode.CodeType
import com.telrotra.android.core.data.entity.wallet.PaymentItem
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler

/**
 * Handles the wallet's payment items and button clicks.
 */
interface WalletHandler: BaseItemHandler<PaymentItem> {


    /**
     * Picks the layout to show for each item.
     * */
    fun getCardViewLayout(): (BaseItem) -> Int
    fun onAddPromoCodeClicked()
    fun onCodeClick(type: CodeType)
    /**
     * Delete and set-primary both take the item's slug.
     */
    fun onDeleteClicked(slug: String)
    fun onAddPaymentMethodClicked()
    fun onSetPrimaryPaymentTypeClicked(slug: String)
    /**
     * Receives the cash balance text, which may be null.
     */
    fun oAddFundsClicked(telrotraCash: String?)
}
