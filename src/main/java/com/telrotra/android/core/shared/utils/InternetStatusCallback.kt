/*
 * Tracks network availability through ConnectivityManager callbacks and forwards changes to an
 * optional listener on the main thread. connected remembers the last state, so repeated
 * onAvailable calls report onReconnected only after a loss or while the state is still unknown.
 * Loss and unavailability are reported on every call.
 */
package com.telrotra.android.core.shared.utils

import android.net.ConnectivityManager
import android.net.Network
import com.telrotra.android.core.common.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InternetStatusCallback(
    private val connectionStatusListener: ConnectionStatusListener? = null,
    private var connected: Boolean? = null
) :
    ConnectivityManager.NetworkCallback() {

    override fun onUnavailable() {
        super.onUnavailable()
        LogUtils.debugLog("NetworkStatusCallback", "Unavailable internet connection")
        connected = false

        publishStatus { connectionStatusListener?.onConnectionLost() }
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        LogUtils.debugLog("NetworkStatusCallback", "Connected to internet")
        // A null initial state counts as not connected, so the first available network triggers
        // onReconnected.
        if (connected == true) return
        connected = true

        publishStatus { connectionStatusListener?.onReconnected() }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        connected = false
        LogUtils.debugLog("NetworkStatusCallback", "Lost internet connection")

        publishStatus { connectionStatusListener?.onConnectionLost() }
    }

    private fun publishStatus(action: (() -> Unit)?) {
        action ?: return
        // GlobalScope with Dispatchers.Main moves listener calls onto the main thread, and the
        // launch is not tied to any lifecycle.
        GlobalScope.launch(Dispatchers.Main) { action() }
    }
}
