/*
 * Parameters pairing a user id with an account id, typed as BaseParams.
 */
package com.telrotra.android.core.data.entity.user

import com.telrotra.android.core.shared.usecase.BaseParams

data class RemoveUserParams(val userId: String, val accountId: String) : BaseParams
