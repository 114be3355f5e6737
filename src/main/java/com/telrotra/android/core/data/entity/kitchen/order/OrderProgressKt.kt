@file:JvmName("OrderProgressKt")

package com.telrotra.android.core.data.entity.kitchen.order

import android.content.Context
import androidx.annotation.StringRes
import com.telrotra.android.core.R

/**
 * FINALIZED polls every 3 seconds. Every other state, including null, polls every 15 seconds.
 */
fun OrderProgress?.getSyncPollingDelay(): Long {
    return if (this == OrderProgress.FINALIZED)
        3_000L // 3 seconds
    else
       15_000L // 15 seconds
}

fun OrderProgress?.getProgressText(context: Context): String? {
    // FINALIZED shares PROCESSING's text. NOTHING, OPEN, COMPLETED, CANCELED and null map to no
    // text, so the result is null.
    @StringRes val id: Int? = when (this) {
        OrderProgress.FINALIZED -> R.string.processing
        OrderProgress.PROCESSING -> R.string.processing
        OrderProgress.PREPARING -> R.string.preparing
        OrderProgress.DELIVERING -> R.string.delivering
        OrderProgress.PICKINGUP -> R.string.delivering_pickup_ready
        OrderProgress.DELIVERED -> R.string.delivered
        else -> null
    }

    return id?.let { context.getString(it) }
}
