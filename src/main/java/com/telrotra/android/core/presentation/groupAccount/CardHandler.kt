/*
 * Narrows the generic item handler to CardItem for typed card click callbacks.
 */
package com.telrotra.android.core.presentation.groupAccount

import com.telrotra.android.core.data.entity.groupAccount.CardItem
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler

interface CardHandler : BaseItemHandler<CardItem> {
}
