/*
 * Groups a wallet's payment methods, promotions, group accounts and counts; every field has a
 * default, so WalletData() gives empty lists, zero counts, cashInfo "0.00" and a null balance.
 */
package com.telrotra.android.core.data.entity.wallet

import com.telrotra.android.core.data.entity.groupAccount.GroupAccount

data class WalletData(
    val paymentMethods: List<PaymentItem> = emptyList(),
    val promoCodes: List<Promotion> = emptyList(),
    val groupAccounts: List<GroupAccount> = emptyList(),
    val cashInfo: String = "0.00",
    val balance: Long? = null,
    val voucherCount: Int = 0,
    val packageCount: Int = 0
)
