/*
 * Creates SaveLocationSimulationEnabled for Koin as a Function2 of Scope and ParametersHolder,
 * injecting the UserRepository found in the scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.domain.usecase.SaveLocationSimulationEnabled
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveLocationSimulationEnabledFactory : Function2<Scope, ParametersHolder, SaveLocationSimulationEnabled> {
  /**
   * Every call constructs a new instance; params is not read.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = SaveLocationSimulationEnabled(scope.get<UserRepository>())
}
