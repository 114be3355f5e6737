/*
 * Read-only view of a dish: id, title, optional description and part groups, and an amount.
 */
package com.telrotra.android.kitchen.data.database.dbModels

import com.telrotra.android.core.data.entity.kitchen.PartGroup

interface DishItemProvider {

    fun getItemId(): String
    fun getItemDescription(): String?
    fun getItemTitle(): String
    fun getItemPartGroups(): List<PartGroup>?
    fun getItemAmount(): Int

}
