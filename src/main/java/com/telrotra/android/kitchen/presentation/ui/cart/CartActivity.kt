/*
 * Hosts the cart screen by showing CartFragment in the fragment container, and ignores back
 * presses while the activity-scoped CartViewModel reports an update in progress.
 */
package com.telrotra.android.kitchen.presentation.ui.cart

import android.os.Bundle
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.asFullScreen
import com.telrotra.android.kitchen.databinding.ActivityCartBinding
import com.telrotra.android.kitchen.vm.CartViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CartActivity : ModuleBaseActivity<ActivityCartBinding>(R.layout.activity_cart) {

    /**
     * Koin resolves this lazily on first access and scopes it to this activity.
     */
    private val viewModel: CartViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()
        setUpFragmentNavigation(
            savedInstanceState,
            R.id.fragment_container,
            CartFragment.newInstance()
        )
    }

    override fun onBackPressed() {
        // Comparing with true treats a null value as not updating, so back works normally then;
        // while updating is true, the press is simply dropped.
        if (viewModel.updating.value == true)
            return
        super.onBackPressed()
    }

}
