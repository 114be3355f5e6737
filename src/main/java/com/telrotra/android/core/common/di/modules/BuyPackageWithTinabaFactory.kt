/*
 * Provides the Koin definition for BuyPackageWithTinaba, implemented as a Function2 of Scope and
 * ParametersHolder that matches the definition lambda type.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.payment.BuyPackageWithTinaba
import com.telrotra.android.core.domain.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BuyPackageWithTinabaFactory : Function2<Scope, ParametersHolder, BuyPackageWithTinaba> {
  /**
   * Builds the use case from the scope's ThreadExecutor, PostExecutionThread and
   * PaymentRepository; the params argument is unused, and resolution fails with an exception when
   * any of the three is unregistered.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = BuyPackageWithTinaba(scope.get<ThreadExecutor>(), scope.get<PostExecutionThread>(), scope.get<PaymentRepository>())
}
