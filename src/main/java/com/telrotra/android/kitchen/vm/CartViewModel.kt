/*
 * Holds the kitchen cart screen state and turns user actions on it into cart and order requests.
 * Every request result goes through saveCartData, which replaces the cart, keeps a backup copy and
 * clears the updating flag. Quantity taps first edit the cart locally through updateItem. The
 * changed item then goes to _dishToUpdate, where a debounced observer started in init posts only
 * the latest change. A second observer collapses the quantity picker by watching _collapsePicker
 * and _updating together, and readyToPay is derived from the same flag and the cart.
 */
package com.telrotra.android.kitchen.vm

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.data.entity.kitchen.dish.RemoveDishPost
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.domain.interactor.user.GetLocalUserInfoUseCase
import com.telrotra.android.core.shared.data.params.IdParams
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asSharedFlow
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableSharedFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.core.shared.viewmodel.withData
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.data.presentationModels.cart.Cart
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem
import com.telrotra.android.kitchen.data.presentationModels.cart.CartRenderType
import com.telrotra.android.kitchen.data.remoteModels.Food
import com.telrotra.android.kitchen.data.remoteModels.OrderUpdate
import com.telrotra.android.kitchen.domain.usecase.address.GetDeliveryAddressUseCase
import com.telrotra.android.kitchen.domain.usecase.cart.GetUpdayUrlUseCase
import com.telrotra.android.kitchen.domain.usecase.cart.RemoveDishUseCase
import com.telrotra.android.kitchen.domain.usecase.cart.UpdateCartItemUseCase
import com.telrotra.android.kitchen.domain.usecase.cart.UpdateOrderUseCase
import com.telrotra.android.kitchen.domain.usecase.order.CancelMealVoucherUseCase
import com.telrotra.android.kitchen.domain.usecase.order.GetCartUseCase
import com.telrotra.android.kitchen.params.cart.CartItemParam
import com.telrotra.android.kitchen.params.cart.OrderIdParam
import com.telrotra.android.kitchen.params.dish.DishRemoveParams
import com.telrotra.android.kitchen.params.order.OrderUpdateParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class CartViewModel(
    private val getCartUseCase: GetCartUseCase,
    private val removeDishUseCase: RemoveDishUseCase,
    private val updateOrderUseCase: UpdateOrderUseCase,
    private val cancelMealVoucherUseCase: CancelMealVoucherUseCase,
    private val updateCartItemUseCase: UpdateCartItemUseCase,
    private val getUpdayUrlUseCase: GetUpdayUrlUseCase,
    getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : BaseViewModel() {

    /**
     * Last cart received from a request. Local edits made by updateItem leave it unchanged, so
     * resetCart can drop them by restoring it.
     */
    private var backupCart: Cart? = null

    private var _cart: MutableStateFlow<Cart?> = mutableStateFlow()
    private val _deliveryAddress: MutableStateFlow<AddressItem?> = mutableStateFlow()
    private val _scrollAlpha = mutableStateFlow<Float?>()
    /**
     * True from the moment a debounced dish change starts waiting until the next saveCartData. It
     * gates both readyToPay and the picker collapse.
     */
    private val _updating: MutableStateFlow<Boolean> = mutableStateFlowOf(false)
    private val _collapsePicker: MutableSharedFlow<Boolean> = mutableSharedFlow()
    /**
     * Receives each locally edited dish from onAddQuantity and onReduceQuantity, and
     * observeDishUpdateState posts only the last one of a quick series.
     */
    internal val _dishToUpdate: MutableSharedFlow<CartItem> = mutableSharedFlow()
    private val _upDayUrl: MutableSharedFlow<String> = mutableSharedFlow()
    private val _user: MutableStateFlow<UserQuery?> = mutableStateFlowOf()

    val deliveryAddress: StateFlow<AddressItem?> = _deliveryAddress.asStateFlow()
    var cart: StateFlow<Cart?> = _cart.asStateFlow()
    val updating: StateFlow<Boolean> = _updating.asStateFlow()
    val scrollAlpha: StateFlow<Float?> = _scrollAlpha.asStateFlow()
    /**
     * Waits for the first non-null cart, then is true only while no update is pending and the cart
     * reports readyToOrder; it starts as false.
     */
    val readyToPay = combine(_updating, cart.filterNotNull()) { updating, cart ->
        updating == false && cart.readyToOrder
    }.transformToStateFlow(false)
    val upDayUrl = _upDayUrl.asSharedFlow()
    val user = _user.asStateFlow()
    val onAlphaChange = { alpha: Float -> _scrollAlpha.value = alpha }

    init {
        getLocalUserData()
        observeAddressUpdate(getDeliveryAddressUseCase)
        observePickerCollapseState()
        observeDishUpdateState()
    }

    fun getLocalUserData() {
        viewModelScope.withData(ioContext(), getLocalUserInfoUseCase(refresh = true)) { _user.value = it }
    }

    private fun observeAddressUpdate(getDeliveryAddressUseCase: GetDeliveryAddressUseCase) {
        viewModelScope.withData(ioContext(), getDeliveryAddressUseCase(forceRefresh = true)) { _deliveryAddress.value = it }
    }

    private fun observeDishUpdateState() {
        // Waits briefly so that rapid quantity changes only post the latest one
        viewModelScope.withData(ioContext(), _dishToUpdate.filterNotNull().transformLatest {
            // transformLatest cancels a pending wait when a newer item arrives. With taps 300 ms
            // apart, only the item of the last tap is emitted, 800 ms after it. The flag is set
            // before the wait, so readyToPay turns false at once.
            _updating.value = true
            delay(800)
            emit(it)
        }) {
            // The request result clears _updating again through saveCartData.
            updateDish(it)
        }
    }

    private fun observePickerCollapseState() {
        // Collapses the quantity picker a while after it was opened, unless an update is running
        viewModelScope.withData(ioContext(), combine(_collapsePicker.filterNotNull().transformLatest {
            // Each new true restarts the 2000 ms wait. Because combine runs again whenever
            // _updating changes, a collapse that was held back during an update fires as soon as
            // saveCartData sets the flag to false.
            delay(2000)
            emit(it)
        }, _updating.filterNotNull()) { collapsePicker, updating ->
            collapsePicker && updating.not()
        }) {
            if (it) clearQuantityPicker()
        }
    }

    fun getOrder() {
        // Replaces the current cart, any local edits and the backup with the server result.
        getCartUseCase().withResultData(::saveCartData)
    }

    fun removeFood(id: String) {
        // Also reached from updateDish when a dish quantity reaches zero.
        val removeDishParams = DishRemoveParams(RemoveDishPost(RemoveDishPost.RemoveFood(id)))
        removeDishUseCase(removeDishParams).withResultData(::saveCartData)
    }

    fun getDishById(dishId: String): Food? {
        return cart.value?.foods?.firstOrNull { it.id == dishId }
    }

    fun onCutlerySelected() {
        val toggle = _cart.value?.cartItems?.firstOrNull {
            it.renderType == CartRenderType.CUTLERY
        }?.tableware == true
        updateOrderUseCase(OrderUpdateParams(OrderUpdate(tableware = !toggle)))
            .withResultData(::saveCartData)
    }

    fun onTypeChange(delivery: Boolean) {
        val currentSelection = _cart.value?.cartItems?.firstOrNull {
            it.renderType == CartRenderType.DELIVERY_PICKER
        }?.let {
            // This return leaves onTypeChange itself, so nothing is sent when neither delivery nor
            // pickup is offered.
            if (!it.deliveryAvailable && !it.pickupAvailable) return
            it.selected
        } ?: false
        // With no picker row the current selection counts as false: onTypeChange(false) then sends
        // nothing, while onTypeChange(true) sends DELIVERY.
        if (currentSelection == delivery) return

        val update = if (delivery) OrderUpdate(type = "DELIVERY")
        else OrderUpdate(type = "PICKUP")

        updateOrderUseCase(OrderUpdateParams(update)).withResultData(::saveCartData)
    }

    fun cancelMealVoucher(id: String) {
        cancelMealVoucherUseCase(IdParams(id)).withResultData(::saveCartData)
    }

    internal fun saveCartData(cart: Cart) {
        // Clearing the flag here ends the pending state set by the dish observer and lets
        // readyToPay and the picker collapse react.
        _updating.value = false
        _cart.value = cart
        backupCart = cart
    }

    fun onQuantityPicker(id: String, delay: Long) {
        // showPicker becomes true only for the chosen id, and every item is disabled. After the
        // given delay all items except the chosen one are enabled again, and the collapse request
        // starts the 2000 ms timer.
        updateItem(renderType = CartRenderType.DISH, onItem = {
            it.copy(showPicker = it.id == id, enabled = false)
        })
        enableItemsOnAnimationEnd(id, delay)
        _collapsePicker.emitValue(true)
    }

    private fun enableItemsOnAnimationEnd(id: String, delay: Long) {
        viewModelScope.launch {
            delay(delay)
            updateItem(onItem = {
                it.copy(enabled = it.id != id)
            })
        }
    }

    fun onReduceQuantity(item: CartItem) {
        val qty = item.amount
        // A null amount passes this check. The copy then keeps a null amount, and updateDish
        // ignores it.
        if (qty == 0) return

        updateItem(onItem = { cartItem ->
            if (cartItem.id == item.id) {
                // Example: amount 1 becomes 0, and after the debounce updateDish removes the dish
                // instead of posting it. Every other item stays disabled until clearQuantityPicker
                // enables it.
                cartItem.copy(amount = cartItem.amount?.dec()).apply {
                    _dishToUpdate.emitValue(this)
                }
            } else {
                cartItem.copy(enabled = false)
            }
        })
    }

    fun onAddQuantity(item: CartItem) {
        updateItem(onItem = { cartItem ->
            if (cartItem.id == item.id) {
                // Same path as onReduceQuantity: the new count is shown at once and posted after
                // the debounce, while other rows are disabled.
                val addQty = cartItem.amount?.inc()
                cartItem.copy(amount = addQty).apply {
                    _dishToUpdate.emitValue(this)
                }
            } else {
                cartItem.copy(enabled = false)
            }
        })
    }

    fun clearQuantityPicker() {
        // Hides every dish's picker and enables all rows. Non-dish rows keep their showPicker
        // value.
        updateItem(onItem = { cartItem ->
            when (cartItem.renderType) {
                CartRenderType.DISH -> cartItem.copy(showPicker = false, enabled = true)
                else -> cartItem.copy(enabled = true)
            }
        })
    }

    /**
     * An item goes to onItem when its render type equals renderType, when its id equals itemId, or
     * whenever itemId is null. A call without itemId therefore transforms every item, whatever
     * renderType is. A null cart stays null.
     */
    private fun updateItem(
        itemId: String? = null,
        renderType: CartRenderType? = null,
        onItem: (CartItem) -> CartItem,
    ) {
        // update repeats the block until it applies atomically to the latest cart, so concurrent
        // edits from different coroutines are not lost.
        viewModelScope.launch(Dispatchers.Default) {
            _cart.update { current ->
                val updatedList = current?.cartItems?.map { cartItem ->
                    if (renderType == cartItem.renderType) {
                        onItem.invoke(cartItem)
                    } else if (cartItem.id == itemId) {
                        onItem.invoke(cartItem)
                    } else if (itemId == null) {
                        onItem.invoke(cartItem)
                    } else {
                        cartItem
                    }
                }
                current?.copy(cartItems = updatedList?.toMutableList())
            }
        }
    }

    private fun updateDish(cartItem: CartItem) {
        // A null amount sends nothing. Zero removes the dish, and any other count posts the whole
        // item.
        val qty = cartItem.amount ?: return
        if (qty == 0) {
            removeFood(cartItem.id)
        } else {
            postCartItem(cartItem)
        }
    }

    private fun postCartItem(cartItem: CartItem) {
        // Null results are dropped before saveCartData, so they leave the cart and _updating
        // unchanged.
        updateCartItemUseCase(CartItemParam(cartItem)).filterNotNull().withResultData(::saveCartData)
    }

    fun resetCart() {
        // Restores the last server cart, dropping local edits such as disabled rows or open
        // pickers. _updating is not touched here.
        _cart.value = backupCart
    }

    fun getUpdayUrl() {
        // Nothing is requested while the cart or its id is null. A non-null URL is published once
        // through upDayUrl.
        cart.value?.id?.let { id ->
            getUpdayUrlUseCase(OrderIdParam(id)).filterNotNull().withResultData {
                _upDayUrl.emitValue(it)
            }
        }
    }
}
