/*
 * Binding adapters for the code entry screen. CodeInputType picks the keyboard type and decides
 * whether the success view is visible. PinEditText receives its hint and completion callback
 * through init, and the submit button's clickability and dimming follow a flag.
 */
package com.telrotra.android.kitchen.presentation.adapter

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.telrotra.android.kitchen.common.custom.PinEditText
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType

@BindingAdapter("setInputType")
fun EditText.setInputType(codeInputType: CodeInputType) {
    // ZIP codes get a numeric keyboard. Access codes get a text keyboard with the visible-password
    // variation.
    inputType = when (codeInputType) {
        CodeInputType.ZIP_CODE -> InputType.TYPE_CLASS_NUMBER
        CodeInputType.ACCESS_CODE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }
    // This replaces any existing filters with upper-casing alone.
    filters = arrayOf(InputFilter.AllCaps())
}

@BindingAdapter("bindHint", "bindCompleteListener", requireAll = true)
fun PinEditText.bindHint(hint: String, completeListener: (Boolean) -> Unit) {
    init(hint, completeListener)
}

@BindingAdapter("bindEnableSubmitButton")
fun Button.bindEnableSubmitButton(enabled: Boolean) {
    // Only clickability changes, not isEnabled, so a disabled button keeps its normal state and is
    // only dimmed to 0.3.
    isClickable = enabled
    alpha = if (enabled) 1f else 0.3f
}

@BindingAdapter("bindSuccessVisibility")
fun View.bindSuccessVisibility(codeInputType: CodeInputType?) {
    // Both null and ZIP_CODE hide the view.
    visibility = if (codeInputType == CodeInputType.ACCESS_CODE) View.VISIBLE else View.GONE
}
