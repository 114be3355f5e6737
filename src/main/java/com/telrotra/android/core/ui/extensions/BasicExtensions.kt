package com.telrotra.android.core.ui.extensions

import android.app.Application
import com.telrotra.android.core.common.helpers.LokaliseManager
import java.util.UUID

/**
 * Each read yields a new UUID.
 */
val RANDOM_GENERATED_ID get() = UUID.randomUUID().toString()

/** Return price / 100, formatted with two decimals if amount is not a multiple of 100 */
fun Double.getTrimmedPrice(app: Application): String {
    // 300.0 gives "3.0" unformatted; 250.0 gives "2.50" in the phone locale.
    return if (this % 100 == 0.0) {
        (this / 100).toString()
    } else {
        String.format(LokaliseManager.getPhoneLocale(app), "%.2f", (this / 100))
    }
}
