/*
 * Koin definition, shaped as a Function2 of Scope and ParametersHolder, that builds
 * SaveSimulatedPointUseCase around the scope's UserRepository.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.domain.usecase.SaveSimulatedPointUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveSimulatedPointUseCaseFactory : Function2<Scope, ParametersHolder, SaveSimulatedPointUseCase> {
  /**
   * The parameters holder goes unused; an unbound UserRepository makes scope.get throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = SaveSimulatedPointUseCase(scope.get<UserRepository>())
}
