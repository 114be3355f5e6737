/*
 * Shows fines data from FinesViewModel. The view model and this fragment are bound to the layout
 * as vm and handler, and acknowledging the screen closes the host activity.
 */
package com.telrotra.android.ride.presentation.fines

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.ride.R
import com.telrotra.android.ride.databinding.FragmentFinesBinding
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.viewModel

class FinesFragment : ModuleBaseFragment<FragmentFinesBinding>(R.layout.fragment_fines), FinesHandler {

    private val viewModel by viewModel<FinesViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    override fun setupFragmentBinding() {
        b.vm = viewModel
        b.handler = this
    }

    override fun provideViewModel(): BaseViewModel? = viewModel

    /**
     * Reached through the layout's handler binding; it finishes the whole activity, not only the
     * fragment.
     */
    override fun onUnderstood() {
        activity?.finish()
    }


    private fun setupObservers() {
        // The callback passed here also finishes the activity.
        monitorApiCallProgress { activity?.finish() }

        // Null visibility values are skipped; each non-null one goes to setupProgress.
        viewModel.loadingVisibility.filterNotNull().withData { setupProgress(it) }
    }

    companion object {
        fun newInstance() = FinesFragment()
    }
}
