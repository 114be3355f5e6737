/*
 * Drives the kitchen feed screen and exposes everything the screen shows as state flows. The item
 * list and delivery address are loaded when the object is built. Kitchen info comes from resolving
 * the device location and passing it to the address-and-kitchen use case, which then feeds
 * setupKitchenInfo. Category selection, list scrolling and alpha changes share the scroll-target,
 * current-category and alpha flows, so their call order decides what is highlighted and how opaque
 * the list is. Order status also drives the feedback calls, and a stored deep-link category is
 * applied only once the loaded items contain it.
 */
package com.telrotra.android.kitchen.vm

import android.os.Bundle

import androidx.annotation.ColorRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope

import com.telrotra.android.core.common.helpers.location.LocationHelper
import com.telrotra.android.core.data.entity.KitchenConfig
import com.telrotra.android.core.data.entity.kitchen.KitchenStatus
import com.telrotra.android.core.data.entity.kitchen.dish.OrderFeedbackPost
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.core.shared.viewmodel.withData
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.helpers.KitchenAnalytics
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryHelper
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.data.presentationModels.feed.doesCategoryExist
import com.telrotra.android.kitchen.domain.usecase.address.GetDeliveryAddressUseCase
import com.telrotra.android.kitchen.domain.usecase.address.UpdateAddressesAndKitchenUseCase
import com.telrotra.android.kitchen.domain.usecase.feed.GetKitchenInfoUseCase
import com.telrotra.android.kitchen.domain.usecase.feed.GetKitchenUseCase
import com.telrotra.android.kitchen.domain.usecase.order.RateOrderUseCase
import com.telrotra.android.kitchen.params.address.AddressWithLocationParams
import com.telrotra.android.kitchen.params.address.RateOrderParams

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * getDeliveryAddressUseCase and getKitchenUseCase are plain parameters rather than properties,
 * because they are used only to build the items and deliveryAddress flows during construction.
 */
