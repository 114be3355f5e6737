/*
 * Shows the magic-link login screen, which shows the user's email in its subtitle and lets them
 * resend the email or switch to entering the code by hand. LoginViewModel is shared with the host
 * activity, so the state, email and verification calls made here go to the same view model the
 * other login fragments use. Arguments built by newInstance carry an optional code, id and email,
 * read again at several points instead of being cached in fields.
 */
package com.telrotra.android.login.presentation.ui

import android.view.View
import android.os.Bundle
import androidx.core.os.bundleOf
import com.telrotra.android.core.common.extnFunctions.enableBackButtonState
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.login.R
import com.telrotra.android.login.common.analytics.LoginAnalytics
import com.telrotra.android.login.databinding.FragmentLinkLoginBinding
import com.telrotra.android.login.presentation.states.LoginState
import com.telrotra.android.login.vm.LoginViewModel
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MagicLinkLoginFragment :
    ModuleBaseFragment<FragmentLinkLoginBinding>(R.layout.fragment_link_login), LinkLoginHandler {
    private val viewModel: LoginViewModel by sharedViewModel()
    private val loginAnalytics: LoginAnalytics by inject()
    override val screenLogName: String
        get() = "INAPP_SCREEN_MAGIC_LINK"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollapsingToolbar(null)
        // The back button is enabled only when no verification code argument is present;
        // newInstance(verificationCode = "123") disables it.
        activity.enableBackButtonState(arguments?.getString(VERIFICATION_CODE) == null)
        viewModel.updateState(LoginState.MAGIC_LINK)
        // Email observation starts before updateEmail pushes the argument email, and the
        // verification call runs last, after state and email are set.
        monitorApiCallProgress()
        observeEmail()
        viewModel.updateEmail(arguments?.getString(VERIFICATION_EMAIL))
        handleIfDeepLink()
    }

    private fun observeEmail() {
        // filterNotNull drops null emails, so a missing email argument leaves the subtitle text
        // untouched.
        withData(viewModel.registerEmail.filterNotNull()) { email: String ->
            b.emailLoginText.text = getString(R.string.apple_magic_link_subtitle, email)
        }
    }

    private fun handleIfDeepLink() {
        // This runs on every view creation and passes nulls when the arguments lack a code or
        // email, so any check for a missing code has to happen inside onVerificationCodeReceived.
        viewModel.onVerificationCodeReceived(
            this.arguments?.getString(VERIFICATION_CODE),
            arguments?.getString(VERIFICATION_EMAIL)
        )
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        b.handler = this
    }

    override fun onResendEmailClicked() {
        loginAnalytics.sendFirebaseEvent("INAPP_CLICK_RE_SEND_EMAIL")
        // The id comes from the arguments and is null when newInstance was called without one.
        viewModel.requestVerification(arguments?.getString(VERIFICATION_ID))
    }

    override fun onEnterCodeManually() {
        viewModel.updateState(LoginState.MANUALLY_CODE_ENTER)
    }

    companion object {
        const val VERIFICATION_CODE = "verification_code"
        const val VERIFICATION_EMAIL = "verification_email"
        const val VERIFICATION_ID = "verification_id"
        /**
         * All three keys are always written to the bundle, even with null values, so each
         * getString above yields null for an omitted parameter.
         */
        fun newInstance(
            verificationCode: String? = null,
            id: String? = null,
            email: String? = null
        ): MagicLinkLoginFragment =
            MagicLinkLoginFragment()
                .apply {
                    arguments = bundleOf(
                        VERIFICATION_CODE to verificationCode,
                        VERIFICATION_ID to id,
                        VERIFICATION_EMAIL to email
                    )
                }
    }
}
