/*
 * Wraps one GroupAccount in a data class typed as BaseParams.
 */
package com.telrotra.android.core.presentation.groupAccount

import com.telrotra.android.core.data.entity.groupAccount.GroupAccount
import com.telrotra.android.core.shared.usecase.BaseParams

data class GroupAccountParams(val data: GroupAccount) : BaseParams
