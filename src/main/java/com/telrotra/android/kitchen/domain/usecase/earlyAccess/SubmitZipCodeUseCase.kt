/*
 * Use case that saves profile data and then joins the early-access wait list, with both calls
 * inside one fromServer block. The profile update goes through UserRepository and the wait-list
 * request through EarlyAccessRepository.
 */
package com.telrotra.android.kitchen.domain.usecase.earlyAccess

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.data.params.ProfileUpdateParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.domain.repo.earlyAccess.EarlyAccessRepository

import kotlinx.coroutines.flow.Flow

class SubmitZipCodeUseCase(
    private val repository: EarlyAccessRepository,
    private val userRepository: UserRepository
) : BaseUseCase<ProfileUpdateParams, Unit>() {

    override operator fun invoke(params: ProfileUpdateParams): Flow<ResultData<Unit>> {
        // The calls run in order, so the wait-list request is made only after updateUser returns;
        // if updateUser throws, putUserOnWaitList is never reached.
        return fromServer {
            userRepository.updateUser(params.profileInfo)
            repository.putUserOnWaitList()
        }
    }
}
