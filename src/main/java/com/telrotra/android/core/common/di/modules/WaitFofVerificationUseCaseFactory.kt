/*
 * Builds a WaitFofVerificationUseCase for Koin, with each of its three constructor arguments
 * resolved from the calling scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.interactor.payment.WaitFofVerificationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WaitFofVerificationUseCaseFactory : Function2<Scope, ParametersHolder, WaitFofVerificationUseCase> {
  /**
   * Arguments are matched by type, not by the values in the ParametersHolder Koin passes in.
   */
  override operator fun invoke(scope: Scope, parameter: ParametersHolder) = WaitFofVerificationUseCase(
    scope.get(),
    scope.get(),
    scope.get()
  )
}
