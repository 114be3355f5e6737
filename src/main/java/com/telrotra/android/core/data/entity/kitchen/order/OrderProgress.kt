package com.telrotra.android.core.data.entity.kitchen.order

import androidx.annotation.DrawableRes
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
            return !(orderProgress == CANCELED || orderProgress == DELIVERED || orderProgress == OPEN || orderProgress == COMPLETED)
        }

        @JvmStatic
        fun isDeliveryInProgress(status: String?): Boolean {
            if (status == null)
                return false
            return !(status == "CANCELED" || status == "DELIVERED" || status == "OPEN" || status == "COMPLETED")
        }

        @JvmStatic
        @DrawableRes
        fun getCorrectBadgeDrawable(orderProgress: OrderProgress?): Int {
            // Null and every state not listed get the home badge.
            return when (orderProgress) {
                PREPARING ->  R.drawable.ic_prepairing_badge
                DELIVERING ->  R.drawable.ic_delivering_badge
                PICKINGUP ->  R.drawable.ic_packing_badge
                else ->  R.drawable.ic_home_badge
            }
        }
    }
}
