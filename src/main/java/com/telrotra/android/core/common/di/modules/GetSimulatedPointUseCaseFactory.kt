/*
 * Builds GetSimulatedPointUseCase for Koin as a Function2 of Scope and ParametersHolder, taking
 * its single UserRepository dependency from the scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.domain.usecase.GetSimulatedPointUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSimulatedPointUseCaseFactory : Function2<Scope, ParametersHolder, GetSimulatedPointUseCase> {
  /**
   * Each invocation returns a fresh use case; the parameters holder is not consulted.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = GetSimulatedPointUseCase(scope.get<UserRepository>())
}
