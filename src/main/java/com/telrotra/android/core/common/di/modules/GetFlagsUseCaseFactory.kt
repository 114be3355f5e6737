/*
 * Creates a GetFlagsUseCase for Koin with its one dependency taken from the calling scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.presentation.wallet.useCases.GetFlagsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetFlagsUseCaseFactory : Function2<Scope, ParametersHolder, GetFlagsUseCase> {
  /**
   * A missing definition for that dependency makes scope.get() throw here.
   */
  operator override fun invoke(scope: Scope, parameter: ParametersHolder) = GetFlagsUseCase(
    scope.get()
  )
}
