/*
 * Item handler contract for attached-code lists, adding a function that maps each list item to its
 * layout resource.
 */
package com.telrotra.android.core.presentation.attachedCodes

import com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler

internal interface AttachedCodeItemHandler : BaseItemHandler<AttachedCodeItem> {
    val itemLayout: (BaseItem) -> Int
}
