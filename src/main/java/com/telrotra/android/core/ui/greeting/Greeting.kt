/*
 * Pairs a greeting string resource with an optional name suffix, empty by default.
 */
package com.telrotra.android.core.ui.greeting

import androidx.annotation.StringRes

class Greeting(
    @StringRes val greetingString: Int,
    val userFirstName: String = "",
)
