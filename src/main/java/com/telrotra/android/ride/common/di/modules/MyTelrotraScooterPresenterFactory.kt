package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.ride.domain.interactor.moto.GetLocationAddress
import com.telrotra.android.ride.domain.interactor.myTelrotra.LockMyTelrotra
import com.telrotra.android.ride.domain.interactor.myTelrotra.UnlockMyTelrotra
import com.telrotra.android.ride.presentation.myTelrotra.MyTelrotraScooterPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyTelrotraScooterPresenterFactory : Function2<Scope, ParametersHolder, MyTelrotraScooterPresenter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyTelrotraScooterPresenter {
        // GetLocationAddress comes from the moto package, while lock and unlock come from
        // myTelrotra. All four lookups run before the constructor, so one missing binding aborts
        // creation.
        return MyTelrotraScooterPresenter(
                scope.get<GetLocationAddress>(),
                scope.get<LockMyTelrotra>(),
                scope.get<UnlockMyTelrotra>(),
                scope.get<UserPreferencesHelper>()
        )
    }
}
