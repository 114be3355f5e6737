/*
 * Shows a bottom sheet where the user enters a phone number, binding its layout to
 * PhoneNumberViewModel and to itself as the click handler. onViewCreated resolves the sheet
 * container first, then wires the bindings and starts observing the view model. Loading, validity
 * and error-display changes re-run the bindings with a short animation, and loading also blocks
 * cancelling. On an error or a successful update, the dialog reports to its target fragment
 * through onActivityResult and then dismisses itself. An error is reported as RESULT_CANCELED with
 * a message under ERROR, and a success as RESULT_OK.
 */
package com.telrotra.android.core.presentation.phoneNumber

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telrotra.android.core.R
import com.telrotra.android.core.databinding.DialogAddPhoneNumberBinding
import com.telrotra.android.core.shared.extensions.initText
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.core.shared.utils.DataError
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject

class AddPhoneNumberDialog : BottomSheetDialogFragment(), PhoneNumberHandler {

    private val viewModel by inject<PhoneNumberViewModel>()

    private lateinit var binding: DialogAddPhoneNumberBinding
    private lateinit var bottomSheet: ViewGroup


    companion object {
        fun newInstance(): AddPhoneNumberDialog {
            return AddPhoneNumberDialog()
        }

        /**
         * Extra key under which the error message reaches the target fragment.
         */
        const val ERROR = "error"

        const val PHONE_NUMBER_DIALOG = 222222

        private const val ANIMATION_DURATION = 300L
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAddPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before addObservers: refreshUi animates inside bottomSheet, and that lateinit
        // field would throw if read unset.
        initBottomSheet()
        initDialogBinding()
        addObservers()
        binding.phoneNumber.initText()
    }

    private fun addObservers() {
        observeProgress()
        observeError()
        observeNumberValidity()
        observeUserUpdateChanges()
    }

    private fun observeError() {
        withData(viewModel.error.filterNotNull()) {
            val intent = Intent().apply {
                // Only ApiError messages are passed on; any other error, or an ApiError with a
                // null message, falls back to the generic string.
                val errorMessage = (it as? DataError.ApiError)?.message
                    ?: getString(R.string.genericErrorMessage)
                putExtra(ERROR, errorMessage)
            }
            // With no target fragment, no result is delivered, but the dialog still closes.
            // dismissAllowingStateLoss lets the dismissal proceed even if the emission arrives
            // after state was saved.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, intent)
            dismissAllowingStateLoss()
        }
    }

    private fun observeUserUpdateChanges() {
        withData(viewModel.userUpdated.filterNotNull()) {
            // A false value leaves the dialog open; only true reports success.
            if (it) {
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.DialogStyle)

        // Expand the sheet fully once shown and keep it from being swiped away
        dialog.setOnShowListener {
            val bottomSheetDialog = it as? BottomSheetDialog
            val frameLayout: FrameLayout? = bottomSheetDialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)

            // The sheet is forced expanded and made non-hideable only when the design_bottom_sheet
            // container is found.
            if (frameLayout != null) {
                val behavior = dialog.behavior
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = false
            }
        }

        return dialog
    }

    /**
     * With no dialog, the fragment dismisses itself instead. The !! throws if the dialog lacks the
     * sheet view.
     */
    private fun initBottomSheet() = dialog?.let {
        bottomSheet = it.findViewById<ViewGroup>(R.id.design_bottom_sheet)!!
    } ?: dismissAllowingStateLoss()

    private fun observeProgress() {
        withData(viewModel.loadingVisibility.filterNotNull()) {
            // While loading is shown, back press and outside taps cannot close the sheet.
            isCancelable = !it
            refreshUi()
        }
    }

    private fun observeNumberValidity() {
        withData(viewModel.updateUi) {
            refreshUi()
        }
    }

    private fun refreshUi() {
        val autoTransition = AutoTransition()
        autoTransition.duration = ANIMATION_DURATION
        // The transition is started before invalidateAll, so layout changes from the rebinding
        // animate over ANIMATION_DURATION.
        TransitionManager.beginDelayedTransition(bottomSheet, autoTransition)
        binding.invalidateAll()
    }

    private fun initDialogBinding() {
        binding.vm = viewModel
        binding.handler = this
    }

    override fun onPhoneNumberContinueClick() {
        viewModel.updateUserDetails()
    }

}
