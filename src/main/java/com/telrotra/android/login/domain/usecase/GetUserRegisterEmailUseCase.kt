/*
 * Emits the email the user registered with, read from UserRepository and turned into a plain flow
 * by asFlow, with no ResultData around it.
 */
package com.telrotra.android.login.domain.usecase

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import kotlinx.coroutines.flow.Flow

/**
 * [BaseUseCase] implementation which emits the email the user registered with.
 */
class GetUserRegisterEmailUseCase (private val userRepository: UserRepository) :
    BaseUseCase<BaseParams, String>() {

    /**
     * Neither params nor checkCache is read, so every call asks the repository for the same value.
     */
    override operator fun invoke(params: BaseParams, checkCache: Boolean): Flow<String> {
        return  asFlow { userRepository.getRegisterEmail() }
    }
}
