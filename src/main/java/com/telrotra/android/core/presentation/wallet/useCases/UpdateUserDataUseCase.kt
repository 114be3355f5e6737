package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.GetUserParams
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase

import kotlinx.coroutines.flow.Flow

/**
 * Get user + group accounts.
 *
 * Fetches the remote group accounts first, then updates the user.
 *
 * @UseCase BaseUseCase
 * @constructor Create Update user data use case
 */
class UpdateUserDataUseCase constructor(private val userDataRepository: UserRepository) :
    BaseUseCase<GetUserParams, UserQuery>() {

    override operator fun invoke(params: GetUserParams): Flow<ResultData<UserQuery>> {
        return fromServer {
            userDataRepository.getRemoteGroupAccounts() //Group accounts are updated first
            // The group-account call's return value is discarded. The lambda's last expression,
            // updateUser's result, is what this use case emits.
            userDataRepository.updateUser(params.live)
        }
    }
}
