/*
 * Kinds of code the screen can request, each carrying the string resource used as its title.
 */
package com.telrotra.android.kitchen.presentation.ui.earlyAccess.input

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.telrotra.android.kitchen.R

@Keep
enum class CodeInputType(@get:StringRes val title: Int) {
    ACCESS_CODE(R.string.insert_access_code), ZIP_CODE(R.string.enter_your_zipcode)
}
