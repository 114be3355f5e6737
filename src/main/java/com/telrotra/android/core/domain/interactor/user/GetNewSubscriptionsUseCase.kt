/*
 * Loads the subscription products from the payment repository inside fromServer, marks the first
 * one as selected, and maps the list to subscription packages, so callers get them wrapped in
 * ResultData.
 */
package com.telrotra.android.core.domain.interactor.user

import com.telrotra.android.core.data.entity.product.SubscriptionProduct
import com.telrotra.android.core.data.entity.subscription.SubscriptionPackage
import com.telrotra.android.core.data.mappers.SubscriptionProductMapper
import com.telrotra.android.core.domain.repository.PaymentRepository
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase

import kotlinx.coroutines.flow.Flow

class GetNewSubscriptionsUseCase(private val paymentRepository: PaymentRepository,
                                 private val subscriptionProductMapper: SubscriptionProductMapper) :
        BaseUseCase<BaseParams, List<SubscriptionPackage>>() {

    override fun invoke(params: BaseParams): Flow<ResultData<List<SubscriptionPackage>>> {
        return fromServer {
            // The first element is flagged in place before mapping, so the mapper sees the
            // preselection. An empty list skips the flag, and a first element that is not a
            // SubscriptionProduct makes the cast throw.
            val response = paymentRepository.getSubscriptions()
            (response.firstOrNull() as SubscriptionProduct?)?.isSelected = true
            subscriptionProductMapper.map(response)
        }
    }
}
