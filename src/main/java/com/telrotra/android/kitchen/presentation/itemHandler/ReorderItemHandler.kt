/*
 * Extends the shared handler for ReorderItem rows with a single contact-support callback that
 * takes no argument.
 */
package com.telrotra.android.kitchen.presentation.itemHandler

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem

interface ReorderItemHandler : BaseItemHandler<ReorderItem> {
    fun onContactSupportClick()
}
