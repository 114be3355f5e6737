/*
 * Supplies Koin with GetUserSubscriptionDetailsUseCase via a Function2 of Scope and
 * ParametersHolder, passing it the UserRepository resolved from the scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.domain.usecase.GetUserSubscriptionDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetUserSubscriptionDetailsUseCaseFactory : Function2<Scope, ParametersHolder, GetUserSubscriptionDetailsUseCase> {
  /**
   * Params are unused; resolution throws if no UserRepository is bound in the scope.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = GetUserSubscriptionDetailsUseCase(scope.get<UserRepository>())
}
