/*
 * Screen where the user types the emailed verification code by hand. It shares LoginViewModel with
 * the activity's other login screens, sets state MANUALLY_CODE_ENTER and passes the email from its
 * arguments into the view model. The prompt text is filled from registerEmail. API errors with
 * code "login_user_with_code" are shown inline and mark the code invalid instead of going to the
 * default bottom error handling.
 */
package com.telrotra.android.login.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.telrotra.android.core.common.extnFunctions.enableBackButtonState
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.extensions.showKeyboardDelayed
import com.telrotra.android.core.shared.utils.DataError
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.login.R
import com.telrotra.android.login.databinding.FragmentCodeLoginBinding
import com.telrotra.android.login.presentation.states.LoginState
import com.telrotra.android.login.vm.LoginViewModel
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CodeEntryFragment : ModuleBaseFragment<FragmentCodeLoginBinding>(R.layout.fragment_code_login) {
    private val viewModel: LoginViewModel by sharedViewModel()
    override val screenLogName: String = "INAPP_SCREEN_MANUAL_MAGIC_LINK"

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        b.vm = viewModel
    }

    /**
     * Returning true tells monitorApiCallProgress the error was handled here and the bottom error
     * should be skipped; false leaves other API codes to the default handling.
     */
    private val showDefaultError: (DataError.ApiError) -> Boolean = { dataError ->
        when (dataError.apiCode) {
            "login_user_with_code" -> {
                b.errorMessage.text = dataError.message
                viewModel.updateCodeValidity(false)
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEmail()

        viewModel.updateState(LoginState.MANUALLY_CODE_ENTER)
        activity.enableBackButtonState(true)
        // This is null if the fragment was built without newInstance; observeEmail filters nulls,
        // so the prompt then keeps its layout text.
        viewModel.updateEmail(arguments?.getString(VERIFICATION_EMAIL))
        /**
        Monitor Api call.
         */

        monitorApiCallProgress(
            skipBottomErrorHandling = showDefaultError
        ) {
            b.verificationCode.showKeyboardDelayed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested again on every resume, so returning to the screen refocuses
        // the code field.
        b.verificationCode.showKeyboardDelayed()
    }

    private fun observeEmail() {
        withData(
            viewModel.registerEmail
                .filterNotNull()
        ) { email ->
            b.emailCodeText.text = getString(R.string.manually_enter_the_code, email)
        }
    }

    companion object {
        private const val VERIFICATION_EMAIL = "verification_email"
        /**
         * The email is stored under the same key that onViewCreated reads back.
         */
        fun newInstance(email: String?) = CodeEntryFragment().apply {
            arguments = bundleOf(
                VERIFICATION_EMAIL to email
            )
        }
    }
}