class KitchenFeedViewModel(
    private var kitchenDeliveryHelper: KitchenDeliveryHelper,
    private val rateOrderUseCase: RateOrderUseCase,
    private val updateAddressesAndKitchenUseCase: UpdateAddressesAndKitchenUseCase,
    private val preferencesHelper: PreferencesHelper,
    private val locationHelper: LocationHelper,
    private val getKitchenInfoUseCase: GetKitchenInfoUseCase,
    getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    getKitchenUseCase: GetKitchenUseCase,
    private val analyticsHelper: KitchenAnalytics
) : BaseViewModel() {

    @ColorRes
    val colorBlack = R.color.black

    @ColorRes
    val colorWhite = R.color.white

    @ColorRes
    val colorGray = R.color.colorOrderNowStreetGray

    /**
     * Holds the category a programmatic scroll is heading to, and is null when no such scroll is
     * pending; onScrolledToCategory clears it on arrival.
     */
    private val _scrollToCategoryId = mutableStateFlow<String?>()
    private val _currentCategoryId = mutableStateFlow<String?>()
    private val _showHeaderViews = mutableStateFlow<Boolean?>()
    private val _orderStatus = mutableStateFlow<OrderStatus?>()
    /**
     * Both alphas start at 0. itemsAlpha normally follows backgroundAlpha, but an OUT_OF_AREA
     * kitchen forces it to 1.
     */
    private val _backgroundAlpha = mutableStateFlowOf(0f)
    private val _itemsAlpha = mutableStateFlowOf(0f)
    private val _kitchenInfo = mutableStateFlowOf(KitchenInfo())
    /**
     * Seeded from the config that updateAccessState saves, so the last stored access state is
     * shown before any new update.
     */
    private val _kitchenAccessConfig = mutableStateFlowOf(preferencesHelper.getKitchenConfig())
    private val _itemsScrollOffset = mutableStateFlowOf(0)
    private val _refreshing = mutableStateFlowOf(false)
    private val _deepLinkCategory = mutableStateFlow<String?>()

    /**
     * Property initializers run in declaration order before the init block, so both loads are
     * already started when updateAddressesAndKitchen first runs.
     */
    val items: StateFlow<List<KitchenItem>?> = getKitchenUseCase(forceReload = true).transformToStateFlow()
    val deliveryAddress: StateFlow<AddressItem?> = getDeliveryAddressUseCase(forceRefresh = true).transformToStateFlow()

    val scrollToCategoryId = _scrollToCategoryId.asStateFlow()
    val currentCategoryId = _currentCategoryId.asStateFlow()
    val showHeaderViews = _showHeaderViews.asStateFlow()
    val orderStatus = _orderStatus.asStateFlow()
    val backgroundAlpha = _backgroundAlpha.asStateFlow()
    val kitchenInfo = _kitchenInfo.asStateFlow()
    val itemsAlpha = _itemsAlpha.asStateFlow()
    val kitchenAccessConfig = _kitchenAccessConfig.asStateFlow()
    val itemsScrollOffset = _itemsScrollOffset.asStateFlow()
    val refreshing = _refreshing.asStateFlow()
    val deepLinkCategory = _deepLinkCategory.asStateFlow()

    /**
     * The location lookup runs first, then refreshing is set false. refreshKitchen is the only
     * method that sets it true, and setupKitchenInfo clears it again.
     */
    init {
        updateAddressesAndKitchen()
        removeRefreshIndicatorOnError()
    }

    fun removeRefreshIndicatorOnError() {
        _refreshing.value = false
    }

    private fun updateAddressesAndKitchen() {
        getCurrentLocation(::updateKitchen)
    }

    /**
     * Receives "lat,long" text such as "52.5,13.4", or null when location is disabled. The use
     * case's KitchenInfo result is passed on to setupKitchenInfo.
     */
    @VisibleForTesting
    fun updateKitchen(location: String?) {
        updateAddressesAndKitchenUseCase(
            AddressWithLocationParams(
                location
            )
        ).withResultData {
            setupKitchenInfo(it)
        }
    }

    private fun setupKitchenInfo(kitchenInfo: KitchenInfo) {
        _kitchenInfo.value = kitchenInfo
        // Example: an ACTIVE kitchen with backgroundAlpha 0.4 gives itemsAlpha 0.4, while
        // OUT_OF_AREA gives 1 whatever the background is.
        _itemsAlpha.value = if (kitchenInfo.status != KitchenStatus.OUT_OF_AREA) _backgroundAlpha.value else 1f
        _refreshing.value = false
        analyticsHelper.trackKitchenOpened(kitchenInfo.status.name, kitchenInfo.estimate)
        // Runs a second location lookup just for the opened event, so user_location is null
        // whenever location is disabled.
        getCurrentLocation { location ->
            analyticsHelper.sendFirebaseEvent("INAPP_EVENT_KITCHEN_OPENED",
                Bundle().apply {
                    putString("user_location", location)
                    putString("status", kitchenInfo.status.name)
                })
        }
    }

    /**
     * The callback runs at once with null when location is off; otherwise it runs whenever
     * getLastLocation delivers a fix.
     */
    private fun getCurrentLocation(onLocation: (String?) -> Unit) {
        if (locationHelper.isLocationEnabled()) {
            locationHelper.getLastLocation { lat, long ->
                onLocation("$lat,$long")
            }
        } else {
            onLocation(null)
        }
    }

    fun updateKitchenData() = updateAddressesAndKitchen()

    /**
     * A null status clears the stored order but leaves kitchen info untouched.
     */
    fun updateOrderStatus(orderStatus: OrderStatus?) {
        _orderStatus.value = orderStatus
        orderStatus?.also { updateKitchenInfo(it) }
    }

    private fun updateKitchenInfo(status: OrderStatus) {
        val kitchenInfo = _kitchenInfo.value

        // The estimate is replaced only when the kitchen is ACTIVE and the status carries an
        // estimate. Missing kitchen info counts as closed.
        val kitchenIsClosed = kitchenInfo?.status != KitchenStatus.ACTIVE
        if (kitchenIsClosed || status.estimate == null) return
        _kitchenInfo.value = kitchenInfo?.copy(estimate = status.estimate) ?: return
    }

    fun sendPositiveFeedback() {
        orderId()?.run {
            sendFeedback(OrderFeedbackPost.positiveFeedback(this))
        }
    }


    fun sendNegativeFeedback(reason: String?) {
        orderId()?.run {
            sendFeedback(OrderFeedbackPost.negativeFeedback(this, reason))
        }
    }

    /**
     * Evaluated on each call, so the feedback methods use whatever order status is current at that
     * moment and do nothing when there is no order id.
     */
    private val orderId: () -> String? = { orderStatus.value?.id }

    fun onNoFeedback() {
        orderId()?.run {
            sendFeedback(OrderFeedbackPost.noFeedback(this))
        }
    }

    fun isOrderCompleted(): Boolean =
        orderStatus.value?.status == OrderProgress.COMPLETED

    /**
     * Only after the rating call yields data is the order cancelled on the delivery helper and the
     * rating and comment sent as an event.
     */
    private fun sendFeedback(orderFeedbackPost: OrderFeedbackPost) {
        rateOrderUseCase(RateOrderParams(orderFeedbackPost)).withResultData {
            kitchenDeliveryHelper.cancelOrder()
            analyticsHelper.sendFirebaseEvent("INAPP_EVENT_KITCHEN_FEEDBACK",
                Bundle().apply {
                    putString("rating", orderFeedbackPost.rating)
                    putString("comment", orderFeedbackPost.comment)
                    putString("app_version", "3.4.10")
                })
        }
    }

    /**
     * The config is saved first and then published. An event is sent only when the kitchen is
     * disabled: a waiting-list user gets the landing screen event, everyone else gets the pending
     * early access event.
     */
    fun updateAccessState(kitchenEnabled: Boolean, onWaitingList: Boolean) {
        val kitchenConfig = KitchenConfig(kitchenEnabled, onWaitingList)
        preferencesHelper.saveKitchenConfig(kitchenConfig)
        _kitchenAccessConfig.value = kitchenConfig

        if (!kitchenEnabled) {
            val screenEvent =
                if (onWaitingList) "INAPP_SCREEN_WAITLIST_LANDING"
                else "INAPP_SCREEN_WAITLIST_PENDING_EARLY_ACCESS"
            analyticsHelper.sendFirebaseEvent(screenEvent, null)
        }
    }

    fun setItemScrollOffset(value: Int) {
        // Only the first positive offset is kept. Example: the stored 0 is replaced by 120, after
        // which 80 is ignored. A stored 0 or negative value can still be overwritten.
        if ((_itemsScrollOffset.value ?: 0) > 0) return
        _itemsScrollOffset.value = value
    }

    /**
     * Zeroes both alphas, hides the header views and clears both the pending and the current
     * category.
     */
    fun restoreInitState() {
        onAlphaChange(0f)
        showHorizontalScroll(false)
        _currentCategoryId.value = null
        _scrollToCategoryId.value = null
    }

    /**
     * Reloads only the kitchen info on the IO context. It skips the location lookup and analytics
     * and leaves refreshing unchanged.
     */
    fun updateKitchenInfo() {
        viewModelScope.withData(ioContext(), getKitchenInfoUseCase(forceReload = true), ::handleKitchenInfo)
    }

    private fun handleKitchenInfo(kitchenInfo: KitchenInfo) {
        _itemsAlpha.value = if (kitchenInfo.status != KitchenStatus.OUT_OF_AREA) _backgroundAlpha.value else 1f
        _kitchenInfo.value = kitchenInfo
    }

    /**
     * Stays true until setupKitchenInfo runs for the new result.
     */
    fun refreshKitchen() {
        _refreshing.value = true
        updateAddressesAndKitchen()
    }

    /**
     * Setting both ids marks a programmatic scroll as pending, so onScrolledToCategory ignores the
     * categories passed on the way.
     */
    val onRestaurantClicked = { id: String ->
        _currentCategoryId.value = id
        _scrollToCategoryId.value = id
        showHorizontalScroll(true)
    }

    val showHorizontalScroll = { value: Boolean ->
        _showHeaderViews.value = value
    }

    /**
     * With no pending target, reporting "b" while "a" is current makes "b" current. With target
     * "c" pending, reports of "a" and "b" change nothing; reaching "c" sets both alphas to 1 and
     * clears the target.
     */
    val onScrolledToCategory = { categoryId: String ->
        if (scrollToCategoryId.value == null && currentCategoryId.value != categoryId) _currentCategoryId.value = categoryId
        else if (categoryId == scrollToCategoryId.value) {
            _backgroundAlpha.value = 1f
            _itemsAlpha.value = 1f
            _scrollToCategoryId.value = null
        }
    }

    val onAlphaChange = { alpha: Float ->
        _backgroundAlpha.value = alpha
        _itemsAlpha.value = alpha
    }

    /**
     * Only stores the category; checkDeepLink applies it once items contain it.
     */
    fun scrollToCategory(categoryId: String) {
        _deepLinkCategory.value = categoryId
    }

    val checkDeepLink: () -> Unit = {
        deepLinkCategory.value?.let { category ->
            // A category that the loaded feed lacks is dropped, so the feed's spinner does not stay.
            if (items.value.doesCategoryExist(category))
                handleDeepLink(category)
            else
                _deepLinkCategory.value = null
        }
    }

    /**
     * Selects the category, then keeps the deep link set for 300 ms before clearing it. A
     * checkDeepLink call within that window selects the category again.
     */
    private fun handleDeepLink(categoryId: String) {
        viewModelScope.launch {
            onRestaurantClicked(categoryId)
            delay(300)
            _deepLinkCategory.value = null
        }
    }
}
