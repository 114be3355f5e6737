/*
 * Builds a PreRideUseCase for Koin from three dependencies looked up in the requesting scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.interactor.payment.PreRideUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreRideUseCaseFactory : Function2<Scope, ParametersHolder, PreRideUseCase> {
  /**
   * If any of those types is unregistered, Koin throws before the use case exists.
   */
  override operator fun invoke(scope: Scope, parameter: ParametersHolder) = PreRideUseCase(
    scope.get(),
    scope.get(),
    scope.get()
  )
}
