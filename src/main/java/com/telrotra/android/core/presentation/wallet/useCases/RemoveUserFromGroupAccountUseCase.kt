package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.groupAccount.GroupAccount
import com.telrotra.android.core.data.entity.user.RemoveUserParams
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase

import kotlinx.coroutines.flow.Flow

/**
 * Use this to remove a user from a group account.
 *
 * @UseCase BaseUseCase
 * @constructor Create Remove user from group account use case
 */
class RemoveUserFromGroupAccountUseCase constructor(private val userDataRepository: UserRepository) :
    BaseUseCase<RemoveUserParams, GroupAccount?>() {

    override operator fun invoke(params: RemoveUserParams): Flow<ResultData<GroupAccount?>> {
        return fromServer {
            // The repository takes userId before accountId, and both are Strings or IDs of the
            // same shape, so swapping them would not fail to compile.
            userDataRepository.removeUserFromAccount(params.userId, params.accountId)
        }
    }
}
