/*
 * Extends the shared handler for AddressItem rows with a long-press callback that receives the
 * pressed address.
 */
package com.telrotra.android.kitchen.presentation.ui.address

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem

interface AddressItemHandler : BaseItemHandler<AddressItem> {
    fun onLongPress(address: AddressItem)
}
