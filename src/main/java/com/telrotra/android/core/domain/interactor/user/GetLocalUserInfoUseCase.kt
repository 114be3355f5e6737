/*
 * Exposes the locally stored user from the ride user repository as a Flow; the element type is
 * nullable, so collectors must handle a null value, and params are not used.
 */
package com.telrotra.android.core.domain.interactor.user

import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.domain.repository.RideUserRepository
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase

import kotlinx.coroutines.flow.Flow

class GetLocalUserInfoUseCase(private val rideUserRepository: RideUserRepository) : BaseUseCase<BaseParams, UserQuery?>() {

    override fun invoke(params: BaseParams, refresh: Boolean): Flow<UserQuery?> {
        // refresh is not consulted, and every call reads getLocalUserData.
        return asFlow { rideUserRepository.getLocalUserData() }
    }
}
