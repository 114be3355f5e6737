/*
 * Builds a VerifyParkingPresenter from the scooter photo upload and parking status use cases plus
 * PreferencesHelper, all resolved from the Koin scope.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.ride.domain.interactor.moto.GetParkingStatus
import com.telrotra.android.ride.domain.interactor.moto.UploadScooterPhoto
import com.telrotra.android.ride.presentation.verifyParking.VerifyParkingPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerifyParkingPresenterFactory : Function2<Scope, ParametersHolder, VerifyParkingPresenter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerifyParkingPresenter {
        // This factory asks for PreferencesHelper rather than the UserPreferencesHelper several
        // other factories here request, so that type needs its own binding in the scope.
        return VerifyParkingPresenter(
                scope.get<UploadScooterPhoto>(),
                scope.get<GetParkingStatus>(),
                scope.get<PreferencesHelper>()
        )
    }
}
