/*
 * Shows a full-screen dialog telling the user a kitchen is either closed or busy, built from a
 * KitchenInfo passed in the fragment arguments. newInstance stores the info in a Bundle, and
 * onCreateBaseView reads it back, wires both buttons to dismiss, then calls setupData to fill the
 * views. updateData lets a caller swap in fresh info while the dialog is showing and re-runs the
 * same rendering.
 */
package com.telrotra.android.kitchen.presentation.ui.closedKitchen

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.common.utils.DateUtils
import com.telrotra.android.core.data.entity.kitchen.KitchenStatus
import com.telrotra.android.core.shared.BaseFullScreenDialog
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo
import com.telrotra.android.kitchen.databinding.DialogClosedKitchenBinding

class UnavailableKitchenDialog : BaseFullScreenDialog<DialogClosedKitchenBinding>() {
    override fun layoutId(): Int = R.layout.dialog_closed_kitchen

    override fun getDialogStyle(): Int = R.style.FullScreenDialogStyleTransparent

    override fun statusBarColor(): Int = R.color.white_90

    /**
     * Holds the info last rendered; while it is null, setupData returns without touching any view.
     */
    var kitchenInfo: KitchenInfo? = null

    companion object {
        private val KITCHEN_INFO = "kitchen_info"

        fun newInstance(kitchenInfo: KitchenInfo): UnavailableKitchenDialog {
            return UnavailableKitchenDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KITCHEN_INFO, kitchenInfo)
                }
            }
        }
    }

    override fun onCreateBaseView() {
        // With no arguments the whole block is skipped, so the buttons get no listeners and
        // nothing is rendered.
        arguments?.run {
            kitchenInfo = getParcelable<KitchenInfo>(KITCHEN_INFO)
            b.exploreButton.setOnClickListener {
                dismiss()
            }
            b.closeBtn.setOnClickListener {
                dismiss()
            }
            setupData()
        }
    }

    private fun setupData() {
        val kitchenInfo: KitchenInfo = this.kitchenInfo ?: return
        val status = kitchenInfo.status
        val start = kitchenInfo.start
        val end = kitchenInfo.end

        // Any status other than CLOSED, including null, is shown with the busy title and
        // description.
        b.titleView.text =
            getString(
                if (KitchenStatus.CLOSED == status) R.string.temporary_closed else
                    R.string.kitchen_currently_busy,
            )
        b.subtitleView.text =
            getString(
                if (KitchenStatus.CLOSED == status) R.string.closed_kitchen_explanation else
                    R.string.kitchen_currently_busy_description,
            )
        // Hours appear only for CLOSED with both start and end non-empty; for example, CLOSED with
        // end missing hides both the label and the hours text, and the text is left unset.
        b.openingHours.visibility =
            if (status == KitchenStatus.CLOSED && !start.isNullOrEmpty() && !end.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        b.hoursView.visibility =
            if (status == KitchenStatus.CLOSED && !start.isNullOrEmpty() && !end.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (status == KitchenStatus.CLOSED && !start.isNullOrEmpty() && !end.isNullOrEmpty()) {
            b.hoursView.text =
                DateUtils.getFormattedTime(start).plus(" - ").plus(DateUtils.getFormattedTime(end))
        }
    }

    /**
     * Replaces the stored info and redraws every view from it.
     */
    fun updateData(updateData: KitchenInfo) {
        kitchenInfo = updateData
        setupData()
    }
}
