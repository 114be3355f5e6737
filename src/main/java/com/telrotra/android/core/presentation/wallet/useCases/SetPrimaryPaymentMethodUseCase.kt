package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.wallet.WalletData
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.CreditCardParams
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase

import kotlinx.coroutines.flow.Flow

/**
 * Use this to set a payment method as Default
 *
 * @UseCase BaseUseCase
 * @constructor Create Set primary payment method use case
 */
class SetPrimaryPaymentMethodUseCase constructor(private val userDataRepository: UserRepository) :
    BaseUseCase<CreditCardParams, WalletData>() {

    override operator fun invoke(params: CreditCardParams): Flow<ResultData<WalletData>> {
        // Only the slug picks the card to make default. The lambda's value, the returned
        // WalletData, becomes the emitted result.
        return fromServer {
            userDataRepository.setDefaultCard(params.slug)
        }
    }
}
