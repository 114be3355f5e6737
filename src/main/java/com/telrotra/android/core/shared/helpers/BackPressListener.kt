/*
 * Callback contract for switching back-press handling on or off.
 */
package com.telrotra.android.core.shared.helpers

interface BackPressListener {
    fun isBackPressedEnabled(enabled: Boolean)
}
