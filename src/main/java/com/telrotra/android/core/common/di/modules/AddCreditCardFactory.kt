/*
 * Creates an AddCreditCard for Koin, filling its three constructor arguments from the requesting
 * scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.interactor.payment.AddCreditCard
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddCreditCardFactory : Function2<Scope, ParametersHolder, AddCreditCard> {
  /**
   * Each scope.get() infers its type from the matching constructor parameter.
   */
  override operator fun invoke(scope: Scope, parameter: ParametersHolder) = AddCreditCard(
    scope.get(),
    scope.get(),
    scope.get()
  )
}
