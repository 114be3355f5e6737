/*
 * Holds one nullable integer position read from JSON, null by default.
 */
package com.telrotra.android.taxi.data.remoteModels

data class DecimalPointSymbolRemote(
    val position: Int? = null
)
