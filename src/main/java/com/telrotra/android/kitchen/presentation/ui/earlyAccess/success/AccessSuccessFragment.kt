package com.telrotra.android.kitchen.presentation.ui.earlyAccess.success

import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.databinding.FragmentAccessSuccessBinding
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenFragment
import com.telrotra.android.kitchen.vm.AccessSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shown over the code input once an access code is accepted, while the kitchen is refreshed and
 * before the activity returns its result.
 */
class AccessSuccessFragment : BaseKitchenFragment<FragmentAccessSuccessBinding>(R.layout.fragment_access_success) {

    override val screenLogName = "INAPP_SCREEN_WAITLIST_CODE_ACCEPTED"

    private val viewModel: AccessSuccessViewModel by viewModel()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {}

    companion object {
        fun newInstance() = AccessSuccessFragment()
    }
}
