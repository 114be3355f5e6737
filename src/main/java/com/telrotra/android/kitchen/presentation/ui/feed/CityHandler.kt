/*
 * Item handler bound to CityItem; it fixes BaseItemHandler's item type and adds no members.
 */
package com.telrotra.android.kitchen.presentation.ui.feed

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.kitchen.data.presentationModels.feed.CityItem

interface CityHandler : BaseItemHandler<CityItem>
