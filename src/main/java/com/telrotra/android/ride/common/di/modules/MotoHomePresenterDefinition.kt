/*
 * Assembles MotoHomePresenter from twenty-eight dependencies taken out of the Koin scope. They are
 * the moto interactors for vehicle lists, regions, ride sync, stop, pause or resume, points,
 * reports, photos, routes, terms, info screens, and fetching and filtering geo JSON. Next come the
 * vehicle commands to reserve, ring, change acceleration mode, update the mech lock and open the
 * trunk. It also takes EnableKitchenUseCase, HowToParkUseCase, promo codes, user updates and
 * details, notifications, both preference helpers and ride analytics.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.helpers.NotificationHelper
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.domain.interactor.EnableKitchenUseCase
import com.telrotra.android.core.domain.interactor.payment.AddPromoCode
import com.telrotra.android.core.domain.interactor.user.UpdateUser
import com.telrotra.android.core.domain.interactor.user.UserDetails
import com.telrotra.android.ride.common.analytics.RideAnalytics
import com.telrotra.android.ride.domain.interactor.moto.AddPointsToRide
import com.telrotra.android.ride.domain.interactor.moto.AddPointsWithSync
import com.telrotra.android.ride.domain.interactor.moto.AvailableMotoList
import com.telrotra.android.ride.domain.interactor.moto.AvailableRegions
import com.telrotra.android.ride.domain.interactor.moto.ChangeAccelerationModeUseCase
import com.telrotra.android.ride.domain.interactor.moto.FilterGeoJson
import com.telrotra.android.ride.domain.interactor.moto.GetGeoJson
import com.telrotra.android.ride.domain.interactor.moto.GetInfoScreens
import com.telrotra.android.ride.domain.interactor.moto.GetTerms
import com.telrotra.android.ride.domain.interactor.moto.GetVehicleRoute
import com.telrotra.android.ride.domain.interactor.moto.OpenTrunkUseCase
import com.telrotra.android.ride.domain.interactor.moto.PauseOrResumeTrip
import com.telrotra.android.ride.domain.interactor.moto.ReportScooter
import com.telrotra.android.ride.domain.interactor.moto.ReserveVehicle
import com.telrotra.android.ride.domain.interactor.moto.RingVehicle
import com.telrotra.android.ride.domain.interactor.moto.StopRide
import com.telrotra.android.ride.domain.interactor.moto.SyncRide
import com.telrotra.android.ride.domain.interactor.moto.UpdateMechLockUseCase
import com.telrotra.android.ride.domain.interactor.moto.UploadScooterPhoto
import com.telrotra.android.ride.presentation.howToPark.useCase.HowToParkUseCase
import com.telrotra.android.ride.presentation.motoHome.MotoHomePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * An object implementing Function2 of Scope and ParametersHolder fits Koin's definition type, so
 * this single object can be registered directly with factory in RidePresentersModule while each
 * invocation still builds a fresh presenter.
 */
internal object MotoHomePresenterDefinition :
    Function2<Scope, ParametersHolder, MotoHomePresenter> {
    /**
     * Arguments are matched by position, so changing MotoHomePresenter's constructor means editing
     * this list in the same order. Each listed type also needs a definition in a loaded Koin
     * module, or get throws when the presenter is requested, which for a factory happens every
     * time a caller asks for one.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MotoHomePresenter =
        MotoHomePresenter(
            scope.get<AvailableMotoList>(),
            scope.get<AvailableRegions>(),
            scope.get<SyncRide>(),
            scope.get<StopRide>(),
            scope.get<PauseOrResumeTrip>(),
            scope.get<AddPointsToRide>(),
            scope.get<AddPointsWithSync>(),
            scope.get<ReportScooter>(),
            scope.get<GetTerms>(),
            scope.get<GetInfoScreens>(),
            scope.get<GetGeoJson>(),
            scope.get<NotificationHelper>(),
            scope.get<PreferencesHelper>(),
            scope.get<RideAnalytics>(),
            scope.get<UpdateUser>(),
            scope.get<UploadScooterPhoto>(),
            scope.get<GetVehicleRoute>(),
            scope.get<ReserveVehicle>(),
            scope.get<RingVehicle>(),
            scope.get<ChangeAccelerationModeUseCase>(),
            scope.get<UserPreferencesHelper>(),
            scope.get<UpdateMechLockUseCase>(),
            scope.get<OpenTrunkUseCase>(),
            scope.get<EnableKitchenUseCase>(),
            scope.get<FilterGeoJson>(),
            scope.get<AddPromoCode>(),
            scope.get<HowToParkUseCase>(),
            scope.get<UserDetails>()
        )
}
