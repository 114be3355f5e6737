package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.groupAccount.GroupAccount
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.groupAccount.GroupAccountParams
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase

import kotlinx.coroutines.flow.Flow

/**
 * Use this to update a group account with the given data.
 *
 * @UseCase BaseUseCase
 * @constructor Create Update group account use case
 */
class UpdateGroupAccountUseCase constructor(private val userDataRepository: UserRepository) :
    BaseUseCase<GroupAccountParams, GroupAccount?>() {

    override operator fun invoke(params: GroupAccountParams): Flow<ResultData<GroupAccount?>> {
        // Only params.data is forwarded, so any other field of GroupAccountParams has no effect on
        // the update.
        return fromServer {
            userDataRepository.updateGroupAccount(params.data)
        }
    }
}
