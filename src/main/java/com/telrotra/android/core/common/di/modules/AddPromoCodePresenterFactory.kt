/*
 * Builds an AddPromoCodePresenter for Koin from two dependencies resolved in the calling scope.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.presentation.payment.AddPromoCodePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddPromoCodePresenterFactory : Function2<Scope, ParametersHolder, AddPromoCodePresenter> {
  /**
   * Argument types come from the presenter's constructor, so its signature decides what must be
   * registered.
   */
  override operator fun invoke(scope: Scope, parameter: ParametersHolder) = AddPromoCodePresenter(
    scope.get(),
    scope.get()
  )
}
