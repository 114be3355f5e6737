/*
 * Loads the top-up configuration from the user repository and emits it as a plain Flow of
 * TopUpConfig rather than a ResultData.
 */
package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.wallet.TopUpConfig
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import kotlinx.coroutines.flow.Flow

class GetTopUpConfigUseCase(
    private val userDataRepository: UserRepository
) : BaseUseCase<BaseParams, TopUpConfig>() {

    /**
     * Like the families config loader, this uses the invoke variant with a useCache flag and
     * builds the flow with asFlow.
     */
    override operator fun invoke(params: BaseParams, useCache: Boolean): Flow<TopUpConfig> =
        asFlow { userDataRepository.getTopUpConfig() }


}
