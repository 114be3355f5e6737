/*
 * Interface that narrows the generic item handler to top-up list items.
 */
package com.telrotra.android.core.presentation.wallet

import com.telrotra.android.core.data.entity.wallet.TopUpItem
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler

interface TopUpHandler : BaseItemHandler<TopUpItem>
