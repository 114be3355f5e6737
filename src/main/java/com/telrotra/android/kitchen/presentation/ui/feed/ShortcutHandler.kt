/*
 * Item handler type for DisplayShortcut rows; it adds nothing beyond BaseItemHandler and only
 * fixes the item type.
 */
package com.telrotra.android.kitchen.presentation.ui.feed

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.kitchen.data.presentationModels.feed.DisplayShortcut

interface ShortcutHandler : BaseItemHandler<DisplayShortcut> {
}
