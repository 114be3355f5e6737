/*
 * A loading dialog built on BaseDialogHelper from an inflated loading layout. Because the builder
 * passes dialogView to setView while it is being built, the lazy view is inflated at construction.
 */
package com.telrotra.android.core.common.custom.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.telrotra.android.core.R

class TelrotraLoadingBar(context: Context) : BaseDialogHelper() {

    override val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.telrotra_loading_layout, null)
    }

    override val builder: AlertDialog.Builder =
        AlertDialog.Builder(context).setView(dialogView)

    /**
     * Runs the optional callback, then dismisses the dialog; before create() the dialog is null,
     * so only the callback runs.
     */
    private fun setClickListenerToDialogIcon(view: View, func: (() -> Unit)?) {
        view.setOnClickListener {
            func?.invoke()
            dialog?.dismiss()
        }
    }

}
