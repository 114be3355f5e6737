/*
 * Callbacks for tab selection and scrolling to a named category.
 */
package com.telrotra.android.core.presentation.main

interface OnKitchenInteractionListener {
    fun onTabSelected()
    fun scrollToCategory(name: String)
}
