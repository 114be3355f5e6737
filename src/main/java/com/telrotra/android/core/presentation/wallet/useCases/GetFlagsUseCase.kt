/*
 * Fetches flag data from the user repository and hands it to the caller as a Flow of ResultData of
 * FlagItem.
 */
package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.flag.FlagItem
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import kotlinx.coroutines.flow.Flow

class GetFlagsUseCase constructor(
    private val userRepository: UserRepository
) : BaseUseCase<BaseParams, FlagItem>() {

    /**
     * The result depends only on userRepository.getFlag(), which runs inside the base class's
     * fromServer wrapper.
     */
    override operator fun invoke(params: BaseParams): Flow<ResultData<FlagItem>> =
        fromServer { userRepository.getFlag() }
}
