/*
 * Collects a code from the user, sends it to a shared view model, and finishes the hosting
 * activity with a result once the view model reports success. The argument type is handed to the
 * view model. Submit routes the typed text to the access-code or zip-code call, and the error flow
 * toggles an inline message. On success the keyboard hides, and the accepted type is returned to
 * the caller.
 */
package com.telrotra.android.kitchen.presentation.ui.earlyAccess.input

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.common.utils.UiUtils
import com.telrotra.android.core.shared.extensions.showKeyboardDelayed
import com.telrotra.android.core.shared.utils.DataError
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.data.remoteModels.earlyAccess.AccessCodeBody
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenFragment
import com.telrotra.android.kitchen.vm.AccessInputViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.telrotra.android.kitchen.databinding.FragmentAccessInputBinding

class AccessInputFragment : BaseKitchenFragment<FragmentAccessInputBinding>(R.layout.fragment_access_input),
    AccessInputHandler {

    override val screenLogName = "INAPP_SCREEN_WAITLIST_ENTER_CODE"

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the hosting activity, not to this
     * fragment.
     */
    private val viewModel: AccessInputViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so the type is pushed again after recreation. Nothing
        // is set when the arguments lack the key.
        arguments?.get(TYPE_KEY)?.let { viewModel.setType(it as CodeInputType) }

        activity?.setupActionBarWithBack(b.toolbar)

        b.pinEditText.showKeyboardDelayed()

        observeError()

        // Null emissions are skipped, so only a reported type finishes the screen.
        withData(viewModel.onSuccess.filterNotNull()) { codeType ->
            UiUtils.hideSoftKeyboard(b.pinEditText, requireContext())
            lifecycleScope.launch {
                val delayTime: Long = when (codeType) {
                    CodeInputType.ZIP_CODE -> 0
                    // An accepted access code waits 1200 ms before finishing, while a zip code
                    // finishes at once.
                    CodeInputType.ACCESS_CODE -> ACCESS_CODE_ACCEPTED_DELAY
                }
                delay(delayTime)
                // The activity may be gone after the delay, in which case no result is set.
                activity?.let {
                    it.setResult(Activity.RESULT_OK, Intent().putExtra(KITCHEN_RESULT_KEY, codeType))
                    it.finish()
                }
            }
        }
    }

    private fun observeError() {
        withData(viewModel.error) { errorType ->
            b.apply {
                // Only API errors show text; any other error value hides the message.
                txtErrorMessage.isVisible = errorType is DataError.ApiError
                if (errorType is DataError.ApiError) {
                    txtErrorMessage.text = errorType.message
                }
            }
        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        b.vm = viewModel
        b.handler = this
    }

    override fun onSubmitClick(codeInputType: CodeInputType) {
        val value = b.pinEditText.text.toString()

        when (codeInputType) {
            CodeInputType.ACCESS_CODE -> viewModel.submitAccessCode(AccessCodeBody(accessCode = value))
            CodeInputType.ZIP_CODE -> viewModel.submitZipCode(value)
        }

    }

    companion object {
        const val TYPE_KEY = "TYPE_KEY"
        const val ACCESS_CODE_ACCEPTED_DELAY = 1200L
        const val KITCHEN_RESULT_KEY = "result_key"
        fun newInstance(typeCode: CodeInputType): AccessInputFragment {
            return AccessInputFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TYPE_KEY, typeCode)
                }
            }
        }
    }


}
