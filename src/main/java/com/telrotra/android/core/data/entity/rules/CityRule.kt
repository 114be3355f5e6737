/*
 * A rule message whose list item type is fixed at construction and read back only through
 * RuleItemType.
 */
package com.telrotra.android.core.data.entity.rules

class CityRule(val message: String, private val itemType: Int) : RuleItemType {
    override val listItemType: Int
        get() = itemType
}
