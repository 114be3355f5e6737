/*
 * Fetches the list of top-up packages from the user repository as a Flow of ResultData wrapping a
 * list of TopUpItem.
 */
package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.wallet.TopUpItem
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import kotlinx.coroutines.flow.Flow

class GetPackagesUseCase(
    private val userDataRepository: UserRepository
) : BaseUseCase<BaseParams, List<TopUpItem>>() {

    /**
     * The result comes solely from getPackages(), called inside fromServer, so BaseParams carries
     * nothing needed here.
     */
    override operator fun invoke(params: BaseParams): Flow<ResultData<List<TopUpItem>>> =
        fromServer { userDataRepository.getPackages() }
}
