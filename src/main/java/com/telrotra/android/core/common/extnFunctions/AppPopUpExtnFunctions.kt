/*
 * Builders for loading dialogs. Each one constructs a loading-bar builder for the activity or
 * fragment context and runs the caller's configuration block on it. It then returns the
 * AlertDialog produced by create().
 */
package com.telrotra.android.core.common.extnFunctions

import android.app.Activity

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.telrotra.android.core.common.custom.dialogs.TelrotraLoadingBar
import com.telrotra.android.core.common.custom.dialogs.TelrotraLoadingLottieBar
import com.telrotra.android.core.common.custom.popup.PopUpViewGroup

fun Activity.createProgressDialog(func: TelrotraLoadingBar.() -> Unit): AlertDialog {
    return TelrotraLoadingBar(this).apply(func).create()
}

fun Activity.createProgressLottieDialog(popUpViewGroup: PopUpViewGroup, func: TelrotraLoadingLottieBar.() -> Unit): AlertDialog {
    return TelrotraLoadingLottieBar(this,popUpViewGroup).apply(func).create()
}

/**
 * context!! throws when the fragment is not attached to a context.
 */
fun Fragment.createProgressDialog(func: TelrotraLoadingBar.() -> Unit): AlertDialog {
    return TelrotraLoadingBar(context!!).apply(func).create()
}
