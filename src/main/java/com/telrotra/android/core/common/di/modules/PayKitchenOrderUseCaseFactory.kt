/*
 * Koin definition for PayKitchenOrderUseCase, written as a Function2 of Scope and ParametersHolder
 * so it can replace a definition lambda at registration.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.payment.PayKitchenOrderUseCase
import com.telrotra.android.core.domain.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PayKitchenOrderUseCaseFactory : Function2<Scope, ParametersHolder, PayKitchenOrderUseCase> {
  /**
   * The executor, post-execution thread and payment repository are resolved by type and passed in
   * constructor order; params is ignored, and a missing binding makes scope.get throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = PayKitchenOrderUseCase(scope.get<ThreadExecutor>(), scope.get<PostExecutionThread>(), scope.get<PaymentRepository>())
}
