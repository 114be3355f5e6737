/*
 * Screen that lists attached codes in two tabs, active and inactive. A boolean intent extra
 * decides whether the codes are vouchers or packages. onCreate sets up the binding and observers,
 * reads the extra and then builds the pager. onResume asks the view model to load codes of that
 * kind.
 */
package com.telrotra.android.core.presentation.attachedCodes

import android.os.Bundle
import androidx.core.view.updatePadding
import com.google.android.material.tabs.TabLayoutMediator
import com.telrotra.android.core.R
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.databinding.ActivityAttachedCodesBinding
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.core.ui.extensions.asFullScreen
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AttachedCodesActivity :
    ModuleBaseActivity<ActivityAttachedCodesBinding>(R.layout.activity_attached_codes, false) {
    companion object {
        const val CODE_TYPE = "code_type"
    }

    private val viewModel: AttachedCodesViewModel by viewModel()
    private val preferencesHelper: PreferencesHelper by inject()
    private var voucherType: Boolean? = null

    // region Lifecycle
    @Suppress("ComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        initObservers()
        // A missing intent or extra gives false, so the screen shows packages unless the caller
        // passed true.
        val isVoucher = intent?.getBooleanExtra(CODE_TYPE, false) == true
        voucherType = isVoucher
        b.voucherType = isVoucher
        setupViewPager(isVoucher)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the lists reload whenever the user returns. voucherType is
        // already set because onCreate runs first.
        viewModel.getCodes(voucherType == true)
    }
    // endregion

    private fun initLayout() = with(b) {
        vm = viewModel
        asFullScreen()
        setupActionBarWithBack(toolbar)
        // Top padding equal to the stored status bar height keeps the content below the status
        // bar, since the activity draws full screen.
        rootLayout.updatePadding(top = preferencesHelper.getStatusBarHeight())
    }

    private fun initObservers() {
        // finish is passed as the OK action, so the activity closes when that action fires.
        monitorApiCallProgress(viewModel, onOkClicked = { finish() })
        withData(viewModel.loadingVisibility.filterNotNull(), ::setupProgress)
    }

    private fun setupViewPager(vouchers: Boolean) = with(b.codesPager) {
        // Keeps up to two pages on either side of the current one alive instead of recreating them
        // on swipe.
        offscreenPageLimit = 2
        isUserInputEnabled = true
        adapter = AttachedCodesPageAdapter(supportFragmentManager, lifecycle, vouchers)
        setupTabs(vouchers)
    }
    private fun setupTabs(vouchers: Boolean) {
        // Position 0 gets the active label and every other position gets the inactive one, with
        // the wording chosen by the vouchers flag.
        TabLayoutMediator(
            b.tabLayout,
            b.codesPager
        ) { tab, position ->
            tab.text = getString(
                if (position == 0) {
                    getActiveText(vouchers)
                } else {
                    getInactiveText(vouchers)
                }
            )
        }.attach()
    }
    private fun getActiveText(vouchers: Boolean) =
        if (vouchers) {
            R.string.active_vouchers
        } else {
            R.string.active_packages
        }
    private fun getInactiveText(vouchers: Boolean) =
        if (vouchers) {
            R.string.inactive_vouchers
        } else {
            R.string.inactive_packages
        }
}
