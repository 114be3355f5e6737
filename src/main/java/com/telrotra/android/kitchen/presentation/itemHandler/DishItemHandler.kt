/*
 * Extends the shared handler for DishItem rows with add and remove callbacks that carry no
 * argument.
 */
package com.telrotra.android.kitchen.presentation.itemHandler

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.kitchen.data.presentationModels.dish.DishItem

interface DishItemHandler : BaseItemHandler<DishItem> {
    fun onAddClick()
    fun onRemoveClick()
}
