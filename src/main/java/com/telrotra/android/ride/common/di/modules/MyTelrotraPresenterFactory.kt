/*
 * Builds a MyTelrotraPresenter from the scope's PairMyTelrotra and UserPreferencesHelper. The
 * object implements Koin's definition function type, so it can be registered without an inline
 * lambda.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.ride.domain.interactor.myTelrotra.PairMyTelrotra
import com.telrotra.android.ride.presentation.myTelrotra.MyTelrotraPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyTelrotraPresenterFactory : (Scope, ParametersHolder) -> MyTelrotraPresenter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyTelrotraPresenter {
        // Dependencies are looked up at each invocation, so a missing binding shows up here and
        // not when the module loads.
        return MyTelrotraPresenter(scope.get<PairMyTelrotra>(),
                                 scope.get<UserPreferencesHelper>())
    }
}
