/*
 * Data class that wraps an OrderUpdate as a BaseParams and compares by its orderUpdate value.
 */
package com.telrotra.android.kitchen.params.order

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.kitchen.data.remoteModels.OrderUpdate

data class OrderUpdateParams(val orderUpdate: OrderUpdate): BaseParams
