package com.telrotra.android.core.data.entity.product

import androidx.annotation.StringRes
import com.telrotra.android.core.R

/**
 * The billing periods of a recurring product, matched by name against its duration ("month"),
 * each with the label of its period.
 */
enum class RecurringInterval(@StringRes val periodName: Int) {
    DAY(R.string.interval_day),
    WEEK(R.string.interval_week),
    MONTH(R.string.interval_month),
    YEAR(R.string.interval_year)
}
