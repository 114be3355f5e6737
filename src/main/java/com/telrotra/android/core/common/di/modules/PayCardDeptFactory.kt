/*
 * Supplies Koin with a PayCardDept built from three dependencies resolved in the given scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.interactor.payment.PayCardDept
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PayCardDeptFactory : Function2<Scope, ParametersHolder, PayCardDept> {
  /**
   * Koin calls this with the scope that requests the instance.
   */
  override operator fun invoke(scope: Scope, parameter: ParametersHolder) = PayCardDept(
    scope.get(),
    scope.get(),
    scope.get()
  )
}
