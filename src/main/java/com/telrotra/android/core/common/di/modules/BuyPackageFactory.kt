/*
 * Supplies Koin with a new BuyPackage, resolving its three constructor arguments from the scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.interactor.payment.BuyPackage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BuyPackageFactory : Function2<Scope, ParametersHolder, BuyPackage> {
  /**
   * Koin invokes this with the current scope and the call-site parameters.
   */
  override operator fun invoke(scope: Scope, parameter: ParametersHolder) = BuyPackage(
    scope.get(),
    scope.get(),
    scope.get()
  )
}
