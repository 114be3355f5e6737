/*
 * Fetches the current user from the ride user repository inside fromServer and returns it as a
 * Flow of ResultData; params are ignored and no local copy is read.
 */
package com.telrotra.android.core.domain.interactor.user

import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.domain.repository.RideUserRepository
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase

import kotlinx.coroutines.flow.Flow

class GetUserInfoUseCase(private val rideUserRepository: RideUserRepository) : BaseUseCase<BaseParams, UserQuery>() {

    override fun invoke(params: BaseParams):
            Flow<ResultData<UserQuery>> {
        return fromServer { rideUserRepository.getUser() }
    }
}
