/*
 * Base for wallet fragments: it passes the layout id up to ModuleBaseFragment and offers helpers
 * that reach the host activity as a PaymentNavigator or GroupAccountHandler.
 */
package com.telrotra.android.core.presentation.wallet

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler
import com.telrotra.android.core.presentation.payment.PaymentNavigator
import com.telrotra.android.core.shared.ModuleBaseFragment

abstract class WalletBaseFragment<T : ViewDataBinding>(
    @LayoutRes private val layoutId: Int
) : ModuleBaseFragment<T>(layoutId) {


    @Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING")
    protected fun onPaymentNavigator(onNavigator: (navigator: PaymentNavigator) -> Unit) {
        // The activity is read once into a local so the smart cast holds. If the fragment is
        // detached or the host does not implement the interface, the callback is silently skipped.
        val activity = activity
        if (activity is PaymentNavigator) {
            onNavigator(activity)
        }
    }

    @Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING")
    protected fun onGroupAccountNavigator(onNavigator: (navigator: GroupAccountHandler) -> Unit) {
        val activity = activity
        if (activity is GroupAccountHandler) {
            onNavigator(activity)
        }
    }
}
