package com.telrotra.android.core.data.entity.user

import com.telrotra.android.core.shared.usecase.BaseParams

/**
 * The invitation token of the group account to join.
 */
data class JoinParams(val token: String) : BaseParams
