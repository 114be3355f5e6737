/*
 * Narrows the generic item handler to AccountUser for typed team member click callbacks.
 */
package com.telrotra.android.core.presentation.groupAccount

import com.telrotra.android.core.data.entity.groupAccount.AccountUser
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler

interface AccountUserHandler : BaseItemHandler<AccountUser> {
}
