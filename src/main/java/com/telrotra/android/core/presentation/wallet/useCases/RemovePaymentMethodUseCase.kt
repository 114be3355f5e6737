/*
 * Removes a saved payment method: the card slug from CreditCardParams goes to the repository's
 * removeCard, and the inherited fromServer helper turns that call into a Flow of ResultData
 * carrying the WalletData.
 */
package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.wallet.WalletData
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.wallet.CreditCardParams
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase

import kotlinx.coroutines.flow.Flow

/**
 * Use this to remove a payment method
 *
 * @UseCase BaseUseCase
 * @constructor Create Remove payment method use case
 */
class RemovePaymentMethodUseCase constructor(private val userDataRepository: UserRepository) :
    BaseUseCase<CreditCardParams, WalletData>() {

    /**
     * Declared as an operator, so callers can run the use case as removePaymentMethod(params).
     */
    override operator fun invoke(params: CreditCardParams): Flow<ResultData<WalletData>> {
        return fromServer {
            // Only the slug from params identifies the card to remove.
            userDataRepository.removeCard(params.slug)
        }
    }
}
