/*
 * Shows one dish's details and its ordering controls, backed by a DishViewModel shared with the
 * host activity. On view creation it hands the viewmodel either a dish id (from the intent or
 * saved state) or a parcelled Food, then binds the layout and observes viewmodel data: finish
 * requests, kitchen status, and a message that starts a MotionLayout transition. Delivery-status
 * callbacks arrive through KitchenDeliveryListener and are forwarded to the viewmodel.
 * DishItemHandler clicks from the data-bound layout go to the viewmodel's add, remove and select
 * methods. The current dish id is written into saved state so that a recreated fragment can reload
 * it.
 */
package com.telrotra.android.kitchen.presentation.ui.dish

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.data.entity.kitchen.isAvailable
import com.telrotra.android.core.data.entity.kitchen.isOutOfArea
import com.telrotra.android.core.data.entity.kitchen.isUnavailable
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.shared.extensions.getScreenHeight
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryHelper
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryListener
import com.telrotra.android.kitchen.data.presentationModels.dish.DishItem
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.data.remoteModels.Food
import com.telrotra.android.kitchen.databinding.FragmentDishBinding
import com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenFragment
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig
import com.telrotra.android.kitchen.vm.DishViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.math.roundToInt

class DishFragment : BaseKitchenFragment<FragmentDishBinding>(R.layout.fragment_dish), KitchenDeliveryListener, DishItemHandler {

    companion object {
        fun newInstance() = DishFragment()
    }

    override val screenLogName = "INAPP_SCREEN_KITCHEN_FOOD_DETAIL"

    /**
     * sharedViewModel scopes the instance to the host activity, so state set here is visible to
     * anything else using the activity's DishViewModel.
     */
    private val viewModel: DishViewModel by sharedViewModel()
    private val kitchenDeliveryHelper: KitchenDeliveryHelper by inject()
    private val kitchenConfig: KitchenRemoteConfig by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retrieveDish(savedInstanceState)
        setupLayout()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Kitchen status is refreshed each time the screen resumes, so the kitchenStatus observer
        // can update the info text after returning from another screen.
        viewModel.updateKitchenStatus()
    }

    private fun retrieveDish(savedInstanceState: Bundle?) {
        // The intent extra takes priority over saved state. The saved id is only used when the
        // intent has none, for example when the screen was opened with a parcelled dish and later
        // recreated.
        val foodId = activity?.intent?.getStringExtra(DishActivity.DISH_ID) ?: savedInstanceState?.getString(DishActivity.DISH_ID)
        if (foodId != null) {
            viewModel.setDishId(foodId)
        } else {
            // This branch runs only when no id is found anywhere; a null dish is still passed on
            // to the viewmodel.
            val dish = activity?.intent?.getParcelableExtra<Food>(DishActivity.SELECTED_DISH)
            viewModel.setSelectedDish(dish)
        }
    }

    private fun setupObservers() {
        monitorApiCallProgress(b.collapsingToolbarLayout) {
            // No-Op
        }

        withData(viewModel.shouldFinishActivity) {
            // Null and false values are ignored; only true closes the host activity.
            it?.let { finishDish ->
                if (finishDish) {
                    activity?.finish()
                }
            }
        }

        withData(viewModel.kitchenStatus) {
            // Out-of-area is checked first, so a status matching both checks shows only the
            // out-of-area text. An available status leaves the info text unchanged.
            if (it.isOutOfArea()) {
                setInfoText(R.string.kitchen_out_of_delivery_area, R.string.set_another_location)
            } else if (it.isUnavailable()) {
                setInfoText(R.string.delivery_unavailable, R.string.temporary_closed)
            }
        }

        withData(viewModel.message) {
            it?.let {
                b.messageTextView.text = getString(R.string.maximum_sides, it)

                val orderMotionLayout = b.orderMotionLayout

                // if deliveryProgress is not running
                if (!OrderProgress.isDeliveryInProgress(viewModel.orderProgress.value) && (viewModel.kitchenStatus.value == null || viewModel.kitchenStatus.value.isAvailable())) {
                    orderMotionLayout.setTransition(R.id.dish_start, R.id.dish_end)
                } // else the delivery message is displayed
                else {
                    orderMotionLayout.setTransition(R.id.delivery_in_progress, R.id.end_delivery_in_progress)
                }
                orderMotionLayout.transitionToEnd()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the id is saved, not the Food, so after recreation retrieveDish reloads the dish
        // through setDishId.
        viewModel.dish.value?.let { outState.putString(DishActivity.DISH_ID, it.foodId) }
    }

    private fun setupLayout() {
        val toolbar = b.toolbar
        activity?.setupActionBarWithBack(toolbar, R.drawable.ic_back_icon_full)
        setupAppbarHeight()
        b.tabLayout.setupWithViewPager(b.dishViewPager, true)
    }

    private fun setupAppbarHeight() {
        val layoutParams: ViewGroup.LayoutParams = b.appbarLayout.layoutParams
        // The app bar height is 60% of the screen height, rounded. For example, a 1920 px screen
        // gives 1152 px.
        layoutParams.height = (getScreenHeight() * 0.6).roundToInt()
        b.appbarLayout.layoutParams = layoutParams
    }

    fun onOrderClicked() {
        viewModel.postOrder()
    }

    override fun setupFragmentBinding() {
        b.run {
            // These binding variables feed the data-bound layout: this fragment receives item
            // clicks, while vm and remoteConfig supply the displayed state.
            this.handler = this@DishFragment
            this.vm = viewModel
            this.remoteConfig = kitchenConfig
        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onOrderStatusChange(orderStatus: OrderStatus?) {
        // The info text changes only while a delivery is in progress. The order status is
        // forwarded to the viewmodel in every case, including null.
        if (OrderProgress.isDeliveryInProgress(orderStatus?.status)) {
            setInfoText(R.string.delivery_in_progress, R.string.you_can_order)
        }
        viewModel.setOrder(orderStatus)
    }

    private fun setInfoText(firstTextResId: Int, secondTextResId: Int) {
        val orderInProgressLayout = b.orderInProgressLayout
        orderInProgressLayout.titleTextView.text = getString(firstTextResId)
        orderInProgressLayout.descriptionTextView.text = getString(secondTextResId)
    }

    override fun updateOrderStatus(pollingTime: Long) {
        // Polling is delegated to KitchenDeliveryHelper, and pollingTime is passed through
        // unchanged.
        kitchenDeliveryHelper.syncDeliveryStatus(pollingTime)
    }

    override fun stopUpdates() {
        kitchenDeliveryHelper.stopDeliveryUpdates()
    }

    override fun onRemoveClick() {
        viewModel.onRemoveItem()
    }

    override fun onAddClick() {
        viewModel.onAddItem()
    }

    override fun onItemClick(item: DishItem) {
        viewModel.onItemClicked(item)
    }
}
