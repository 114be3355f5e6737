/*
 * A base for AlertDialog wrappers whose subclasses supply the content view and builder. create()
 * applies the cancelable flag, builds the dialog, keeps it in dialog and can clear the window
 * background so the layout draws its own shape.
 */
package com.telrotra.android.core.common.custom.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog

abstract class BaseDialogHelper {

    abstract val dialogView: View

    abstract val builder: AlertDialog.Builder

    open var dialog: AlertDialog? = null

    open var cancelable = true

    open var isBackGroundTransparent = true

    open fun create(): AlertDialog {
        dialog = builder.setCancelable(cancelable).create()
        if (isBackGroundTransparent) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog!!
    }

    /**
     * Sets the listener on the builder, so it must be called before create() to reach the built
     * dialog.
     */
    open fun onCancelListener(func: () -> Unit): AlertDialog.Builder =
        builder.setOnCancelListener { func() }
}
