/*
 * Feeds ViewPager2 one ServiceTitleFragment per ServiceTitleItem, in list order, using the given
 * fragment manager and lifecycle to host and restore the pages.
 */
package com.telrotra.android.core.presentation.subscription

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrotra.android.core.data.entity.subscription.ServiceTitleItem

class ServiceTitlePagerAdapter(
    private val items: List<ServiceTitleItem>,
    fa: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fa, lifecycle) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment =
        ServiceTitleFragment.newInstance(items[position])
}
