/*
 * Callbacks for connectivity changes; both are no-ops by default, so implementers override only
 * what they need.
 */
package com.telrotra.android.core.shared.utils

interface ConnectionStatusListener {
    fun onConnectionLost() {}
    fun onReconnected() {}
}
