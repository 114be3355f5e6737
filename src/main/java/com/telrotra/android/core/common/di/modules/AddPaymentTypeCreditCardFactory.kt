/*
 * Builds an AddPaymentTypeCreditCard for Koin by resolving a PaymentRepository, a ThreadExecutor
 * and a PostExecutionThread from the given scope, in that constructor order. The ParametersHolder
 * argument is accepted but never read.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.payment.AddPaymentTypeCreditCard
import com.telrotra.android.core.domain.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val addPaymentTypeCreditCardFactory: (Scope, ParametersHolder) -> AddPaymentTypeCreditCard = { scope: Scope, it: ParametersHolder ->
    AddPaymentTypeCreditCard(
        scope.get<PaymentRepository>(),
        scope.get<ThreadExecutor>(),
        scope.get<PostExecutionThread>()
    )
}
