/*
 * BaseParams wrapper for a selected card id, which may be null.
 */
package com.telrotra.android.core.data.entity.user

import com.telrotra.android.core.shared.usecase.BaseParams

data class SelectedCardParams(
    val selectedCardId: String?
) : BaseParams
