/*
 * Asks the server to send a verification email for the given id and emits Unit through fromServer.
 * Nothing is stored locally.
 */
package com.telrotra.android.login.domain.usecase

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.data.params.IdParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.login.domain.repo.LoginRepository
import kotlinx.coroutines.flow.Flow

class EmailVerificationUseCase(
    private val repository: LoginRepository
) : BaseUseCase<IdParams, Unit>() {
    override fun invoke(params: IdParams): Flow<ResultData<Unit>> =
        fromServer { repository.requestVerification(params.id) }
}
