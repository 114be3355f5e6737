/*
 * Shows the kitchen feed screen. It turns the view model's data into views: the category chip row,
 * the toolbar and refresh offsets, and the closed-kitchen dialog. Clicks are sent to other
 * activities or to the view model. Order status from the delivery helper drives two feedback
 * dialogs: a rating prompt, then a list of reasons for a bad order. The host is cast to
 * OnKitchenDataChanged in onAttach, before the view exists, so scroll alpha can be forwarded to
 * it. The observers are registered in onViewCreated before the deep links are handled.
 */
package com.telrotra.android.kitchen.presentation.ui.feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import com.telrotra.android.core.common.custom.BottomMessageDialog
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.common.extnFunctions.getMeasurements
import com.telrotra.android.core.common.helpers.KitchenRenderType
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.common.utils.BottomMessageDialogFactory
import com.telrotra.android.core.common.utils.FragNavController
import com.telrotra.android.core.data.entity.kitchen.KitchenStatus
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.presentation.base.NavigationActivity
import com.telrotra.android.core.presentation.main.OnKitchenDataChanged
import com.telrotra.android.core.presentation.main.OnKitchenInteractionListener
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.shared.utils.ConnectionStatusListener
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.custom.NegativeFeedbackDialog
import com.telrotra.android.kitchen.common.extensions.fromCategory
import com.telrotra.android.kitchen.common.extensions.launchActivity
import com.telrotra.android.kitchen.common.helpers.KitchenAnalytics
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryHelper
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryListener
import com.telrotra.android.kitchen.common.navigation.KitchenNavigator
import com.telrotra.android.kitchen.data.presentationModels.feed.CityItem
import com.telrotra.android.kitchen.data.presentationModels.feed.DisplayShortcut
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.databinding.FragmentKitchenFeedBinding
import com.telrotra.android.kitchen.databinding.KitchenBottomViewNegativeReviewBinding
import com.telrotra.android.kitchen.presentation.ui.address.AddressActivity
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenFragment
import com.telrotra.android.kitchen.presentation.ui.cart.CartActivity
import com.telrotra.android.kitchen.presentation.ui.closedKitchen.UnavailableKitchenDialog
import com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryActivity
import com.telrotra.android.kitchen.presentation.ui.dish.DishActivity
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType
import com.telrotra.android.kitchen.presentation.ui.video.VideoActivity
import com.telrotra.android.kitchen.vm.KitchenFeedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the binding handler, the delivery listener, the connection listener and the host's tab
 * listener all at once, so most callbacks arrive here from outside the class.
 */
class KitchenFeedFragment : BaseKitchenFragment<FragmentKitchenFeedBinding>(R.layout.fragment_kitchen_feed), KitchenFeedHandler, KitchenDeliveryListener, ConnectionStatusListener, OnKitchenInteractionListener {

    override val screenLogName: String = "INAPP_SCREEN_KITCHEN_FEED"
    /**
     * Gives this fragment as the connection listener the base class asks for; onReconnected below
     * is the callback it receives.
     */
    override val connectionStatusListener: ConnectionStatusListener = this
    private val preferencesHelper: PreferencesHelper by inject()
    private val analyticsHelper: KitchenAnalytics by inject()
    private val kitchenConfig: KitchenRemoteConfig by inject()
    private val kitchenDeliveryHelper: KitchenDeliveryHelper by inject()
    internal val viewModel: KitchenFeedViewModel by viewModel()
    private val kitchenNavigator: KitchenNavigator by inject()
    /**
     * Set in onAttach from the host context and used only to forward scroll alpha.
     */
    private var kitchenDataListener: OnKitchenDataChanged? = null
    /**
     * Null means no rating dialog exists; show calls reuse a live instance instead of building a
     * new one.
     */
    private var feedbackDialog: BottomMessageDialog? = null
    private var negativeFeedbackDialog: BottomMessageDialog? = null

    /**
     * City clicks are accepted by the binding but do nothing.
     */
    private val cityListener: CityHandler = object : CityHandler {
        override fun onItemClick(item: CityItem) {
        }
    }

    companion object {
        fun newInstance(): KitchenFeedFragment {
            return KitchenFeedFragment()
        }
    }

