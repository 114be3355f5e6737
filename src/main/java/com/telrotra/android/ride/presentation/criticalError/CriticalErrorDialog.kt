/*
 * Shows a full-screen dialog that cannot be cancelled and describes one CriticalErrorModel value
 * with its image, message and button text. It reports back through a fragment result keyed by
 * MotoHomeFragment's simple name. newInstance stores the model's ordinal in the arguments, and
 * onCreateBaseView reads it back, wires the button and fills the views. The button sends an empty
 * result bundle, and dismissal sends another bundle carrying the INTERNET_ERROR flag.
 */
package com.telrotra.android.ride.presentation.criticalError

import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.setFragmentResult

import com.telrotra.android.core.data.entity.moto.CriticalErrorModel
import com.telrotra.android.core.shared.BaseFullScreenDialog
import com.telrotra.android.ride.R
import com.telrotra.android.ride.databinding.CriticalErrorLayoutBinding
import com.telrotra.android.ride.presentation.motoHome.MotoHomeFragment

class CriticalErrorDialog : BaseFullScreenDialog<CriticalErrorLayoutBinding>() {

    var criticalErrorModel: CriticalErrorModel? = null

    @LayoutRes
    override fun layoutId(): Int {
        return R.layout.critical_error_layout
    }

    @StyleRes
    override fun getDialogStyle(): Int {
        return R.style.FullScreenDialogStyleTransparent
    }

    override fun statusBarColor(): Int = R.color.white_90

    override fun onCreateBaseView() {

        arguments?.let {
            // This relies on values() having the same order as when newInstance stored the
            // ordinal. A missing key makes getInt return its default of 0, which is the first
            // constant.
            criticalErrorModel = CriticalErrorModel.values()[it.getInt(CRITICAL_ERROR_ID)]

            b.btnHandleError.setOnClickListener {
                // The bundle is empty, so a listener that reads INTERNET_ERROR from this click
                // gets false. The dismiss result is sent on its own later.
                setFragmentResult(MotoHomeFragment::class.simpleName!!, Bundle())
            }

            setupData()
        }

        // Back presses and outside taps cannot close the dialog, so it ends only through the
        // button flow or a dismiss from code.
        dialog?.setCancelable( false )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Tell the map screen whether the dialog was shown for a missing internet connection
        setFragmentResult(MotoHomeFragment::class.simpleName!!, Bundle().apply {
            // This is true only when the current model is INTERNET. A null model gives false.
            putBoolean("INTERNET_ERROR", criticalErrorModel == CriticalErrorModel.INTERNET)
        })
    }

    private fun setupData() {
        // This does nothing while the model is null, for example when the dialog was created
        // without arguments.
        criticalErrorModel?.apply {
            b.imgBlurView.setImageResource( image )
            b.txtBlurView.text = getString( message )
            b.btnHandleError.text = getString( btnMessage )
        }

    }

    /**
     * It swaps the model and refreshes the views in place, so a dialog that is already shown can
     * switch to another error without being recreated.
     */
    fun updateData( updateData: CriticalErrorModel ) {
        criticalErrorModel = updateData
        setupData()
    }

    companion object {
        private const val CRITICAL_ERROR_ID = "critical_error_info"

        fun newInstance(criticalErrorModel: CriticalErrorModel ): CriticalErrorDialog {
            val fragment = CriticalErrorDialog()
            val bundle = Bundle()
            // Only the ordinal is stored, and onCreateBaseView maps it back through
            // CriticalErrorModel.values().
            bundle.putInt( CRITICAL_ERROR_ID, criticalErrorModel.ordinal )
            fragment.arguments = bundle
            return fragment
        }
    }
}
