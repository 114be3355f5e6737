/*
 * Builds a bottom message dialog from an Activity that may be null and shows it right away unless
 * told not to. The general function gives the dialog the bottom_info_dialog layout, a listener
 * that forwards button taps to the caller's lambdas, button texts and colors, and an icon. The
 * error and success variants call it with a preset icon, no second button and a no-op positive
 * action when none is given.
 */
package com.telrotra.android.core.common.custom.extensions

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.BottomMessageDialog
import com.zendesk.util.StringUtils

@JvmOverloads
fun Activity?.showBottomInfoDialog(
    title: String? = null,
    text: String,
    positiveButtonText: String,
    negativeButtonText: String? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    onPositiveButtonClick: () -> Unit,
    @ColorRes positiveButtonColor: Int = R.color.black,
    @DrawableRes icon: Int? = null,
    showOnCall: Boolean = true,
    cancelable: Boolean = false,
    dismissible: Boolean = true,
    @ColorRes positiveButtonTextColor: Int = R.color.white,
    @ColorRes negativeButtonTextColor: Int = R.color.grey_N150,
    @ColorRes negativeButtonColor: Int = R.color.neutral_N700
): BottomMessageDialog? {

    // The result goes to init to decide whether the dialog has one button or two.
    val hasSecondButton = !StringUtils.isEmpty(negativeButtonText)
    // A null receiver skips building the dialog and returns null.
    return this?.let { currentActivity ->
        val dialog = BottomMessageDialog(currentActivity)
        dialog.init(
            title,
            text,
            R.layout.bottom_info_dialog,
            cancelable,
            dismissible,
            hasSecondButton,
            object : BottomMessageDialog.DialogTwoButtonListener {

                override fun onActionButtonClick() {
                    onPositiveButtonClick()
                }

                override fun onSecondButtonClick() {
                    // With no negative callback, tapping the second button does nothing.
                    onNegativeButtonClick?.invoke()
                }
            }
        )
        dialog.setNegativeButton(
            negativeButtonText,
            negativeButtonTextColor,
            negativeButtonColor
        )
        dialog.setPositiveButton(positiveButtonText, positiveButtonTextColor, positiveButtonColor)
        dialog.setupInfoIcon(icon)
        // With showOnCall false the dialog comes back unshown, so the caller can show it later.
        if (showOnCall) dialog.show()
        dialog
    }
}

fun Activity?.showBottomErrorDialog(
    title: String?,
    text: String,
    positiveButtonText: String,
    @DrawableRes icon: Int? = R.drawable.ic_error_bottom_dialog,
    onPositiveButtonClick: (() -> Unit)? = null,
    cancelable: Boolean = false,
    dismissible: Boolean = true
): BottomMessageDialog? {
    // The positive callback is required by showBottomInfoDialog, so a missing one becomes an empty
    // lambda. Colors and showOnCall keep their defaults, so the dialog shows at once.
    return showBottomInfoDialog(
        title = title,
        text = text,
        positiveButtonText = positiveButtonText,
        icon = icon,
        negativeButtonText = null,
        onNegativeButtonClick = null,
        onPositiveButtonClick = onPositiveButtonClick ?: {},
        cancelable = cancelable,
        dismissible = dismissible
    )
}

fun Activity?.showBottomSuccessDialog(
    title: String?,
    text: String,
    positiveButtonText: String,
    @DrawableRes icon: Int? = R.drawable.ic_success,
    onPositiveButtonClick: (() -> Unit)? = null,
    cancelable: Boolean = false,
    dismissible: Boolean = true
): BottomMessageDialog? {
    // Same as the error variant, but with the success icon as the default.
    return showBottomInfoDialog(
        title = title,
        text = text,
        positiveButtonText = positiveButtonText,
        icon = icon,
        negativeButtonText = null,
        onNegativeButtonClick = null,
        onPositiveButtonClick = onPositiveButtonClick ?: {},
        cancelable = cancelable,
        dismissible = dismissible)
}
