/*
 * Contract for setting a collapsing toolbar's title and its text size.
 */
package com.telrotra.android.core.shared.helpers

interface CollapsingToolbarHandler {
    fun setupCollapsingToolbarTitle(title: String?, textSize: Int)
}
