/*
 * Request body for order changes; fields left unset stay null.
 */
package com.telrotra.android.kitchen.data.remoteModels

data class OrderUpdate(
    val tableware: Boolean? = null,
    val type: String? = null
)
