/*
 * Hosts the subscription flow: it asks the view model for the local user and, on the first
 * non-null user, builds fragment navigation under `content_main` with a root chosen from that
 * user. It keeps the binding's `fragment` type and the status bar colour matched to whichever
 * fragment is showing. Child fragments report back through fragment results: one toggles the
 * toolbar title animation, and another hands over an updated user and opens the congratulations
 * screen. Pressing back on congratulations rebuilds the root screen instead of finishing the
 * activity.
 */
package com.telrotra.android.core.presentation.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telrotra.android.core.R
import com.telrotra.android.core.common.extnFunctions.animateToolbarTitle
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.common.helpers.LottieHelper
import com.telrotra.android.core.common.utils.FragNavController
import com.telrotra.android.core.common.utils.UiUtils
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.databinding.ActivitySubscriptionBinding
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.core.ui.extensions.asFullScreen
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionActivity : ModuleBaseActivity<ActivitySubscriptionBinding>(R.layout.activity_subscription, false),
    FragNavController.TransactionListener {

    private val viewModel: SubscriptionServiceViewModel by viewModel()

    /**
     * Starts as true, so an early `show_toolbar_title` result of true causes no animation, because
     * `animateToolbar` only acts on a change.
     */
    private var toolbarTransparent = true
    /**
     * Set only by the `subscribe_user_updated` listener; on back it takes precedence over the view
     * model's current user.
     */
    private var updatedUser: UserQuery? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        viewModel.getLocalUserData()
        observeUser(savedInstanceState)
    }

    private fun observeUser(savedInstanceState: Bundle?) {
        withData(this@SubscriptionActivity, viewModel.user.filterNotNull()) {
            // Only an emission that finds no current fragment builds navigation; any later user
            // emission leaves the fragment stack as it is.
            if (currentFragment != null) return@withData
            initSubscriptionFragment(it, savedInstanceState)
        }
    }

    private fun initSubscriptionFragment(user: UserQuery, savedInstanceState: Bundle?) {
        val rootFragment = getRootFragment(user)
        // Registers this activity as the transaction listener, so later fragment changes reach
        // `onFragmentTransaction`.
        setUpFragmentNavigation(savedInstanceState, R.id.content_main, rootFragment, this@SubscriptionActivity)
        setActivityBinding(rootFragment)
        updateStatusBar(rootFragment)
        addResultListeners()
    }

    private fun initLayout() {
        asFullScreen()
        setupActionBarWithBack(b.toolbar)
        UiUtils.changeStatusBar(this, R.color.white)
    }

    private fun setActivityBinding(fragment: Fragment) {
        // Any other fragment type returns early and leaves `b.fragment` unchanged.
        val type = when (fragment) {
            is SubscribeFragment -> SubscriptionFragmentType.SUBSCRIBE
            is SubscriptionsFragment -> SubscriptionFragmentType.SUBSCRIPTION
            is CongratulationsFragment -> SubscriptionFragmentType.CONGRATULATION
            else -> return
        }
        b.fragment = type
    }

    private fun addResultListeners() {
        addToolbarTitleResultListener()
        addSubscribeUserUpdatedListener()
    }

    private fun addSubscribeUserUpdatedListener() {
        // The same key names both the request and the bundle entry; a result without a parcelable
        // user is ignored.
        supportFragmentManager.setFragmentResultListener("subscribe_user_updated", this@SubscriptionActivity) { _, result ->
            result.getParcelable<UserQuery>("subscribe_user_updated")?.let {
                updatedUser = it
                b.fragment = SubscriptionFragmentType.CONGRATULATION
                replaceFragment(CongratulationsFragment.newInstance(it.firstSubscription), null)
            }
        }
    }

    private fun addToolbarTitleResultListener() {
        supportFragmentManager.setFragmentResultListener("show_toolbar_title", this@SubscriptionActivity) { _, result ->
            animateToolbar(result.getBoolean("show_toolbar_title"))
        }
    }

    /**
     * A null user or one without a subscription gets the subscribe screen, so back still has a
     * root when no user was loaded.
     */
    private fun getRootFragment(userQuery: UserQuery?): Fragment {
        return when {
            userQuery?.hasSubscription() == true -> SubscriptionsFragment.newInstance()
            else -> SubscribeFragment.newInstance()
        }
    }

    private fun updateStatusBar(fragment: Fragment) {
        // White only behind the subscriptions list; the subscribe and congratulations screens get
        // a transparent bar over the full-screen layout.
        UiUtils.setStatusBarColor(this, if (fragment is SubscriptionsFragment) R.color.white else android.R.color.transparent)
    }

    private fun animateToolbar(isTransparent: Boolean) {
        // Skips repeat values so the title animation runs only when transparency actually flips.
        if (toolbarTransparent == isTransparent) return
        toolbarTransparent = isTransparent
        b.toolbar.animateToolbarTitle(isTransparent)
    }

    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
        fragment?.let {
            updateStatusBar(it)
        }
        // Confetti is shown only with the congratulations screen; every other transaction hides
        // the Lottie view.
        if (fragment is CongratulationsFragment) {
            configureLottieAnimation()
        } else {
            b.lottieView.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        if (currentFragment is CongratulationsFragment) {
            // After a subscribe result, `updatedUser` decides the root, so a user whose
            // `hasSubscription()` is now true returns to the subscriptions list rather than the
            // subscribe screen.
            val fragment = getRootFragment(updatedUser ?: viewModel.user.value)
            updateStatusBar(fragment)
            setActivityBinding(fragment)
            replaceFragment(fragment, null)
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun configureLottieAnimation() {
        // Confetti spans the screen width minus a 25dp margin on each side
        val maxWidth = UiUtils.getScreenMetrics(this).widthPixels - UiUtils.pxFromDp(this, 25f) * 2
        LottieHelper.fromId(this, "subscriptionConfetti")?.addListener {
            b.lottieView.visibility = View.VISIBLE
            val width = it.bounds.width()
            b.lottieView.setComposition(it)
            // Example: with a width of 1080 px and 25 dp equal to 75 px, `maxWidth` is 930; a
            // composition 465 px wide gets a scale of 2. A zero on either side falls back to a
            // scale of 1 instead of dividing by zero.
            b.lottieView.scale = if (width == 0 || maxWidth == 0f) 1f else maxWidth / width
        }
        b.lottieView.playAnimation()
    }
}
