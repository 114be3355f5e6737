package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase

import kotlinx.coroutines.flow.Flow

/**
 * Use it if User wants to remove own debt.
 *
 * @UseCase BaseUseCase
 * @constructor Create Remove user debt use case
 */
class RemoveUserDebtUseCase constructor(private val userDataRepository: UserRepository) :
    BaseUseCase<BaseParams, Unit>() {
    /**
     * Neither params nor value is passed on, since removeDebt takes no arguments. This overload
     * returns a plain Flow<Unit>, not a ResultData.
     */
    override operator fun invoke(
        params: BaseParams,
        value: Boolean
    ): Flow<Unit> {
        return asFlow {
            userDataRepository.removeDebt()
        }
    }
}
