package com.telrotra.android.kitchen.vm

import com.telrotra.android.core.data.entity.kitchen.order.OrderData
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.kitchen.data.mappers.ReorderMapper
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem

/**
 * View model responsible handling any UI state for reordering a previous order.
 *
 * @param reorderMapper is used to map [OrderData] to [ReorderItem].
 */
internal class ReorderViewModel(
    private val reorderMapper: ReorderMapper
) : BaseViewModel() {

    /**
     * Set only together with the reorder items in setOrderData, so the two flows always describe
     * the same order.
     */
    private val _orderData = mutableStateFlow<OrderData>()
    val orderData = _orderData.asStateFlow()

    private val _scrollAlpha = mutableStateFlow<Float>()
    val scrollAlpha = _scrollAlpha.asStateFlow()

    /**
     * Contains list of items that can be displayed in the reorder screen.
     */
    private val _reorderItems = mutableStateFlow<List<ReorderItem>>()
    val reorderItems = _reorderItems.asStateFlow()

    /**
     * A null order is ignored and the previous order and items stay shown.
     */
    fun setOrderData(orderData: OrderData?) {
        orderData?.let {
            _orderData.value = it
            // Items are rebuilt from scratch on each new order rather than merged with earlier
            // ones.
            _reorderItems.value = reorderMapper.map(it)
        }
    }

    /**
     * Kept as a function value so it can be passed straight as a scroll callback; the alpha is
     * stored as given, with no clamping.
     */
    val onAlphaChange: (Float) -> Unit = { alpha ->
        _scrollAlpha.value = alpha
    }
}
