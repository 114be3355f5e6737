/*
 * Sends the params' profile info to the user repository inside the base class's fromServer wrapper
 * and returns the outcome as a Flow of ResultData.
 */
package com.telrotra.android.core.presentation.phoneNumber.usecase

import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.data.params.ProfileUpdateParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Use Case for updating the user's profile on the server and saving the returned user locally
 */
class UpdateUserPhoneUseCase
constructor(private val userRepository: UserRepository, private val userPreferencesHelper: UserPreferencesHelper) :
    BaseUseCase<ProfileUpdateParams, UserQuery>() {

    override fun invoke(params: ProfileUpdateParams): Flow<ResultData<UserQuery>> =
        fromServer {
            userRepository.updateUser(params.profileInfo)
                .let {
                    // Saving here keeps the stored user info in step with the user the server
                    // returned, and it runs only once updateUser has returned.
                    userPreferencesHelper.saveUserInfo(it)
                    it
                }
        }
}
