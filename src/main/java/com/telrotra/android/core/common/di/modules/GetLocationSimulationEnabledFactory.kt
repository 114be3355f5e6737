/*
 * Koin definition, as a Function2 of Scope and ParametersHolder, that builds
 * GetLocationSimulationEnabled around the UserRepository resolved from the scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.domain.usecase.GetLocationSimulationEnabled
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLocationSimulationEnabledFactory : Function2<Scope, ParametersHolder, GetLocationSimulationEnabled> {
  /**
   * Params are ignored; a missing UserRepository binding makes scope.get throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = GetLocationSimulationEnabled(scope.get<UserRepository>())
}
