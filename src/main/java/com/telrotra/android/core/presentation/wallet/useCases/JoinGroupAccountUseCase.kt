package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.user.JoinParams
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase

import kotlinx.coroutines.flow.Flow

/**
 * Use it to join a Group Account with the given token.
 *
 * @UseCase BaseUseCase
 * @constructor Create Join group account use case
 */
class JoinGroupAccountUseCase constructor(private val userDataRepository: UserRepository) :
    BaseUseCase<JoinParams, Unit>() {
    override operator fun invoke(params: JoinParams): Flow<ResultData<Unit>> {
        // Only params.token is forwarded to the repository; any other field of JoinParams is
        // ignored here.
        return fromServer {
            userDataRepository.joinGroupAccount(params.token)
        }
    }
}
