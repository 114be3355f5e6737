/*
 * Wraps an OrderFeedbackPost as a BaseParams; nothing is checked when it is built.
 */
package com.telrotra.android.kitchen.params.address

import com.telrotra.android.core.data.entity.kitchen.dish.OrderFeedbackPost
import com.telrotra.android.core.shared.usecase.BaseParams

class RateOrderParams(val orderFeedbackPost: OrderFeedbackPost): BaseParams
