/*
 * A loading dialog built on BaseDialogHelper that uses a PopUpViewGroup supplied by the caller as
 * its content. The builder reads dialogView at construction, so the lazy delegate yields the
 * passed view at once.
 */
package com.telrotra.android.core.common.custom.dialogs

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.telrotra.android.core.common.custom.popup.PopUpViewGroup

class TelrotraLoadingLottieBar(context: Context, popUpViewGroup: PopUpViewGroup) : BaseDialogHelper() {

    override val dialogView: View by lazy { popUpViewGroup }

    override val builder: AlertDialog.Builder =
        AlertDialog.Builder(context).setView(dialogView)

    /**
     * Runs the optional callback, then dismisses the dialog if create() has already built one.
     */
    private fun setClickListenerToDialogIcon(view: View, func: (() -> Unit)?) {
        view.setOnClickListener {
            func?.invoke()
            dialog?.dismiss()
        }
    }

}
