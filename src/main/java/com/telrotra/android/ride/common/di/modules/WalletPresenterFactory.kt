/*
 * Produces a WalletPresenter from GetPackages and UpdateUser taken from the Koin scope, and leaves
 * the ParametersHolder unused.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.domain.interactor.payment.GetPackages
import com.telrotra.android.core.domain.interactor.user.UpdateUser
import com.telrotra.android.core.presentation.payment.WalletPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletPresenterFactory : (Scope, ParametersHolder) -> WalletPresenter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletPresenter {
        // Each invocation yields a new presenter. How long the interactors live is set by their
        // own Koin definitions.
        return WalletPresenter(scope.get<GetPackages>(),
                               scope.get<UpdateUser>())
    }
}
