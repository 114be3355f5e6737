package com.telrotra.android.core.presentation.attachedCodes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AttachedCodesPageAdapter(
    fa: FragmentManager,
    lifecycle: Lifecycle,
    private val vouchers: Boolean
) :
    FragmentStateAdapter(fa, lifecycle) {

    /**
     * There are two fixed pages, and this count must cover the positions handled by
     * createFragment.
     */
    override fun getItemCount(): Int = 2

    // The first page lists the active codes, the second the inactive ones.
    override fun createFragment(position: Int): Fragment = AttachedCodesFragment.newInstance(vouchers, position == 0)
}
