/*
 * Identifies a part by id with an amount that defaults to zero.
 */
package com.telrotra.android.core.data.entity.kitchen.dish

data class PartPost (
    val id: String,
    val amount: Int = 0,
)
