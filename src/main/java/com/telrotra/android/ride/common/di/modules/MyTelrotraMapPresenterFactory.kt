/*
 * Supplies a MyTelrotraMapPresenter to Koin from a GetVehicleRoute and a BeepMyTelrotra in the
 * scope. The object implements the definition function type, so a module can register it directly
 * instead of through a lambda.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.ride.domain.interactor.moto.GetVehicleRoute
import com.telrotra.android.ride.domain.interactor.myTelrotra.BeepMyTelrotra
import com.telrotra.android.ride.presentation.myTelrotra.MyTelrotraMapPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyTelrotraMapPresenterFactory : (Scope, ParametersHolder) -> MyTelrotraMapPresenter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyTelrotraMapPresenter {
        // Each invocation builds a new presenter, and nothing is taken from parameters.
        return MyTelrotraMapPresenter(scope.get<GetVehicleRoute>(),
                                    scope.get<BeepMyTelrotra>())
    }
}