    /**
     * The toolbar offset work is posted to the root view, so it runs after layout even though it
     * is started here. The category deep link runs last, after the observers are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity.setupActionBarWithBack(b.toolbar, R.drawable.ic_back_icon_full)
        observeRestaurantChange()
        observeKitchenStatusChange()
        observeScrollChange()
        observeError()
        calculateTopOffsetHeight()
        handleDeepLinks()
        initSwipeToRefresh()
        checkDeepLinkForCategory()
    }

    /**
     * A category_id extra on the host intent scrolls the feed to that category through the view
     * model.
     */
    private fun checkDeepLinkForCategory() {
        val category = activity?.intent?.getStringExtra("category_id")
        category?.let {
            scrollToCategory(it)
        }
    }

    private fun initSwipeToRefresh() {
        b.swipeLayout.setOnRefreshListener {
            viewModel.refreshKitchen()
        }
    }

    /**
     * Kitchen info is refreshed on every resume, not only on the first display.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateKitchenInfo()
    }

    /**
     * Restarts delivery sync and reloads kitchen data when the connection returns, unless the
     * fragment is already detached.
     */
    override fun onReconnected() {
        if (isDetached) return
        kitchenDeliveryHelper.startDeliverySync()
        viewModel.updateKitchenData()
    }

    private fun observeScrollChange() {
        // Null alpha values are dropped, and each remaining value is converted to Float for the
        // host.
        viewModel.itemsAlpha.filterNotNull().withData { alpha ->
            kitchenDataListener?.onScroll(alpha.toFloat())
        }
    }

