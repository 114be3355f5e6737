/*
 * Creates a PayPauseTimeSkip for Koin, filling its three constructor parameters from the calling
 * scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.interactor.payment.PayPauseTimeSkip
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PayPauseTimeSkipFactory : Function2<Scope, ParametersHolder, PayPauseTimeSkip> {
  /**
   * Each scope.get() resolves by the declared type of the parameter it fills.
   */
  override operator fun invoke(scope: Scope, parameter: ParametersHolder) = PayPauseTimeSkip(
    scope.get(),
    scope.get(),
    scope.get()
  )
}
