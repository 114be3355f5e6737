/*
 * Koin definition for SetupPaymentTypeUseCase as a Function2 of Scope and ParametersHolder, built
 * from the payment repository and the two threading dependencies.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.payment.SetupPaymentTypeUseCase
import com.telrotra.android.core.domain.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetupPaymentTypeUseCaseFactory : Function2<Scope, ParametersHolder, SetupPaymentTypeUseCase> {
  /**
   * Unlike the payment interactors, this constructor takes the repository first and the executors
   * after it; each is resolved by type, so the argument order here must follow that constructor.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = SetupPaymentTypeUseCase(scope.get<PaymentRepository>(), scope.get<ThreadExecutor>(), scope.get<PostExecutionThread>())
}
