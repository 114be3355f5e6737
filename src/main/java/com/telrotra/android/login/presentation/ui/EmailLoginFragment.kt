/*
 * Screen where the user enters an email address to sign in or sign up. It shares LoginViewModel
 * with the other login screens, and its layout binds to that view model. On creation it sets up
 * the collapsing toolbar title, enables the back button and reports state EMAIL. The keyboard is
 * raised for the email field on each resume and again from the monitorApiCallProgress callback.
 */
package com.telrotra.android.login.presentation.ui

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.common.extnFunctions.enableBackButtonState
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.extensions.showKeyboardDelayed
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.login.R
import com.telrotra.android.login.databinding.FragmentEmailLoginBinding
import com.telrotra.android.login.presentation.states.LoginState
import com.telrotra.android.login.vm.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EmailLoginFragment : ModuleBaseFragment<FragmentEmailLoginBinding>(R.layout.fragment_email_login) {
    private val viewModel: LoginViewModel by sharedViewModel()

    override val screenLogName: String = "INAPP_SCREEN_EMAIL"

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        b.vm = viewModel
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens on every resume, not only on first display.
        b.emailAddress.showKeyboardDelayed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title and expanded text style are set before the back button and state
        // updates.
        setupCollapsingToolbar(
            getString(R.string.sign_in_up_option_title),
            R.style.TextView_Grotesk_Expanded_32
        )
        activity.enableBackButtonState(true)
        viewModel.updateState(LoginState.EMAIL)
        monitorApiCallProgress {
            b.emailAddress.showKeyboardDelayed()
        }
    }

    companion object {
        fun newInstance() = EmailLoginFragment()
    }
}
