/*
 * Builds UpdateUserPhoneUseCase for Koin as a Function2 of Scope and ParametersHolder, pairing the
 * UserRepository with the local UserPreferencesHelper.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.presentation.phoneNumber.usecase.UpdateUserPhoneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateUserPhoneUseCaseFactory : Function2<Scope, ParametersHolder, UpdateUserPhoneUseCase> {
  /**
   * Both dependencies come from the scope by type; params is never read, and a missing binding for
   * either makes scope.get throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = UpdateUserPhoneUseCase(scope.get<UserRepository>(), scope.get<UserPreferencesHelper>())
}
