/*
 * Holds the single dish a user is configuring before ordering it, and derives its price and
 * readiness. The dish is loaded either by id through getDishUseCase or by mapping a Food through
 * mapFoodToDishUseCase, and both results land in _dish. Click and quantity handlers rebuild the
 * item list from the current dish and write back a copied Dish, so dishStatus is recomputed from
 * _dish after each edit. postOrder sends the current dish, logs an analytics event and then
 * signals the screen to finish; message and shouldFinishActivity are one-off events, while the
 * other flows keep their latest value.
 */
package com.telrotra.android.kitchen.vm

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.data.entity.kitchen.KitchenStatus
import com.telrotra.android.core.data.entity.kitchen.dish.OrderPrice
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.mutableSharedFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.core.shared.viewmodel.withData
import com.telrotra.android.kitchen.common.helpers.KitchenAnalytics
import com.telrotra.android.kitchen.data.presentationModels.dish.Dish
import com.telrotra.android.kitchen.data.presentationModels.dish.DishItem
import com.telrotra.android.kitchen.data.presentationModels.dish.DishRenderType
import com.telrotra.android.kitchen.data.presentationModels.dish.DishStatus
import com.telrotra.android.kitchen.data.presentationModels.dish.onSelectQuantity
import com.telrotra.android.kitchen.data.presentationModels.dish.toNewList
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.data.remoteModels.Food
import com.telrotra.android.kitchen.domain.usecase.dish.GetDishUseCase
import com.telrotra.android.kitchen.domain.usecase.dish.GetKitchenStatusForDishUseCase
import com.telrotra.android.kitchen.domain.usecase.dish.MapFoodToDishUseCase
import com.telrotra.android.kitchen.domain.usecase.dish.PostDishUseCase
import com.telrotra.android.kitchen.params.dish.DishParams
import com.telrotra.android.kitchen.params.dish.DishPostParams
import com.telrotra.android.kitchen.params.dish.FoodParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DishViewModel(
  val getDishUseCase: GetDishUseCase,
  val postDishUseCase: PostDishUseCase,
  private val getKitchenStatusForDishUseCase: GetKitchenStatusForDishUseCase,
  val mapFoodToDishUseCase: MapFoodToDishUseCase,
  private val kitchenAnalytics: KitchenAnalytics
) : BaseViewModel() {

  private var _orderProgress = mutableStateFlow<OrderProgress>()
  val orderProgress = _orderProgress.asStateFlow()

  private val _dish = mutableStateFlow<Dish>()
  val dish = _dish.asStateFlow()

  /**
   * Derived from _dish through transformToStateFlow, so price and readiness follow every dish
   * update; a null dish gives a null status.
   */
  val dishStatus = _dish.transformToStateFlow {
    if (it != null) DishStatus(calculateTotalPrice(it), isOrderReady(it)) else null
  }

  private val _kitchenStatus = mutableStateFlow<KitchenStatus>()
  val kitchenStatus = _kitchenStatus.asStateFlow()

  private val _message = mutableSharedFlow<String>()
  val message = _message.asSharedFlow()

  private val _shouldFinishActivity = mutableSharedFlow<Boolean>()
  val shouldFinishActivity = _shouldFinishActivity.asSharedFlow()

  private val _scrollAlpha = mutableStateFlowOf(0f)
  val scrollAlpha = _scrollAlpha.asStateFlow()

  /**
   * Set to false when the dish is loaded by id and to true when it is built from a Food, before
   * the asynchronous load starts.
   */
  private val _modifyState = mutableStateFlow<Boolean>()
  val modifyState = _modifyState.asStateFlow()

  val onAlphaChange: (Float) -> Unit = { value ->
    _scrollAlpha.value = value
  }

  fun updateKitchenStatus() {
    withData(
      viewModelScope,
      ioContext(),
      getKitchenStatusForDishUseCase.invoke(value = true)
    ) {
      _kitchenStatus.value = it
    }
  }

  fun postOrder() {
    // With no dish loaded nothing is posted; on a result the add-to-cart event is logged before
    // the finish signal is emitted.
    _dish.value?.let {
      postDishUseCase.invoke(DishPostParams(it)).withResultData() {
        logDishEvent()
        _shouldFinishActivity.emitValue(true)
      }
    }
  }

  private fun logDishEvent() {
    val additionalParams = Bundle()
    // Quantity comes from the first SELECT_QUANTITY item; if there is none, the nullable amount's
    // toString gives the text "null".
    additionalParams.putString("item_id", dish.value?.foodId)
    additionalParams.putString(
      "quantity",
      dish.value?.dishItems?.firstOrNull { it.renderType == DishRenderType.SELECT_QUANTITY }?.amount.toString()
    )
    kitchenAnalytics.sendFirebaseEvent(
      "INAPP_EVENT_FOOD_ADDED_TO_CART",
      additionalParams
    )
  }

  private fun getDish(params: DishParams) {
    withData(viewModelScope, ioContext(), getDishUseCase.invoke(params, true)) {
      setDish(it)
    }
  }

  /**
   * Publishes the loaded dish and then logs the food-opened event with its foodId.
   */
  private fun setDish(dish: Dish) {
    _dish.value = dish
    val additionalParams = Bundle()
    additionalParams.putString("item_id", dish.foodId)
    kitchenAnalytics.sendFirebaseEvent(
      "INAPP_EVENT_FOOD_OPENED",
      additionalParams
    )
  }

  fun setDishId(id: String) {
    _modifyState.value = false
    getDish(DishParams(id))
  }

  private fun setErrorMessage(message: String) {
    _message.emitValue(message)
  }

  fun setSelectedDish(selectedDish: Food?) {
    _modifyState.value = true
    withData(
      viewModelScope,
      ioContext(),
      mapFoodToDishUseCase.invoke(FoodParams(selectedDish), true)
    ) {
      _dish.value = it
    }
  }

  fun setOrder(orderStatus: OrderStatus?) {
    _orderProgress.value = orderStatus?.status
  }

  fun onItemClicked(item: DishItem) {
    when (item.renderType) {
      DishRenderType.RADIO_BUTTON -> onSelectRadioButton(item)
      DishRenderType.CHECKBOX -> onSelectedCheckbox(item)
      else -> return
    }
  }

  /**
   * Caps how many checkboxes a section may have checked: maximum comes from the parent section
   * item (0 if it is absent), and the count sums the amounts of all siblings, the clicked one
   * included. Example: maximum 2 with two siblings already at 1; clicking an unchecked third gives
   * 2 >= 2 with amount 0, so the message "2" is emitted. Unchecking is always allowed, because the
   * check requires the clicked amount to be 0.
   */
  private fun onSelectedCheckbox(selectedPart: DishItem) {
    viewModelScope.launch(Dispatchers.IO) {
      val parts = dish.value?.dishItems.toNewList()
      val maximum = parts.find { it.id == selectedPart.parentId }?.maximum ?: 0

      var numberOfAddedItems = 0
      val checkbox = parts.filter {
        it.parentId == selectedPart.parentId
      }.onEach { numberOfAddedItems += it.amount }
        .find { it.id == selectedPart.id }

      // The decision, the error emission and the write-back run on the main dispatcher after the
      // list is prepared on IO.
      viewModelScope.launch(Dispatchers.Main) {
        if (numberOfAddedItems >= maximum && checkbox?.amount == 0) {
          setErrorMessage(maximum.toString())
        } else {
          // The apply receiver is the old amount, so any nonzero amount becomes 0 and 0 becomes 1.
          checkbox?.amount?.apply {
            checkbox.amount = if (this != 0) 0 else 1
          }
          _dish.value = dish.value?.copy(dishItems = parts)
        }
      }
    }
  }

  /**
   * Follows the same IO-then-main split as the checkbox handler but needs no limit check, since
   * one option per group ends up selected.
   */
  private fun onSelectRadioButton(selectedPart: DishItem) {
    viewModelScope.launch(Dispatchers.IO) {
      val parts = dish.value?.dishItems.toNewList()
      parts.filter { it.parentId == selectedPart.parentId }.forEach {
        // Select only one radio button and deselect others
        it.amount = if (it.id == selectedPart.id) 1 else 0
      }
      viewModelScope.launch(Dispatchers.Main) {
        _dish.value = dish.value?.copy(dishItems = parts)
      }
    }
  }

  fun onAddItem() {
    val parts = dish.value?.dishItems.toNewList()
    // The increment is applied to the quantity item through onSelectQuantity and has no upper
    // bound here.
    _dish.value = dish.value?.copy(dishItems = parts.onSelectQuantity { it.amount++ })
  }

  fun onRemoveItem() {
    val parts = dish.value?.dishItems.toNewList()
    _dish.value = dish.value?.copy(
      dishItems = parts.onSelectQuantity { if (it.amount != 1) it.amount-- }
    )
  }

  /**
   * Adds price times amount of every checkbox and radio item to basePrice, then multiplies by the
   * quantity amount, or by 1 without a quantity item. Example: base 10, a checked 2 and a selected
   * 3 with quantity 2 give (10 + 2 + 3) × 2 = 30.
   */
  private fun calculateTotalPrice(dish: Dish): OrderPrice {
    var price: Float = dish.basePrice
    val parts = dish.dishItems
    parts.filter { it.renderType == DishRenderType.CHECKBOX || it.renderType == DishRenderType.RADIO_BUTTON }
      .onEach { price += it.price * it.amount }
    val multiplier = parts.find { it.renderType == DishRenderType.SELECT_QUANTITY }?.amount ?: 1
    return OrderPrice(price = price * multiplier, currency = dish.currency)
  }

  /**
   * Every SECTION item must have a count of child options with amount exactly 1 that lies between
   * its minimum and maximum inclusive. Sections with no options pass, and a dish with no sections
   * is ready. Example: minimum 1, maximum 2 and nothing selected gives false.
   */
  private fun isOrderReady(dish: Dish) : Boolean {
    val parts = dish.dishItems
    val requiredSections = parts.filter { it.renderType == DishRenderType.SECTION }
    val optionalSections = parts.filter { it.renderType == DishRenderType.CHECKBOX || it.renderType == DishRenderType.RADIO_BUTTON }
    return requiredSections.all { section ->
      val options = optionalSections.filter { it.parentId == section.id }
      val numberOfSelected = options.count { option -> option.amount == 1 }
      if (options.isNotEmpty()) {
        val isNumOfOptionsValid = numberOfSelected <= section.maximum && section.minimum <= numberOfSelected
        isNumOfOptionsValid
      } else {
        true
      }
    }
  }
}
