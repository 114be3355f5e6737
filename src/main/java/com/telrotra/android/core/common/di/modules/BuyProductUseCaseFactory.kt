/*
 * Creates a BuyProductUseCase for Koin from three dependencies looked up in the requesting scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.interactor.payment.BuyProductUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BuyProductUseCaseFactory : Function2<Scope, ParametersHolder, BuyProductUseCase> {
  /**
   * Every argument is obtained from the scope by type, never from the passed parameters.
   */
  override operator fun invoke(scope: Scope, parameter: ParametersHolder) = BuyProductUseCase(
    scope.get(),
    scope.get(),
    scope.get()
  )
}
