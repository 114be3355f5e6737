/*
 * Use case that asks the early-access repository to put the user on the wait list, with the call
 * run through the base class's fromServer and reported as ResultData.
 */
package com.telrotra.android.kitchen.domain.usecase.earlyAccess

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.domain.repo.earlyAccess.EarlyAccessRepository

import kotlinx.coroutines.flow.Flow

class AddOnWaitListUseCase (
    private val repository: EarlyAccessRepository
) : BaseUseCase<BaseParams, Unit>() {

    /**
     * The params argument is not read, so any BaseParams gives the same call.
     */
    override operator fun invoke(params: BaseParams): Flow<ResultData<Unit>> {
        return fromServer { repository.putUserOnWaitList() }
    }
}
