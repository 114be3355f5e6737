/*
 * Fixes BaseItemHandler to ServiceItem and adds no members, giving adapters a named handler type.
 */
package com.telrotra.android.core.presentation.groupAccount

import com.telrotra.android.core.data.entity.groupAccount.ServiceItem
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler

interface ServiceItemHandler: BaseItemHandler<ServiceItem>
