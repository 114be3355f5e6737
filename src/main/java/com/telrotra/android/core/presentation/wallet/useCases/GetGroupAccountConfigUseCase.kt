/*
 * Loads the families configuration from the user repository and returns it as a plain Flow of
 * FamiliesConfig, without a ResultData wrapper.
 */
package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.FamiliesConfig
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import kotlinx.coroutines.flow.Flow

class GetGroupAccountConfigUseCase constructor(
    private val userDataRepository: UserRepository
) : BaseUseCase<BaseParams, FamiliesConfig>() {

    /**
     * Overrides the invoke variant that takes a useCache flag, and wraps the repository call with
     * asFlow from BaseUseCase.
     */
    override operator fun invoke(params: BaseParams, useCache: Boolean): Flow<FamiliesConfig> =
        asFlow { userDataRepository.getFamiliesConfig() }
}
