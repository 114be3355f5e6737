/*
 * Provides SetPrimaryPaymentType to Koin through a Function2 of Scope and ParametersHolder,
 * matching the definition lambda type.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.payment.SetPrimaryPaymentType
import com.telrotra.android.core.domain.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetPrimaryPaymentTypeFactory : Function2<Scope, ParametersHolder, SetPrimaryPaymentType> {
  /**
   * Resolves the thread executor, post-execution thread and payment repository from the scope in
   * that constructor order; params is ignored, and resolution throws if any binding is missing.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = SetPrimaryPaymentType(scope.get<ThreadExecutor>(), scope.get<PostExecutionThread>(), scope.get<PaymentRepository>())
}
