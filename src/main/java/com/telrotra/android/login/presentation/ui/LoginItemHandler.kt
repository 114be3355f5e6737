/*
 * Item handler for Type entries that also chooses each row's layout.
 */
package com.telrotra.android.login.presentation.ui

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.login.data.presentationModels.Type

interface LoginItemHandler: BaseItemHandler<Type> {
    /**
     * Maps each BaseItem to a layout resource id, so rows can differ.
     */
    val itemLayout: (BaseItem) -> Int
}
