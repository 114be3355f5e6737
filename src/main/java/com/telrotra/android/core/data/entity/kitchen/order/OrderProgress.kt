/*
 * Defines the stages an order moves through and maps them to UI and polling behaviour. The helpers
 * decide whether delivery counts as in progress, which badge drawable and progress string to show,
 * and how often to poll for sync.
 */
@file:JvmName("OrderProgressKt")

package com.telrotra.android.core.data.entity.kitchen.order

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telrotra.android.core.R

enum class OrderProgress {
    NOTHING,
    OPEN,
    FINALIZED,
    PROCESSING,
    PREPARING,
    DELIVERING,
    PICKINGUP,
    DELIVERED,
    COMPLETED,
    CANCELED;

    companion object {
        @JvmStatic
        fun isDeliveryInProgress(orderProgress: OrderProgress?): Boolean {
            if (orderProgress == null)
                return false
            // Any non-null stage outside these four counts as in progress, including NOTHING and
            // FINALIZED.
            return !(orderProgress == CANCELED || orderProgress == DELIVERED || orderProgress == OPEN || orderProgress == COMPLETED)
        }

        @JvmStatic
        fun isDeliveryInProgress(status: String?): Boolean {
            if (status == null)
                return false
            // Matches exact enum names only, so any other non-null string, even a lower-case name,
            // is treated as in progress.
            return !(status == "CANCELED" || status == "DELIVERED" || status == "OPEN" || status == "COMPLETED")
        }

        @JvmStatic
        @DrawableRes
        fun getCorrectBadgeDrawable(orderProgress: OrderProgress?): Int {
            // Stages without a dedicated badge, and null, get the home badge.
            return when (orderProgress) {
                PREPARING ->  R.drawable.ic_prepairing_badge
                DELIVERING ->  R.drawable.ic_delivering_badge
                PICKINGUP ->  R.drawable.ic_packing_badge
                else ->  R.drawable.ic_home_badge
            }
        }
    }
}

fun OrderProgress?.getSyncPollingDelay(): Long {
    // FINALIZED polls every 3 seconds; every other stage, including null, waits 15 seconds.
    return if (this == OrderProgress.FINALIZED)
        3_000L // 3 seconds
    else
       15_000L // 15 seconds
}

fun OrderProgress?.getProgressText(context: Context): String? {
    // FINALIZED and PROCESSING share one string, while stages not listed here, and null, give null
    // text.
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
