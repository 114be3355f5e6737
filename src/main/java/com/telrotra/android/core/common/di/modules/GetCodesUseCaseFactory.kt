/*
 * Creates GetCodesUseCase for Koin as a Function2 of Scope and ParametersHolder, wiring it with
 * the payment repository and the attached-code mapper.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.data.mappers.AttachedCodeItemMapper
import com.telrotra.android.core.domain.interactor.payment.GetCodesUseCase
import com.telrotra.android.core.domain.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCodesUseCaseFactory : Function2<Scope, ParametersHolder, GetCodesUseCase> {
  /**
   * No executors are needed here; params is ignored and scope.get throws if either binding is
   * missing.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = GetCodesUseCase(scope.get<PaymentRepository>(), scope.get<AttachedCodeItemMapper>())
}
