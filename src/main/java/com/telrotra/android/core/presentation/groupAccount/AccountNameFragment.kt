/*
 * Asks for the profile name by binding the activity-scoped GroupAccountViewModel into the input
 * layout instead of a fragment-scoped model. On view creation it titles the collapsing toolbar
 * with the profile-name question in the expanded Grotesk style.
 */
package com.telrotra.android.core.presentation.groupAccount

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.R
import com.telrotra.android.core.databinding.FragmentInputAccountBinding
import com.telrotra.android.core.presentation.wallet.WalletBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountNameFragment : WalletBaseFragment<FragmentInputAccountBinding>(R.layout.fragment_input_account) {

    /**
     * sharedViewModel gives the same instance the activity and the other steps use, so this
     * screen's state lives beyond the fragment.
     */
    private val activityMainViewModel: GroupAccountViewModel by sharedViewModel()

    override fun provideViewModel(): BaseViewModel? = null

    override fun setupFragmentBinding() {
        b.viewModel = activityMainViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setupCollapsingToolbar(getString(R.string.what_is_the_profile_name), R.style.TextView_Grotesk_Expanded_Medium)
    }

    companion object {
        fun newInstance(): AccountNameFragment {
            return AccountNameFragment()
        }
    }
}
