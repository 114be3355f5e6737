/*
 * Shows one service title page in the subscription pager, bound to the ServiceTitleItem that
 * newInstance puts into its arguments. The view model is shared with the host activity, so a tap
 * on the title reports the item's index there. If the title argument is absent, the host activity
 * is finished.
 */
package com.telrotra.android.core.presentation.subscription

import android.os.Bundle
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.subscription.ServiceTitleItem
import com.telrotra.android.core.databinding.FragmentServiceTitleBinding
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ServiceTitleFragment :
    ModuleBaseFragment<FragmentServiceTitleBinding>(R.layout.fragment_service_title) {

    private val viewModel: SubscriptionServiceViewModel by sharedViewModel()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        arguments?.run {
            getParcelable<ServiceTitleItem>(TITLE)?.let { titleItem ->
                b.item = titleItem
                b.title.setOnClickListener { viewModel.setupCurrentPosition(titleItem.index) }
                // Returning here skips the finish call below, which runs only when the arguments
                // or the parcelable title are missing.
                return
            }
        }
        activity?.finish()
    }

    companion object {
        private const val TITLE = "title"

        fun newInstance(title: ServiceTitleItem) =
            ServiceTitleFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(TITLE, title)
                    }
            }
    }
}
