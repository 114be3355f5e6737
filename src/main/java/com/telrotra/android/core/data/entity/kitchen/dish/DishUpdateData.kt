/*
 * Pairs a food id with optional part groups for a dish update.
 */
package com.telrotra.android.core.data.entity.kitchen.dish

data class DishUpdateData(
    val foodId: String,
    val partGroups: List<PartGroupPost>?
)
