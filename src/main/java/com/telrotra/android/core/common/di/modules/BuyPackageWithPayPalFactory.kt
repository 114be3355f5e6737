/*
 * Acts as the Koin definition for BuyPackageWithPayPal, shaped as a Function2 of Scope and
 * ParametersHolder so it can be registered in place of a definition lambda.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.payment.BuyPackageWithPayPal
import com.telrotra.android.core.domain.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BuyPackageWithPayPalFactory : Function2<Scope, ParametersHolder, BuyPackageWithPayPal> {
  /**
   * The three dependencies are looked up by type in the scope and passed in constructor order; the
   * parameters holder is never read, so callers cannot inject values here.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = BuyPackageWithPayPal(scope.get<ThreadExecutor>(), scope.get<PostExecutionThread>(), scope.get<PaymentRepository>())
}
