/*
 * Helpers that check for a usable network and toggle whether an item is in a list.
 */
package com.telrotra.android.core.shared.extensions

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun ConnectivityManager?.isNetworkAvailable(): Boolean {
    // Stays false for a null manager, no active network or missing capabilities. It is true only
    // for Wi-Fi, cellular, Ethernet or Bluetooth transports.
    var result = false
    this?.let {
        this.activeNetwork?.let {
            val capabilities = this.getNetworkCapabilities(it)
            if (capabilities != null) {
                result = when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                    else -> false
                }
            }
        }
    }
    return result
}
fun <T> MutableList<T>.addOrRemove(item: T) {
    // Toggles membership: for [a, b], passing b gives [a] and passing c gives [a, b, c].
    if (!this.remove(item)) {
        this.add(item)
    }
}
