/*
 * Creates an AddPromoCode for Koin, pulling all three constructor dependencies from the scope that
 * invokes it.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.interactor.payment.AddPromoCode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddPromoCodeFactory : Function2<Scope, ParametersHolder, AddPromoCode> {
  /**
   * If any argument type lacks a Koin definition, scope.get() throws and no instance is created.
   */
  override operator fun invoke(scope: Scope, parameter: ParametersHolder) = AddPromoCode(
    scope.get(),
    scope.get(),
    scope.get()
  )
}
