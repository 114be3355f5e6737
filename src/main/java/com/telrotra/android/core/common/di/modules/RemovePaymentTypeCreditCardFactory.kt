/*
 * Creates a RemovePaymentTypeCreditCard for Koin, resolving its three constructor dependencies
 * from the scope that asks for it.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.interactor.payment.RemovePaymentTypeCreditCard
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemovePaymentTypeCreditCardFactory : Function2<Scope, ParametersHolder, RemovePaymentTypeCreditCard> {
  /**
   * Types come from the constructor signature, so changing it changes which definitions must be
   * registered.
   */
  override operator fun invoke(scope: Scope, parameter: ParametersHolder) = RemovePaymentTypeCreditCard(
    scope.get(),
    scope.get(),
    scope.get()
  )
}
