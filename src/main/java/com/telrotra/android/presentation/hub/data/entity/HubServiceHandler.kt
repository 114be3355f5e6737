/*
 * Item handler type for hub service items, adding no members.
 */
package com.telrotra.android.presentation.hub.data.entity

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler

interface HubServiceHandler: BaseItemHandler<HubServiceItem>
