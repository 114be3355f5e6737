/*
 * Hosts the voucher screen. It reads the voucher type from the launching intent and finishes at
 * once if that extra is absent. Otherwise it places a VoucherFragment built from the same type in
 * the fragment container, then sets up the toolbar and the keyboard.
 */
package com.telrotra.android.kitchen.presentation.ui.voucher

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.common.extnFunctions.showKeyboard
import com.telrotra.android.core.databinding.ActivityFragmentHostBinding
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.asFullScreen

class VoucherActivity : ModuleBaseActivity<ActivityFragmentHostBinding>(R.layout.activity_fragment_host) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()

        // The intent key is the fragment's VOUCHER_TYPE constant, so the caller and the fragment
        // share one key.
        val voucherType = intent.getStringExtra(VoucherFragment.VOUCHER_TYPE)
        if (voucherType == null) finish() else {
            setupFragment(voucherType, savedInstanceState)
        }

    }

    private fun setupFragment(
        voucherType: String,
        savedInstanceState: Bundle?
    ) {
        setUpFragmentNavigation(
            savedInstanceState = savedInstanceState,
            rootLayout = R.id.fragment_container,
            baseFragment = VoucherFragment.newInstance(voucherType)
        )
        // Layout setup runs only on the non-null path and after navigation is set up, so an
        // activity that is already finishing skips it.
        initLayout()
    }


    private fun initLayout() {
        val toolbar = b.toolbar
        setupActionBarWithBack(toolbar)
        // The app bar background is forced to transparent instead of the theme color.
        b.appBarLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        showKeyboard()
    }
}
