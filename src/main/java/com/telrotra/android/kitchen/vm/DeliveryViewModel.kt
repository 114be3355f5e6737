/*
 * Drives an order-tracking screen from order updates. updateOrderStatus stores the latest order,
 * from which driver and address are derived, and decides whether currentOrderStatus and
 * inProgressStatus take the new status at once. The UI can also set those two directly through the
 * status callbacks, which skip that check.
 */
package com.telrotra.android.kitchen.vm

import com.telrotra.android.core.data.entity.kitchen.KitchenMember
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.domain.usecase.order.CancelOrderUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DeliveryViewModel(private val cancelOrderUseCase: CancelOrderUseCase) : BaseViewModel() {

    private val _scrollAlpha: MutableStateFlow<Float?> = mutableStateFlow()
    val scrollAlpha: StateFlow<Float?> = _scrollAlpha.asStateFlow()

    private val _orderStatus: MutableStateFlow<OrderStatus?> = mutableStateFlow()
    val orderStatus: StateFlow<OrderStatus?> = _orderStatus.asStateFlow()

    val driver: StateFlow<KitchenMember?> = _orderStatus.transformToStateFlow { it?.driver }

    /**
     * Prefers the order's pickup address and falls back to its delivery address.
     */
    val address: StateFlow<AddressItem?> =
        _orderStatus.transformToStateFlow { it?.pickupAddress ?: it?.address }

    /**
     * The first update that is neither null nor completed sets both statuses to its own value,
     * since with no stored order the order check returns false.
     */
    private val _currentOrderStatus: MutableStateFlow<OrderProgress?> =
        mutableStateFlowOf(OrderProgress.PROCESSING)
    val currentOrderStatus: StateFlow<OrderProgress?> = _currentOrderStatus.asStateFlow()

    private val _inProgressStatus: MutableStateFlow<OrderProgress?> =
        mutableStateFlowOf(OrderProgress.FINALIZED)
    val inProgressStatus: StateFlow<OrderProgress?> = _inProgressStatus.asStateFlow()

    private val _bottomHeight: MutableStateFlow<Int?> = mutableStateFlowOf(0)
    val bottomHeight: StateFlow<Int?> = _bottomHeight.asStateFlow()

    private val _scrollAlphaEnabled: MutableStateFlow<Boolean?> = mutableStateFlowOf(true)
    val scrollAlphaEnabled: StateFlow<Boolean?> = _scrollAlphaEnabled.asStateFlow()

    /**
     * The stored order becomes CANCELED only once the use case delivers a result;
     * currentOrderStatus is left alone, and with no stored order nothing changes.
     */
    fun cancelOrder() {
        withResultData(cancelOrderUseCase()) {
            _orderStatus.value = _orderStatus.value?.copy(status = OrderProgress.CANCELED)
        }
    }

    /**
     * A completed or null order moves the screen to DELIVERED without storing the order or
     * touching inProgressStatus.
     */
    fun updateOrderStatus(orderStatus: OrderStatus?) {
        if (orderStatus?.status == OrderProgress.COMPLETED) {
            _currentOrderStatus.value = OrderProgress.DELIVERED
        } else if (orderStatus == null) {
            _currentOrderStatus.value = OrderProgress.DELIVERED
        } else {
            // An accepted next step keeps both flows as they are and only replaces the stored
            // order; otherwise both take the new status. With current PREPARING, a PROCESSING
            // update is not accepted, so both become PROCESSING.
            if (!_orderStatus.isNewStatusInOrder(orderStatus)) {
                _currentOrderStatus.value = orderStatus.status
                _inProgressStatus.value = orderStatus.status
            }
            _orderStatus.value = orderStatus
        }
    }

    val onScrollAlpha: (Float) -> Unit = {
        _scrollAlpha.value = it
    }

    val onInProgressStatus: (OrderProgress) -> Unit = {
        _inProgressStatus.value = it
    }

    val onCurrentStatus: (OrderProgress) -> Unit = {
        _currentOrderStatus.value = it
    }

    fun setBottomHeight(height: Int) {
        _bottomHeight.value = height
    }

    fun setScrollAlphaEnabled(enabled: Boolean) {
        _scrollAlphaEnabled.value = enabled
    }

    /**
     * Compares against currentOrderStatus rather than the receiver's status, which only has to be
     * non-null. OPEN is always accepted, each listed status needs one of its listed predecessors,
     * and any other status is rejected.
     */
    private fun StateFlow<OrderStatus?>.isNewStatusInOrder(newStatus: OrderStatus): Boolean {
        val currentOrder = this.value ?: return false
        val currentStatus = currentOrderStatus.value
        when (newStatus.status) {
            OrderProgress.OPEN -> return true
            OrderProgress.PROCESSING -> return currentStatus in arrayOf(
                OrderProgress.FINALIZED,
                OrderProgress.OPEN
            )
            OrderProgress.PREPARING -> return currentStatus in arrayOf(
                OrderProgress.PROCESSING,
                OrderProgress.OPEN,
                OrderProgress.FINALIZED
            )
            OrderProgress.DELIVERING, OrderProgress.PICKINGUP -> return currentStatus in arrayOf(
                OrderProgress.PREPARING
            )
            OrderProgress.DELIVERED -> return currentStatus in arrayOf(
                OrderProgress.DELIVERING,
                OrderProgress.PICKINGUP
            )
            else -> {}
        }
        return false
    }
}
