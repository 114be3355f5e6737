/*
 * Use case that sends an access code to the early-access repository, with the call run inside the
 * base class's fromServer block and its outcome emitted as ResultData.
 */
package com.telrotra.android.kitchen.domain.usecase.earlyAccess

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.domain.repo.earlyAccess.EarlyAccessRepository
import com.telrotra.android.kitchen.params.earlyAccess.CodeParams

import kotlinx.coroutines.flow.Flow

class SubmitAccessCodeUseCase(
    private val repository: EarlyAccessRepository
) : BaseUseCase<CodeParams, Unit>() {
    /**
     * Only the accessCode field of CodeParams is passed on, unchanged and unchecked here.
     */
    override operator fun invoke(params: CodeParams): Flow<ResultData<Unit>> {
        return fromServer { repository.sendAccessCode(params.accessCode) }
    }
}
