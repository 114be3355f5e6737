/*
 * Shows the user's active subscription: remaining days, rides used, billing date, price and
 * payment methods. After the view is created it asks the view model for the user, and each
 * non-null user either fills the screen or finishes the host activity when there is no first
 * subscription. An error emission falls back to locally stored user data. Scrolling stays off
 * until the MotionLayout transition started by setData completes. Two pagers, one for values and
 * one for titles, are kept on the same page through the view model's selected position and
 * forwarded touches.
 */
package com.telrotra.android.core.presentation.subscription

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.MotionTransitionListener
import com.telrotra.android.core.common.extnFunctions.appbarHeight
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.common.utils.DateUtils
import com.telrotra.android.core.data.entity.subscription.ServiceTitleItem
import com.telrotra.android.core.data.entity.subscription.Subscription
import com.telrotra.android.core.data.entity.subscription.SubscriptionItem
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.databinding.FragmentSubscriptionsBinding
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.extensions.getPx
import com.telrotra.android.core.shared.extensions.setUnlimitedSpan
import com.telrotra.android.core.shared.extensions.startFadeInAnimation
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionsFragment : ModuleBaseFragment<FragmentSubscriptionsBinding>(R.layout.fragment_subscriptions),
    MotionTransitionListener {

    /**
     * Created on the first showDetails call and reused afterwards; cancelled and dropped in
     * onDestroyView.
     */
    private var objectAnimator: ObjectAnimator? = null

    private val viewModel by viewModel<SubscriptionServiceViewModel>()

    /**
     * Lazy, so it is read only after the fragment is attached, first in onViewCreated.
     */
    private val actionBarSize: Int by lazy { activity.appbarHeight() }

    private val preferencesHelper: PreferencesHelper by inject()

    override val screenLogName = "INAPP_SCREEN_ACTIVE_SUBSCRIPTION_STATUS"

    private val coreNavigator: CoreNavigator by inject()

    companion object {
        @JvmStatic
        fun newInstance() = SubscriptionsFragment()
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {}

    private fun setupObservers() {
        b.firstContentLayout.setTransitionListener(this)
        // Each selected position moves both the title tabs and the value pager to the same index.
        withData(viewModel.selectedPosition.filterNotNull()) { position ->
            b.subscriptionInfoTabs.setCurrentItem(position, true)
            b.subscriptionInfoPager.setCurrentItem(position, true)
        }

        withData(viewModel.user.filterNotNull(), ::setUpSubscriptions)

        // Any error makes the view model load the locally stored user instead.
        withData(viewModel.error.filterNotNull()) { getLocalData() }
    }

    private fun getLocalData() {
        viewModel.getLocalUserData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        b.subscriptionNameText.setUnlimitedSpan()
        startIconFadeInAnim()
        viewModel.updateUser()
        // Re-enabled in onTransitionCompleted once the motion layout reaches its end state.
        b.scrollView.setScrollingEnabled(false)
        b.firstContentLayout.apply {
            layoutParams = layoutParams.apply {
                // Makes the first block exactly fill the visible area, e.g. screen 2000 minus
                // (status bar 60 plus app bar 140) gives 1800.
                height =
                    preferencesHelper.screenHeight - (preferencesHelper.statusBarHeight + actionBarSize)
            }
        }
    }

    private fun startIconFadeInAnim() {
        b.unlimitedIcon.startFadeInAnimation()
    }

    private fun setupSubscriptionServices(user: UserQuery) {
        user.firstSubscription?.let { subscription ->
            val remainingDays = getRemainingDays(subscription)
            initServicePagers(remainingDays, user)
            val nextBillingDate = DateUtils.nextBillingDate(subscription.currentPeriodEnd)

            b.apply {
                billingDateText1.text = nextBillingDate
                billingDateText2.text = nextBillingDate

                // The payment row is hidden when the subscription is set to cancel at period end.
                paymentInfo.isVisible = !subscription.isCancelAtPeriodEnd

                amountText.text = subscription.formattedPrice()

                setupNoUnlimitedRidesInfo(subscription)
            }
        }
    }

    private fun getRemainingDays(subscription: Subscription): Int {
        return subscription.let {
            val tillEnd = DateUtils.getDate(it.currentPeriodEnd).time
            val today = System.currentTimeMillis()
            // One is added to the day difference, so a difference of 4 is shown as 5.
            DateUtils.getDaysBetween(tillEnd, today) + 1
        }
    }

    private fun setupNoUnlimitedRidesInfo(subscription: Subscription) {
        val notLimited = subscription.data?.getNoUnlimitedRides() ?: false
        if (notLimited) {
            b.noUnlimitedRides.visibility = View.VISIBLE
            // Posted because the view has only just become visible and has no measured height yet;
            // the bottom padding then equals that height plus getPx(32), so the notice does not
            // cover the end of the scroll content.
            b.noUnlimitedRides.post {
                b.scrollView.setPadding(
                    0,
                    0,
                    0,
                    b.noUnlimitedRides.height + getPx(32)
                )
            }
        } else {
            b.noUnlimitedRides.visibility = View.GONE
        }
    }

    private fun initServicePagers(remainingDays: Int, user: UserQuery) {
        val subscriptionItems = ArrayList<SubscriptionItem>()
        // Days left is always page 0; the two lists are built in parallel, so each title's index
        // matches the page of its value.
        subscriptionItems.add(SubscriptionItem(remainingDays.toString(), null))

        val serviceTitleItems = ArrayList<ServiceTitleItem>()
        serviceTitleItems.add(ServiceTitleItem(R.string.days_left_capital, serviceTitleItems.size))

        // A rides-used page (used over free trips) and its title are added only when used trips
        // are known, giving one or two pages.
        user.firstSubscription?.data?.getUsedTrips()?.toString()?.let { used ->
            subscriptionItems.add(
                SubscriptionItem(
                    used,
                    "/${user.firstSubscription?.data?.freeTrips}")
            )
            serviceTitleItems.add(ServiceTitleItem(R.string.rides_used, serviceTitleItems.size))
        }

        setupServicePagers(subscriptionItems, serviceTitleItems)
    }

    private fun setupServicePagers(
        subscriptionItems: List<SubscriptionItem>,
        serviceTitleItems: List<ServiceTitleItem>
    ) {
        val fm = childFragmentManager
        b.apply {
            subscriptionInfoPager.apply {
                offscreenPageLimit = 3
                adapter = SubscriptionItemPageAdapter(
                    subscriptionItems,
                    fm,
                    lifecycle
                )
                setPageTransformer(SliderTransformer(3))
            }
            (subscriptionInfoPager as ViewGroup).apply {
                for (i in 0 until childCount) {
                    getChildAt(i).setOnTouchListener { _, event ->
                        updateTabsEvent(i, event)
                        false
                    }
                }
            }

            subscriptionInfoTabs.apply {
                offscreenPageLimit = 3
                adapter = ServiceTitlePagerAdapter(
                    serviceTitleItems,
                    fm,
                    lifecycle
                )
                setPageTransformer(TitleTransformer())
            }
        }

        // Selects the first page after new adapters are set.
        viewModel.setupCurrentPosition(0)
    }

    private fun updateTabsEvent(i: Int, event: MotionEvent) {
        b.subscriptionInfoTabs.apply {
            // Input is enabled only while the forwarded event is delivered, so the title tabs
            // never react to direct touches.
            isUserInputEnabled = true
            getChildAt(i)?.onTouchEvent(event)
            isUserInputEnabled = false
        }
    }

    override fun onDestroyView() {
        // Cancels a running scroll animation and removes its listeners before the reference is
        // dropped.
        finishProgress()
        objectAnimator = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        configureScrollView()
        b.secondContentLayout.visibility = View.VISIBLE
    }

    private fun setUpSubscriptions(user: UserQuery) {
        if (user.firstSubscription != null) {
            setData(user)
            setupSubscriptionServices(user)
            configurePaymentViews(user)
        } else {
            // Without a first subscription there is nothing to show, so the host activity is
            // closed.
            activity?.finish()
        }
    }

    private fun setData(user: UserQuery) {
        configureMotionLayout()
        configureRecyclerView(user)
    }

    private fun configurePaymentViews(user: UserQuery) {
        b.apply {
            val subscription = user.firstSubscription

            // Cash is labelled primary when the user has any balance; the card is then labelled
            // secondary, otherwise primary.
            val hasTelrotraCash = user.valueInCents() > 0
            val hasCard = subscription?.paymentMethod?.card != null
            val cancelAtPeriodEnd = subscription?.isCancelAtPeriodEnd ?: false

            telrotraCashLayout.isVisible = hasTelrotraCash
            telrotraCashLevelText.text = String.format("(%s)", getString(R.string.primary))

            cardLayout.isVisible = hasCard
            if (hasCard) {
                subscription?.paymentMethod?.card?.let { card ->
                    cardText.text = String.format("%s%s", "****", card.last4)
                    cardText.setCompoundDrawablesWithIntrinsicBounds(card.resImage(), 0, 0, 0)
                }
            }

            cardLevelText.text =
                String.format(
                    "(%s)",
                    getString(if (hasTelrotraCash) R.string.secondary else R.string.primary)
                )

            editBackupCard.isVisible = hasCard
            addCard.isVisible = !hasCard

            nextBillingDateText.setText(
                if (cancelAtPeriodEnd) R.string.subscription_will_end else R.string.next_billing_date
            )
            billingLabelText2.setText(
                if (cancelAtPeriodEnd) R.string.subscription_will_end else R.string.next_billing_date
            )

            // Re-enabled on every user update, after changeBackupCard disabled them to block
            // repeated taps while the payment screen opens.
            addCard.isEnabled = true
            editBackupCard.isEnabled = true

            setOnClickListeners()
        }
    }

    private fun setOnClickListeners() {
        b.apply {
            arrowDownImage.setOnClickListener { showDetails() }

            subscriptionFaqText.setOnClickListener { subscriptionFAQs() }

            addCard.setOnClickListener { changeBackupCard() }

            editBackupCard.setOnClickListener { changeBackupCard() }
        }
    }

    private fun configureScrollView() {
        b.scrollView.apply {
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val maxDiff = getChildAt(0).height - height
                setFragmentResult("show_toolbar_title", bundleOf("show_toolbar_title" to (scrollY < maxDiff * 0.1)))
            })
        }
    }

    private fun configureRecyclerView(user: UserQuery) {
        b.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            user.firstSubscription?.let {
                val subscriptionPaymentData = it.toSubscriptionPaymentData()
                adapter =
                    SubscriptionFeatureAdapter(context, subscriptionPaymentData, it.isSubscribed())
            }
        }
    }

    private fun showDetails() {
        // Scrolls from the current position to the bottom edge of the first block, bringing the
        // details below it into view.
        val initialScroll = b.scrollView.scrollY

        context?.let {

            val endValue = b.firstContentLayout.height

            if (objectAnimator == null) {
                objectAnimator =
                    ObjectAnimator.ofInt(b.scrollView, "scrollY", initialScroll, endValue)
                        .apply {
                            interpolator = AccelerateDecelerateInterpolator()
                            duration = 555L
                        }
            }
            // do not restart the animation while it is still running
            if (objectAnimator?.isRunning == true) return
            objectAnimator?.let {
                it.setIntValues(initialScroll, endValue)
                it.start()
            }
        }
    }

    private fun subscriptionFAQs() {
        activity?.let { coreNavigator.navigateToFAQScreen(it) }
    }

    private fun changeBackupCard() {
        b.apply {
            // Both buttons are disabled until the next user update reaches configurePaymentViews.
            addCard.isEnabled = false
            editBackupCard.isEnabled = false
        }
        activity?.let {
            coreNavigator.navigateToPaymentScreen(it)
        }
    }

    private fun finishProgress() {
        objectAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // Any completed transition unlocks the scroll view that onViewCreated locked.
        b.scrollView.setScrollingEnabled(true)
    }

    private fun configureMotionLayout() {
        // Called for each user with a subscription; its completion is what enables scrolling.
        b.firstContentLayout.transitionToEnd()
    }
}
