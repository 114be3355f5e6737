/*
 * Immutable holder of seven nullable strings, so every reader must handle each field being null.
 */
package com.telrotra.android.core.data.entity.flag

data class Flag(val title: String?,
                val message: String?,
                val returnTime: String?,
                val parkingPhoto: String?,
                val type: String?,
                val action: String?,
                val tripId: String?)
