/*
 * Carries the request shape of a dish, with amount defaulting to 1.
 */
package com.telrotra.android.core.data.entity.kitchen.dish

data class DishPost(
    val foodId: String,
    val _id: String?,
    val amount: Int = 1,
    val partGroups: List<PartGroupPost>?
)
