/*
 * Builds a CreateGroupAccountUseCase for Koin, resolving its single constructor dependency from
 * the scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.presentation.wallet.useCases.CreateGroupAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateGroupAccountUseCaseFactory : Function2<Scope, ParametersHolder, CreateGroupAccountUseCase> {
  /**
   * The dependency's type is inferred from the constructor parameter it fills.
   */
  operator override fun invoke(scope: Scope, parameter: ParametersHolder) = CreateGroupAccountUseCase(
    scope.get()
  )
}
