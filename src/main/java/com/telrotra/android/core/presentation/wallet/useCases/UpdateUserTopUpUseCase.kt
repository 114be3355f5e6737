/*
 * Updates the user's profile through the repository, saves the returned user info in preferences,
 * then fetches the top-up configuration, all inside the base class's fromServer block, which
 * yields a Flow of ResultData.
 */
package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.wallet.TopUpConfig
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.UpdateUserParams
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import kotlinx.coroutines.flow.Flow

class UpdateUserTopUpUseCase(
    private val userDataRepository: UserRepository,
    private val userPreferencesHelper: UserPreferencesHelper
) : BaseUseCase<UpdateUserParams, TopUpConfig>() {
    override operator fun invoke(params: UpdateUserParams): Flow<ResultData<TopUpConfig>> {
        return fromServer {
            // The info saved next comes from this update's response, so saving must follow it.
            val query = userDataRepository.updateUser(params.profileInfo)
            userPreferencesHelper.saveUserInfo(query)
            userDataRepository.getTopUpConfig()
        }
    }
}
