/*
 * Supplies Koin with a BuyPackageWithAli definition as a plain Function2 of Scope and
 * ParametersHolder, so it can stand wherever a definition lambda is expected.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.payment.BuyPackageWithAli
import com.telrotra.android.core.domain.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BuyPackageWithAliFactory : Function2<Scope, ParametersHolder, BuyPackageWithAli> {
  /**
   * Each call constructs a new instance from the thread executor, post-execution thread and
   * payment repository found in the scope; params is ignored, and scope.get throws if a binding is
   * absent.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = BuyPackageWithAli(scope.get<ThreadExecutor>(), scope.get<PostExecutionThread>(), scope.get<PaymentRepository>())
}
