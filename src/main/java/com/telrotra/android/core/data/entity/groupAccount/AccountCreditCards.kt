/*
 * Pairs a possibly null list of CreditCard with a non-null list of CardItem.
 */
package com.telrotra.android.core.data.entity.groupAccount

import com.telrotra.android.core.data.entity.payment.CreditCard

data class AccountCreditCards(val creditCards: List<CreditCard>?,
                              val cardItems: List<CardItem>)
