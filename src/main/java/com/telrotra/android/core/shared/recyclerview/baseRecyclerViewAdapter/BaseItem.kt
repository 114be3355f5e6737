package com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter

interface BaseItem {
    val id: String

    /**
     * Returns true if this item represents the same Object the given item represents.
     */
    fun isTheSame(other: BaseItem): Boolean = id == other.id

    /**
     * Defaults to equals, so items without an equals override compare by reference.
     */
    fun isContentTheSame(other: BaseItem): Boolean = this == other

    /**
     * Payload can be any Object.
     * Override in subclasses for specific implementation
     */
    fun onPayload(other: BaseItem): Any? = null
}
