/*
 * Builds a GetPackages for Koin, resolving all three constructor arguments from the requesting
 * scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.interactor.payment.GetPackages
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetPackagesFactory : Function2<Scope, ParametersHolder, GetPackages> {
  /**
   * Argument order follows the GetPackages constructor, and each type is inferred from it.
   */
  override operator fun invoke(scope: Scope, parameter: ParametersHolder) = GetPackages(
    scope.get(),
    scope.get(),
    scope.get()
  )
}