    private fun observeError() {
        // Any non-null error only clears the swipe refresh spinner; the error itself is not shown
        // here.
        viewModel.error.filterNotNull().withData {
            viewModel.removeRefreshIndicatorOnError()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores the view model only when the fragment is recreated with saved state, not on its
        // first creation.
        if (savedInstanceState == null) return
        viewModel.restoreInitState()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnKitchenDataChanged; otherwise the cast failure is rethrown
        // with a message that names the context.
        try {
            kitchenDataListener = context as OnKitchenDataChanged
        } catch (classCastException: ClassCastException) {
            throw ClassCastException("$context must implement ${OnKitchenDataChanged::class.java}")
        }
    }

    private fun scrollToTop() {
        b.kitchenList.scrollToTop()
    }

    private fun observeRestaurantChange() {
        // Finds the chip whose tag equals the category id; if no chip has that tag, nothing
        // scrolls.
        viewModel.currentCategoryId.withData { id ->
            lifecycleScope.launch {
                val group = b.chipGroupParent
                withContext(Dispatchers.Main) {
                    val chip = group.findViewWithTag<View>(id)
                    chip?.let { view ->
                        // Centers the selected chip horizontally on screen when possible
                        var paddingEnd = view.left
                        // Uses the full device width, not the chip row's width. For example, a
                        // 1080 px screen gives halfScreen 540; a chip with left 800 and width 200
                        // scrolls to 800 - 540 + 100 = 360. A chip with left 300 scrolls to 0.
                        val halfScreen = Resources.getSystem().displayMetrics.widthPixels / 2

                        paddingEnd = if (paddingEnd < halfScreen)
                            0
                        else
                            (paddingEnd - halfScreen) + view.width / 2

                        // Posted so the scroll runs after the pending layout pass of the group.
                        group.post {
                            group.smoothScrollTo(paddingEnd, view.top)
                        }
                    }
                }
            }
        }
    }

    private fun calculateTopOffsetHeight() {
        // Posted so the toolbar and chips have been measured. For example, a toolbar of 150, chips
        // of 100 and a status bar of 60 put the refresh spinner's end offset at 310. The view
        // model gets 250, without the status bar.
        b.root.post {
            b.toolbar.setPadding(0, preferencesHelper.getStatusBarHeight(), 0, 0)

            val toolbarHeight = b.toolbar.getMeasurements(b.motionLayout).y
            val chipsHeight = b.chipGroupParent.getMeasurements(b.motionLayout).y
            val totalHeight = toolbarHeight + chipsHeight
            b.swipeLayout.setProgressViewOffset(
                    false, 0, totalHeight + preferencesHelper.getStatusBarHeight()
            )
            viewModel.setItemScrollOffset(totalHeight)
        }
    }

    private fun observeKitchenStatusChange() {
        // A null kitchenInfo or a null status falls to the else branch and is treated as open.
        viewModel.kitchenInfo.withData { kitchenInfo ->
            when (kitchenInfo?.status) {
                KitchenStatus.CLOSED, KitchenStatus.BUSY -> {
                    // Lets kitchenInfo be passed on as non-null.
                    if (kitchenInfo == null) return@withData
                    showClosedKitchenInfo(kitchenInfo)
                }
                KitchenStatus.OUT_OF_AREA -> {
                    // Out of area leaves the current dialog state untouched
                }
                else -> onKitchenOpen()
            }
        }
    }

    private fun onKitchenOpen() {
        // Dismisses the top dialog only when it is the closed-kitchen dialog, so other dialogs
        // stay.
        if (fragNavController?.currentDialogFrag is UnavailableKitchenDialog) fragNavController?.clearDialogFragment()
    }

    /**
     * Resolved again on each access from the current host type. It is null for any other host, and
     * the dialog calls that use it then do nothing.
     */
    private val fragNavController: FragNavController?
        get() = when (activity) {
            is ModuleBaseActivity<*> -> (activity as ModuleBaseActivity<*>).getNavController()
            is NavigationActivity -> (activity as NavigationActivity).navController
            else -> null
        }

    private fun showClosedKitchenInfo(kitchenInfo: KitchenInfo) {
        // With the kitchen config disabled, no closed-kitchen dialog is shown.
        if (!preferencesHelper.getKitchenConfig().enabled) return

        // The cases are as follows. The same info already shown does nothing. Changed info updates
        // a visible dialog in place, or opens a new instance if the dialog is not visible. With no
        // such dialog, the closed event is sent only for CLOSED, not BUSY, and a new dialog is
        // opened.
        val dialog = fragNavController?.currentDialogFrag
        if (dialog is UnavailableKitchenDialog) {
            if (dialog.kitchenInfo != kitchenInfo) {
                if (dialog.isVisible)
                    dialog.updateData(kitchenInfo)
                else
                    fragNavController?.showDialogFragment(UnavailableKitchenDialog.newInstance(kitchenInfo))
            }
        } else {
            if (kitchenInfo.status == KitchenStatus.CLOSED)
                analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_KITCHEN_RESTAURANT_CLOSED")
            fragNavController?.showDialogFragment(UnavailableKitchenDialog.newInstance(kitchenInfo))
        }
    }

    /**
     * Gives the layout its handler, view model, city listener and remote config.
     */
    override fun setupFragmentBinding() {
        b.handler = this
        b.vm = viewModel
        b.cityHandler = cityListener
        b.remoteConfig = kitchenConfig
    }

    /**
     * Shortcut clicks take the same view model path as CATEGORY items, keyed by the shortcut's
     * category id.
     */
    override fun shortcutHandler(): ShortcutHandler {
        return object : ShortcutHandler {
            override fun onItemClick(item: DisplayShortcut) {
                viewModel.onRestaurantClicked.invoke(item.categoryId)
            }
        }
    }

    /**
     * A null status does nothing. The status is not passed on to the cart screen.
     */
    override fun onOrderNowClicked(orderStatus: OrderStatus?) {
        orderStatus ?: return
        launchActivity(CartActivity::class.java)
    }

    /**
     * Sends the tapped status to the delivery screen as the order_status extra; nothing happens
     * when it is null or the fragment has no activity.
     */
    override fun onOrderInProgressClicked(orderStatus: OrderStatus?) {
        orderStatus ?: return
        activity?.run {
            startActivity(Intent(this, DeliveryActivity::class.java).apply {
                putExtra("order_status", orderStatus)
            })
        }
    }

    override fun onLocationClicked() {
        analyticsHelper.sendFirebaseEvent("INAPP_CLICK_FEED_DELIVERY_ADDRESS")
        launchActivity(AddressActivity::class.java)
    }

    /**
     * Both access screens use the same navigator call and differ only in input type; their results
     * come back through onActivityResult.
     */
    override fun onRequestAccessClick() {
        kitchenNavigator.navigateToAccessCode(this, CodeInputType.ZIP_CODE)
    }

    override fun onInsertAccessClick() {
        kitchenNavigator.navigateToAccessCode(this, CodeInputType.ACCESS_CODE)
    }

    /**
     * MEAL and CUSTOM_MEAL open the dish screen by id, and CATEGORY maps the item id through
     * fromCategory. HEADER plays the item's video. Any other type only shows a toast with the
     * title.
     */
    override fun onItemClick(item: KitchenItem) {
        when (item.renderType) {
            KitchenRenderType.MEAL, KitchenRenderType.CUSTOM_MEAL -> startDishActivity(item.id)
            KitchenRenderType.CATEGORY -> viewModel.onRestaurantClicked.invoke(item.id.fromCategory)
            KitchenRenderType.HEADER -> startVideoActivity(item.videoUrl)
            else -> Toast.makeText(context, item.title, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The URL may be null, and a null extra is still put on the intent.
     */
    private fun startVideoActivity(videoUrl: String?) {
        activity?.run {
            startActivity(Intent(this, VideoActivity::class.java).apply {
                putExtra("video_url", videoUrl)
            })
        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Opens the dish screen with the item id as dish_id; nothing happens when the fragment has no
     * activity.
     */
    private fun startDishActivity(id: String) {
        activity?.run {
            startActivity(Intent(this, DishActivity::class.java).apply {
                putExtra("dish_id", id)
            })
        }
    }

    /**
     * The view model update is queued on the root view, but the dialog decision below runs at
     * once. DELIVERED shows the rating prompt. Any other status, null included, closes both
     * feedback dialogs.
     */
    override fun onOrderStatusChange(orderStatus: OrderStatus?) {
        if (isDetached) return
        b.root.post {
            viewModel.updateOrderStatus(orderStatus)
        }
        if (orderStatus?.status == OrderProgress.DELIVERED)
            showFeedbackDialog()
        else {
            hideFeedbackDialog()
            hideNegativeFeedbackDialog()
        }
    }

    private fun showFeedbackDialog() {
        // Nothing is shown while the fragment is detached or while either dialog is already on
        // screen, so the two dialogs never stack.
        if (!isDetached && negativeFeedbackDialog?.isShowing != true && feedbackDialog?.isShowing != true) {
            if (feedbackDialog != null)
                feedbackDialog!!.show()
            else
                initFeedbackDialog()
        }
    }

    private fun hideFeedbackDialog() {
        // Records "no feedback" only when the order is complete and the prompt is actually on
        // screen; the dialog is disposed either way.
        if (viewModel.isOrderCompleted() && feedbackDialog?.isShowing == true)
            viewModel.onNoFeedback()
        disposeFeedbackDialog()
    }

    private fun disposeFeedbackDialog() {
        feedbackDialog?.dismiss()
        feedbackDialog = null
    }

    /**
     * Without a context nothing is built, and no analytics event is sent.
     */
    private fun initFeedbackDialog() {
        val ctx = context ?: return
        feedbackDialog = BottomMessageDialogFactory.createTwoButtonsBottomMessageDialog(
            ctx, getString(R.string.how_was_order), "", R.layout.kitchen_view_bottom_satisfaction,
            false, true, object : BottomMessageDialog.DialogTwoButtonListener {
                override fun onActionButtonClick() {
                    // Each button clears the reference, so the next DELIVERED status builds a
                    // fresh prompt. The positive button sends positive feedback, and the other one
                    // opens the reasons dialog.
                    feedbackDialog = null
                    viewModel.sendPositiveFeedback()
                }

                override fun onSecondButtonClick() {
                    feedbackDialog = null
                    showNegativeFeedbackDialog()
                }
            })
        feedbackDialog?.show()
        analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_ORDER_RATING")
    }

    /**
     * Visible to the rest of the module, so the dialog can also be closed from outside this class.
     */
    internal fun disposeNegativeFeedbackDialog() {
        negativeFeedbackDialog?.dismiss()
        negativeFeedbackDialog = null
    }

    /**
     * Both dialogs are dismissed before the fragment is destroyed.
     */
    override fun onDestroy() {
        disposeFeedbackDialog()
        disposeNegativeFeedbackDialog()
        super.onDestroy()
    }

    /**
     * Reuses a live reasons dialog if one exists; otherwise builds and shows a new one.
     */
    private fun showNegativeFeedbackDialog() {
        if (negativeFeedbackDialog != null)
            negativeFeedbackDialog?.show()
        else
            initNegativeFeedbackDialog()
    }

    private fun hideNegativeFeedbackDialog() {
        // Records "no feedback" only when the order is complete and the reasons dialog is showing;
        // the dialog is disposed either way.
        if (viewModel.isOrderCompleted() && negativeFeedbackDialog?.isShowing == true)
            viewModel.onNoFeedback()
        disposeNegativeFeedbackDialog()
    }

    /**
     * Builds a non-cancelable reasons dialog with one chip per entry. Each chip's tag holds the
     * key sent to the server, and its text holds the localized label.
     */
    private fun initNegativeFeedbackDialog() {
        context?.let { ctx ->
            negativeFeedbackDialog = NegativeFeedbackDialog(ctx).apply {
                setCancelable(false)
                val reasonsBinding: KitchenBottomViewNegativeReviewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.kitchen_bottom_view_negative_review, null, false)

                // The map keeps insertion order, so the chips appear in the order listed.
                mapOf(
                    "food_never_arrived" to R.string.food_never_arrived,
                    "food_quality" to R.string.food_quality,
                    "wrong_items" to R.string.wrong_items,
                    "food_cold" to R.string.food_cold,
                    "slow_delivery" to R.string.slow_delivery
                ).forEach {
                    val reasonChip = LayoutInflater.from(context).inflate(R.layout.chip_layout, null, false) as Chip
                    reasonChip.apply {
                        // The dimension is cut to whole pixels before being set back as Float; for
                        // example, 48.5 becomes 48.0.
                        chipMinHeight = resources.getDimension(R.dimen.padding_48).toInt().toFloat()
                        text = context.getString(it.value)
                        tag = it.key
                    }
                    reasonsBinding.reasonsGroup.addView(reasonChip)
                }

                reasonsBinding.btnSubmit.setOnClickListener {
                    val checkedIds = reasonsBinding.reasonsGroup.checkedChipIds
                    // Submitting with no chip checked sends a null reason and closes the dialog.
                    if (checkedIds.isEmpty()) {
                        viewModel.sendNegativeFeedback(null)
                        disposeNegativeFeedbackDialog()
                        return@setOnClickListener
                    }
                    val group = reasonsBinding.reasonsGroup
                    // Takes the first checked chip in view order. Each child is cast to Chip,
                    // which holds because only Chips are added above.
                    val reasonId = group.children.toList().filter { checkedIds.contains((it as Chip).id) }.firstOrNull()

                    // A chip whose tag is not a String sends nothing and leaves the dialog open.
                    // Otherwise its key, such as food_cold, is sent.
                    if (reasonId != null && reasonId.tag is String) {
                        val reason = reasonId.tag as String
                        viewModel.sendNegativeFeedback(reason)
                        disposeNegativeFeedbackDialog()
                    }
                }
                setContentView(reasonsBinding.root)
                // The same instance assigned by the outer apply; it is already stored when show
                // runs.
                negativeFeedbackDialog = this
                show()
            }
        }
        // Sent on every call, including when no context was available and no dialog was built.
        analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_BAD_ORDER_REASON")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the access-code and zip-code requests are handled, and only on RESULT_OK. The first
        // flag is true for the access code, the second for the zip code.
        if (resultCode == Activity.RESULT_OK && requestCode.isKitchenRequest())
            viewModel.updateAccessState(requestCode == CoreNavigator.KITCHEN_ACCESS_CODE_REQUEST, requestCode == CoreNavigator.KITCHEN_ZIP_CODE_REQUEST)
    }

    /**
     * True only for the two kitchen request codes.
     */
    private fun Int.isKitchenRequest() = arrayOf(CoreNavigator.KITCHEN_ACCESS_CODE_REQUEST, CoreNavigator.KITCHEN_ZIP_CODE_REQUEST).contains(this)

    override fun updateOrderStatus(pollingTime: Long) {
        // Passes the polling interval straight to the delivery helper.
        kitchenDeliveryHelper.syncDeliveryStatus(pollingTime)
    }

    override fun stopUpdates() {
        kitchenDeliveryHelper.stopDeliveryUpdates()
    }

    private fun handleDeepLinks() {
        // A deep link path ending in kitchen_delivery opens the delivery screen. A missing intent,
        // data or path does nothing.
        activity?.intent?.data?.path?.endsWith("kitchen_delivery")?.run {
            if (this)
                launchActivity(DeliveryActivity::class.java)
        }
    }

    /**
     * Selecting this tab scrolls the list back to the top.
     */
    override fun onTabSelected() {
        scrollToTop()
    }

    /**
     * City clicks from the host are ignored.
     */
    override fun onCityClicked(id: String) {
    }

    /**
     * Delegates to the view model, which is also used by the category_id deep link.
     */
    override fun scrollToCategory(category: String) {
        viewModel.scrollToCategory(category)
    }

}
