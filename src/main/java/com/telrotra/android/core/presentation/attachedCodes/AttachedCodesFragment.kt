/*
 * Shows one page of codes, reading vouchers-or-packages and active-or-inactive from its arguments.
 * It binds those flags, the view model and itself as item handler into the layout. Item clicks go
 * back to the view model together with the page's active flag.
 */
package com.telrotra.android.core.presentation.attachedCodes

import androidx.core.os.bundleOf
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem
import com.telrotra.android.core.databinding.FragmentCodesBinding
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AttachedCodesFragment :
    ModuleBaseFragment<FragmentCodesBinding>(R.layout.fragment_codes),
    AttachedCodeItemHandler {

    /**
     * sharedViewModel takes the instance from the host activity, so every page built by
     * newInstance works on the same AttachedCodesViewModel.
     */
    private val viewModel by sharedViewModel<AttachedCodesViewModel>()

    // Active codes use the regular item layout, everything else the inactive one.
    override val itemLayout: (BaseItem) -> Int = {
        if (it is AttachedCodeItem && it.active) R.layout.attached_code_item_layout else R.layout.attached_code_inactive_item_layout
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        // Without arguments nothing is bound, and a missing key reads as false.
        arguments?.apply {
            b.apply {
                active = getBoolean(ACTIVE)
                voucherType = getBoolean(TYPE)
                itemHandler = this@AttachedCodesFragment
                vm = viewModel
            }
        }
    }

    companion object {
        private const val ACTIVE = "active"
        private const val TYPE = "code_type"

        fun newInstance(
            voucher: Boolean,
            active: Boolean
        ) =
            AttachedCodesFragment().apply {
                arguments = bundleOf(Pair(TYPE, voucher), Pair(ACTIVE, active))
            }
    }

    /**
     * Missing arguments fall back to false, the same value setupFragmentBinding would bind.
     */
    override fun onItemClick(item: AttachedCodeItem) = viewModel.onCodeClick(item, arguments?.getBoolean(ACTIVE) ?: false)
}
