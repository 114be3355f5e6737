/*
 * A mutable group of part entries with an optional id, starting empty.
 */
package com.telrotra.android.core.data.entity.kitchen.dish

data class PartGroupPost(
    var id: String? = null,
    var parts : MutableList<PartPost> = mutableListOf()
)
