/*
 * Use-case parameter wrapping the profile information for a user update.
 */
package com.telrotra.android.core.presentation.wallet

import com.telrotra.android.core.data.entity.user.ProfileInfo
import com.telrotra.android.core.shared.usecase.BaseParams

data class UpdateUserParams(
    val profileInfo: ProfileInfo
) : BaseParams
