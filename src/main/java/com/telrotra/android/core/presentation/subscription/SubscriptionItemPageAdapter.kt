/*
 * Feeds a ViewPager2 with one `SubscriptionItemFragment` per item. The page count and each page's
 * content come straight from the fixed list given to the constructor.
 */
package com.telrotra.android.core.presentation.subscription

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrotra.android.core.data.entity.subscription.SubscriptionItem

class SubscriptionItemPageAdapter(
    private val items: List<SubscriptionItem>,
    fa: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fa, lifecycle) {

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment {
        // Position comes from ViewPager2 and stays within `0 until items.size`.
        val item = items[position]
        return SubscriptionItemFragment.newInstance(item)
    }

}
