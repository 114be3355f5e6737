/*
 * Shows the voucher entry screen. The voucher type arrives in the fragment arguments, the continue
 * button passes it to VoucherViewModel.postCode, and the fragment closes its activity once the
 * view model's cart flow emits a non-null value. The keyboard for editQuery is requested on resume
 * and again in the block given to monitorApiCallProgress.
 */
package com.telrotra.android.kitchen.presentation.ui.voucher

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.shared.extensions.showKeyboardDelayed
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.kitchen.databinding.FragmentPellegriniVoucherBinding
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenFragment
import com.telrotra.android.kitchen.vm.VoucherViewModel
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject
import com.telrotra.android.kitchen.R

class VoucherFragment : BaseKitchenFragment<FragmentPellegriniVoucherBinding>(
    layoutId = R.layout.fragment_pellegrini_voucher
) {
    private val viewModel: VoucherViewModel by inject()

    private var voucherType: String? = null

    companion object {
        /**
         * Stores the type in the arguments under VOUCHER_TYPE so onCreate can read it back,
         * including after the system recreates the fragment.
         */
        fun newInstance(
            voucherType: String,
        ): VoucherFragment {
            val fragment = VoucherFragment()
            val bundle = Bundle()
            bundle.putString(VOUCHER_TYPE, voucherType)
            fragment.arguments = bundle
            return fragment
        }

        const val VOUCHER_TYPE = "voucher_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val voucherType = arguments?.getString(VOUCHER_TYPE)
        // A missing type finishes the host activity. voucherType then stays null, so the continue
        // button does nothing.
        if (voucherType == null) activity?.finish() else this.voucherType = voucherType
    }

    override fun onResume() {
        super.onResume()
        b.editQuery.showKeyboardDelayed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        monitorApiCallProgress {
            b.editQuery.showKeyboardDelayed()
        }

        b.btnContinue.setOnClickListener {
            // postCode receives only the voucher type here, not the text typed in editQuery.
            voucherType?.let {
                viewModel.postCode(it)
            }
        }

        // filterNotNull drops null cart values, so only a non-null cart closes the screen.
        viewModel.cart
            .filterNotNull()
            .withData {
                activity?.finish()
            }
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupFragmentBinding() {
        // Binds the view model into the layout so the layout can reference it directly.
        b.vm = viewModel
    }
}
