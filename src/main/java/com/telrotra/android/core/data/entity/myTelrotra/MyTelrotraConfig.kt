/*
 * Parcelable settings holding an enabled flag, a price with its currency, and a URL.
 */
package com.telrotra.android.core.data.entity.myTelrotra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyTelrotraConfig(
        val enabled: Boolean,
        val currency: String,
        val price: Long,
        val url: String
) : Parcelable
