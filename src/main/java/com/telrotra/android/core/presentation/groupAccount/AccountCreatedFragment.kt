/*
 * Shows the account-created step using the GroupAccountViewModel shared with the host activity
 * through Koin's sharedViewModel, so it works on the same instance the earlier steps used. It
 * supplies no view model of its own, binds the shared one into the layout, and on view creation
 * starts the services and sets up a collapsing toolbar with no title.
 */
package com.telrotra.android.core.presentation.groupAccount

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.R
import com.telrotra.android.core.databinding.FragmentAcccountCreatedBinding
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountCreatedFragment : ModuleBaseFragment<FragmentAcccountCreatedBinding>(R.layout.fragment_acccount_created) {

    private val activityMainViewModel: GroupAccountViewModel by sharedViewModel()

    override fun provideViewModel(): BaseViewModel? = null

    override fun setupFragmentBinding() {
        b.viewModel = activityMainViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so initServices is called again whenever the view is
        // rebuilt, not just on the first show.
        activityMainViewModel.initServices()
        setupCollapsingToolbar(null)
    }

    companion object {
        fun newInstance(): AccountCreatedFragment {
            return AccountCreatedFragment()
        }
    }
}
