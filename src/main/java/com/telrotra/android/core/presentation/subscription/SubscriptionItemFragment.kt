/*
 * A page that shows one subscription item taken from its arguments, and has no view model of its
 * own. It is built through `newInstance`, which stores the item under a private key that
 * `setupFragmentBinding` reads back.
 */
package com.telrotra.android.core.presentation.subscription

import android.os.Bundle
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.subscription.SubscriptionItem
import com.telrotra.android.core.databinding.FragmentSubscriptionItemBinding
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel

class SubscriptionItemFragment : ModuleBaseFragment<FragmentSubscriptionItemBinding>(R.layout.fragment_subscription_item) {

    override fun provideViewModel(): BaseViewModel? = null

    override fun setupFragmentBinding() {
        // If the argument is missing or null, the whole host activity is finished instead of
        // binding an empty page.
        val item: SubscriptionItem? = arguments?.getParcelable(ITEM)
        item?.let {
            b.item = it
        } ?: activity?.finish()
    }

    companion object {
        private const val ITEM = "sub_item"

        /**
         * Go through this factory so the item survives fragment recreation inside the arguments
         * bundle.
         */
        fun newInstance(subscriptionItem: SubscriptionItem): SubscriptionItemFragment {
            return SubscriptionItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ITEM, subscriptionItem)
                }
            }
        }
    }
}
