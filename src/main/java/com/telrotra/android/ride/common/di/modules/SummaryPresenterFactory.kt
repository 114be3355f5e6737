/*
 * Creates a SummaryPresenter from the Koin scope. It gets four package-buying use cases, the plain
 * one and three tied to specific payment providers, along with user details and preferences.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.interactor.payment.BuyPackage
import com.telrotra.android.core.domain.interactor.payment.BuyPackageWithAli
import com.telrotra.android.core.domain.interactor.payment.BuyPackageWithPayPal
import com.telrotra.android.core.domain.interactor.payment.BuyPackageWithTinaba
import com.telrotra.android.core.domain.interactor.user.UserDetails
import com.telrotra.android.core.presentation.payment.SummaryPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SummaryPresenterFactory : Function2<Scope, ParametersHolder, SummaryPresenter> {
    /**
     * Injection parameters are ignored here as well, and each run of this method yields a new
     * presenter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SummaryPresenter {
        // The four buying use cases come first, in the constructor's order, followed by user
        // details and then preferences.
        return SummaryPresenter(
                scope.get<BuyPackage>(),
                scope.get<BuyPackageWithTinaba>(),
                scope.get<BuyPackageWithAli>(),
                scope.get<BuyPackageWithPayPal>(),
                scope.get<UserDetails>(),
                scope.get<UserPreferencesHelper>()
        )
    }
}
