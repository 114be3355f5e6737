/*
 * Drives the subscription landing screen from the view model's state flows. Package selection, the
 * feature list, list scrolling and the MotionLayout animation all react to those flows, while taps
 * go back to the view model. Continue opens a BottomPaymentDialog targeted at this fragment with
 * request code 11111, and its result returns through onActivityResult. A successful payment
 * triggers getUserDetails, whose updatedUser emission is passed to the parent as a fragment
 * result. Motion transitions also report to the parent whether to show a toolbar title.
 */
package com.telrotra.android.core.presentation.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.MotionTransitionListener
import com.telrotra.android.core.common.custom.extensions.showBottomErrorDialog
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.common.paymentDialog.BottomPaymentDialog
import com.telrotra.android.core.data.entity.subscription.SubscriptionFeature
import com.telrotra.android.core.data.entity.subscription.SubscriptionPackage
import com.telrotra.android.core.data.entity.subscription.SubscriptionPaymentData
import com.telrotra.android.core.databinding.FragmentNewSubscribeBinding
import com.telrotra.android.core.presentation.subscription.extensions.getSubscriptionFeatures
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.extensions.setUnlimitedSpan
import com.telrotra.android.core.shared.extensions.startFadeInAnimation
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.ui.databinding.showHorizontalItemAtPosition
import com.telrotra.android.core.ui.databinding.smoothScrollTo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SubscribeFragment : ModuleBaseFragment<FragmentNewSubscribeBinding>(R.layout.fragment_new_subscribe),
    SubscriptionHandler,
    MotionTransitionListener {

    private val analyticsHelper: CoreAnalytics by inject()
    private val viewModel: SubscribeViewModel by inject()

    override val screenLogName = "INAPP_SCREEN_SUBSCRIPTION_LANDING"

    override val subscriptionPackageLayout: (BaseItem) -> Int
        get() = { R.layout.item_subscription_package }

    /**
     * A SubscriptionFeature with headerType true gets the header layout; every other item,
     * including items that are not SubscriptionFeature, gets the feature layout.
     */
    override val subscriptionFeatureLayout: (BaseItem) -> Int
        get() = { baseItem ->  (baseItem as? SubscriptionFeature)?.let {
               if (it.headerType) R.layout.item_subscription_header else R.layout.item_subscription_feature
            } ?: R.layout.item_subscription_feature }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        // Binding the handler and view model lets the layout call onItemClick and onContinueClick
        // and read view model state directly.
        b.handler = this
        b.vm = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        setObservers()
        // The callback passed here finishes the host activity.
        monitorApiCallProgress { activity?.finish() }
    }

    private fun initLayout() {
        with(b) {
            unlimitedIcon.startFadeInAnimation()
            setLayoutManager()
            configureMotionLayout()
            unlimitedRidesText.setUnlimitedSpan()
            // Touches on the benefits list are also fed to the MotionLayout so that dragging the
            // list drives the collapse transition. Returning false leaves the event unconsumed, so
            // the list itself still scrolls.
            benefitsList.setOnTouchListener { _, event ->
                subscribeMotionLayout.onTouchEvent(event)
                false
            }
        }
    }

    private fun setObservers() {
        observeSubscriptions()
        observeSelectedPackage()
        observeSelectedPosition()
        observeSubscriptionBought()
        observeProgress()
    }

    private fun observeSelectedPosition() {
        // Each emitted position launches its own coroutine that waits 300 ms before scrolling the
        // packages list. Because it runs in lifecycleScope, the pending scroll is cancelled if the
        // fragment is destroyed.
        viewModel.selectedPosition.filterNotNull().withData {
            lifecycleScope.launch {
                delay(300)
                b.packagesList.showHorizontalItemAtPosition(it, 4f)
            }
        }
    }

    private fun observeProgress() {
        // Loading emissions are ignored until subscriptionPackages has a value, so progress is
        // only set up once packages exist.
        viewModel.loadingVisibility.filterNotNull().withData { loading ->
            viewModel.subscriptionPackages.value?.let { setupProgress(loading) }
        }
    }

    private fun observeSubscriptionBought() {
        // Analytics receives every emitted user. The parent only gets a result when
        // firstSubscription is non-null, and SUBSCRIBE_USER_UPDATED serves as both the request key
        // and the bundle key.
        viewModel.updatedUser.filterNotNull().withData { user ->
            analyticsHelper.updateUser(user)
            if (user?.firstSubscription != null)
                setFragmentResult(SUBSCRIBE_USER_UPDATED, bundleOf(SUBSCRIBE_USER_UPDATED to user))
        }
    }

    private fun observeSelectedPackage() {
        // On every package selection the feature list is rebuilt, and after 400 ms the benefits
        // list scrolls back to the top.
        viewModel.selectedPackage.filterNotNull().withData {
            updateSubscriptionFeaturesList()
            lifecycleScope.launch {
                delay(BENEFITS_UPDATE_DELAY)
                b.benefitsList.smoothScrollTo(0, speed = 2f)
            }
        }
    }

    private fun setLayoutManager() {
        context?.let {
            b.packagesList.layoutManager = SubscribePackagesLayoutManager(it)
        }
    }

    private fun observeSubscriptions() {
        // Only a true value acts. The flag is cleared before the 800 ms start-to-end entrance
        // transition begins.
        viewModel.apiFinished.filterNotNull().withData {
            if (it) {
                viewModel.resetApiFlag()
                setTransitionState(R.id.start_subscribe, R.id.end_subscribe)
            }
        }
    }

    private fun updateSubscriptionFeaturesList() {
        // Features are built into a fresh empty list from the currently selected payment data,
        // which may be null.
        viewModel.updateSubscriptionFeatures(ArrayList<SubscriptionFeature>().getSubscriptionFeatures(viewModel.getSelectedPaymentData(), context))
    }

    private fun configureMotionLayout() {
        b.subscribeMotionLayout.setTransitionListener(this)
    }

    /**
     * setTransition must come first, because the duration and transitionToEnd apply to whichever
     * transition is currently set.
     */
    private fun setTransitionState(start: Int, end: Int) {
        with(b.subscribeMotionLayout) {
            setTransition(start, end)
            setTransitionDuration(800)
            transitionToEnd()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resolvePaymentResult(requestCode, resultCode, data)
    }


    private fun showSubscriptionPaymentDialog(paymentData: SubscriptionPaymentData) {
        val bottomPaymentDialog = BottomPaymentDialog.newInstance(paymentData).apply {
            // The request code 11111 must match the one checked in resolvePaymentResult, or the
            // payment result is ignored.
            setTargetFragment(this@SubscribeFragment, 11111)
        }
        showDialogFragmentWithTarget(bottomPaymentDialog)
    }

    private fun resolvePaymentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, and result codes other than OK and CANCELED, fall through without
        // any action.
        if (requestCode == 11111) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.getUserDetails()
                }
                // A cancel shows an error sheet whose message comes from the ERROR extra, or the
                // generic message when the intent or extra is missing.
                Activity.RESULT_CANCELED -> {
                    activity?.showBottomErrorDialog(
                        getString(R.string.error),
                        data?.getStringExtra(ERROR) ?: getString(R.string.genericErrorMessage),
                        getString(R.string.ok),
                    )
                }
            }
        }
    }

    override fun onItemClick(item: SubscriptionPackage) {
        viewModel.updatePackages(item)
    }

    override fun onContinueClick() {
        analyticsHelper.sendFirebaseEvent(key = "INAPP_SCREEN_UNLIMITED_CHECKOUT")
        // The analytics event is always sent, but the dialog only opens when selected payment data
        // exists.
        viewModel.getSelectedPaymentData()?.let { showSubscriptionPaymentDialog(it) }
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // The result is false when the transition ends on collapsed_subscribe and true for any
        // other end state.
        val showTitle = currentId == R.id.collapsed_subscribe
        setFragmentResult(SHOW_TOOLBAR_TITLE, bundleOf(SHOW_TOOLBAR_TITLE to !showTitle))
    }

    companion object {
        const val SELECTED_ITEM_SCROLL_DELAY = 300L
        const val BENEFITS_UPDATE_DELAY = 400L
        const val SUBSCRIBE_USER_UPDATED = "subscribe_user_updated"
        const val SHOW_TOOLBAR_TITLE = "show_toolbar_title"
        const val SELECTED_PAYMENT_DATA = "selected_payment_data"
        /**
         * The key under which the error message is read from the payment dialog's result intent.
         */
        const val ERROR = "error"

        @JvmStatic
        fun newInstance() = SubscribeFragment()
    }
}
