/*
 * Tags list items with an integer type code; the companion defines codes 0, 1 and 2.
 */
package com.telrotra.android.core.data.entity.rules

interface RuleItemType {
  val listItemType: Int

  companion object {
    const val HEADER_TYPE = 0
    const val MESSAGE_TYPE = 1
    const val LINK_TYPE = 2
  }
}
