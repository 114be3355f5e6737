/*
 * Requests an invitation link for an existing group account and returns it as a Flow of ResultData
 * holding the link string.
 */
package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.groupAccount.GroupAccountParams
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import kotlinx.coroutines.flow.Flow

class GetGroupAccountInvitationLink(
    private val userDataRepository: UserRepository
) : BaseUseCase<GroupAccountParams, String>() {

    /**
     * Only the id of the account in params.data is sent to the repository, inside the base class's
     * fromServer wrapper.
     */
    override operator fun invoke(params: GroupAccountParams): Flow<ResultData<String>> =
        fromServer { userDataRepository.getGroupAccountInvitationLink(params.data.id) }

}
