/*
 * Loads the user's wallet data from the repository and emits it as a plain Flow of WalletData via
 * asFlow.
 */
package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.wallet.WalletData
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import kotlinx.coroutines.flow.Flow

class GetWalletDataUseCase(
    private val userDataRepository: UserRepository
) : BaseUseCase<BaseParams, WalletData>() {

    /**
     * Uses the invoke variant that takes a useCache flag, and the value comes solely from
     * getWalletData().
     */
    override operator fun invoke(params: BaseParams, useCache: Boolean): Flow<WalletData> =
        asFlow { userDataRepository.getWalletData() }
}
