/*
 * Creates a group account through the user repository and exposes the outcome as a Flow of
 * ResultData wrapping a list of group accounts.
 */
package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.groupAccount.GroupAccount
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.groupAccount.GroupAccountParams
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import kotlinx.coroutines.flow.Flow

class CreateGroupAccountUseCase(
    private val userDataRepository: UserRepository
) : BaseUseCase<GroupAccountParams, List<GroupAccount>>() {

    /**
     * Only params.data reaches the repository, and the call runs inside fromServer from
     * BaseUseCase.
     */
    override operator fun invoke(params: GroupAccountParams): Flow<ResultData<List<GroupAccount>>> =
        fromServer { userDataRepository.createGroupAccount(params.data) }

}
