/*
 * Click callbacks for the debug screen, implemented by DebugToolsFragment as its binding handler.
 */
package com.telrotra.android.core.presentation.debug

interface DebugToolsClickListener {
    fun onFirebaseClick()
    fun onScreenLogClick()
}
