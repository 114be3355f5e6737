/*
 * Group account fields with payment held as a CreditCardPost.
 */
package com.telrotra.android.core.data.entity.groupAccount

data class GroupAccountPost(
    val name: String? = null,
    val paymentMethod: CreditCardPost? = null,
    val services: MutableList<String> = mutableListOf(),
    val email: String? = null)
