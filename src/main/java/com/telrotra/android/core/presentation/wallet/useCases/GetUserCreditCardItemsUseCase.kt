/*
 * Loads the user's credit cards and, if a card id was requested, flags the matching card as
 * selected before emitting the AccountCreditCards in a Flow.
 */
package com.telrotra.android.core.presentation.wallet.useCases

import com.telrotra.android.core.data.entity.groupAccount.AccountCreditCards
import com.telrotra.android.core.data.entity.user.SelectedCardParams
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.usecase.BaseUseCase
import kotlinx.coroutines.flow.Flow

class GetUserCreditCardItemsUseCase(
    private val userDataRepository: UserRepository
) : BaseUseCase<SelectedCardParams, AccountCreditCards>() {

    override operator fun invoke(
        params: SelectedCardParams,
        useCache: Boolean
    ): Flow<AccountCreditCards> =
        asFlow {
            val accountCreditCards = userDataRepository.getUserCreditCards()
            // Mark the card matching the requested id as selected
            if (params.selectedCardId != null) {
                // find takes the first id match: for selectedCardId 42 and cards 7 and 42, card 42
                // gets selected = true in the returned object.
                val selectedCard = accountCreditCards.cardItems.find {
                    it.id == params.selectedCardId
                } ?: return@asFlow accountCreditCards
                selectedCard.selected = true
            }
            accountCreditCards
        }
}
