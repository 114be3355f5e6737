package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.domain.interactor.EnableKitchenUseCase
import com.telrotra.android.core.domain.interactor.SortLanguageUseCase
import com.telrotra.android.core.domain.interactor.UpdateTerms
import com.telrotra.android.core.domain.interactor.ixsafen.GetIxsafenTokenUseCase
import com.telrotra.android.core.domain.interactor.ixsafen.IxsafenCheckUseCase
import com.telrotra.android.core.domain.interactor.user.CancelSubscription
import com.telrotra.android.core.domain.interactor.user.CheckUser
import com.telrotra.android.core.domain.interactor.user.CreateUser
import com.telrotra.android.core.domain.interactor.user.DeleteUser
import com.telrotra.android.core.domain.interactor.user.GetConfig
import com.telrotra.android.core.domain.interactor.user.GetLocalUserInfoUseCase
import com.telrotra.android.core.domain.interactor.user.GetNewSubscriptionsUseCase
import com.telrotra.android.core.domain.interactor.user.GetUserInfoUseCase
import com.telrotra.android.core.domain.interactor.user.LoginUser
import com.telrotra.android.core.domain.interactor.user.LoginUserFacebook
import com.telrotra.android.core.domain.interactor.user.LoginUserWithFirebaseAuth
import com.telrotra.android.core.domain.interactor.user.ResendPhoneCode
import com.telrotra.android.core.domain.interactor.user.ResendPhoneNumber
import com.telrotra.android.core.domain.interactor.user.ResetPassword
import com.telrotra.android.core.domain.interactor.user.UpdateUser
import com.telrotra.android.core.domain.interactor.user.UploadUserPhoto
import com.telrotra.android.core.domain.interactor.user.UserDetails
import com.telrotra.android.core.domain.interactor.user.UserReferralCode
import com.telrotra.android.core.domain.interactor.user.VerifyPhone
import com.telrotra.android.core.domain.interactor.user.VerifyPhoneNumber
import com.telrotra.android.core.presentation.PostSurveyUseCase
import com.telrotra.android.ride.domain.interactor.moto.AddPointsToRide
import com.telrotra.android.ride.domain.interactor.moto.AddPointsWithSync
import com.telrotra.android.ride.domain.interactor.moto.AvailableMotoList
import com.telrotra.android.ride.domain.interactor.moto.AvailableRegions
import com.telrotra.android.ride.domain.interactor.moto.ChangeAccelerationModeUseCase
import com.telrotra.android.ride.domain.interactor.moto.FilterGeoJson
import com.telrotra.android.ride.domain.interactor.moto.GetGeoJson
import com.telrotra.android.ride.domain.interactor.moto.GetInfoScreens
import com.telrotra.android.ride.domain.interactor.moto.GetLocationAddress
import com.telrotra.android.ride.domain.interactor.moto.GetParkingStatus
import com.telrotra.android.ride.domain.interactor.moto.GetTerms
import com.telrotra.android.ride.domain.interactor.moto.GetVehicleRoute
import com.telrotra.android.ride.domain.interactor.moto.OpenOrder
import com.telrotra.android.ride.domain.interactor.moto.OpenTrunkUseCase
import com.telrotra.android.ride.domain.interactor.moto.PastOrders
import com.telrotra.android.ride.domain.interactor.moto.PastTripsList
import com.telrotra.android.ride.domain.interactor.moto.PauseOrResumeTrip
import com.telrotra.android.ride.domain.interactor.moto.PostRideReviewUseCase
import com.telrotra.android.ride.domain.interactor.moto.ReportScooter
import com.telrotra.android.ride.domain.interactor.moto.ReserveVehicle
import com.telrotra.android.ride.domain.interactor.moto.RingVehicle
import com.telrotra.android.ride.domain.interactor.moto.StartRide
import com.telrotra.android.ride.domain.interactor.moto.StopRide
import com.telrotra.android.ride.domain.interactor.moto.SyncRide
import com.telrotra.android.ride.domain.interactor.moto.UpdateMechLockUseCase
import com.telrotra.android.ride.domain.interactor.moto.UploadHelmetPictureUseCase
import com.telrotra.android.ride.domain.interactor.moto.UploadScooterPhoto
import com.telrotra.android.ride.domain.interactor.myTelrotra.BeepMyTelrotra
import com.telrotra.android.ride.domain.interactor.myTelrotra.LockMyTelrotra
import com.telrotra.android.ride.domain.interactor.myTelrotra.PairMyTelrotra
import com.telrotra.android.ride.domain.interactor.myTelrotra.UnlockMyTelrotra
import com.telrotra.android.ride.presentation.howToPark.useCase.HowToParkUseCase
import com.telrotra.android.ride.presentation.howToPark.useCase.UpdateMechanicalLockUseCase

import org.koin.dsl.module

/**
 * Koin resolves each get() from the constructor parameter's type only when an instance is
 * requested, not at compile time. A constructor whose dependency has no binding in a loaded module
 * therefore compiles but fails at runtime. Declaration order inside the block does not matter.
 */
val rideUseCaseModule = module {

    // Every binding is a factory, so each injection builds a new use case and no state is shared
    // between callers. Switching one to single would make all injection sites share one instance.
    factory { GetInfoScreens(get()) }
    factory { SortLanguageUseCase(get(), get(), get()) }
    factory { ChangeAccelerationModeUseCase(get(), get()) }
    factory { AvailableMotoList(get()) }
    factory { PauseOrResumeTrip(get()) }
    factory { UpdateMechLockUseCase(get(), get()) }
    factory { GetIxsafenTokenUseCase(get(), get()) }
    // This type and UpdateMechLockUseCase are separate classes from different packages, so each
    // needs its own binding. Removing one breaks only the screens that inject that class.
    factory { UpdateMechanicalLockUseCase(get(), get()) }
    factory { HowToParkUseCase(get(), get()) }
    factory { EnableKitchenUseCase(get(), get()) }
    factory { IxsafenCheckUseCase(get(), get()) }
    factory { UploadScooterPhoto(get()) }
    factory { GetLocationAddress(get(), get()) }
    factory { GetGeoJson(get()) }
    factory { AddPointsWithSync(get()) }
    factory { AvailableRegions(get()) }
    // The number of get() calls must match the constructor's parameter count. Each call is typed
    // by the parameter it fills, so adding a dependency means adding a get() and a binding for its
    // type.
    factory { OpenTrunkUseCase(get(), get(), get(), get()) }
    factory { GetVehicleRoute(get(), get()) }

    factory { AddPointsToRide(get()) }
    factory { ReserveVehicle(get()) }
    factory { UnlockMyTelrotra(get()) }
    factory { ReportScooter(get()) }
    factory { PastTripsList(get()) }
    factory { BeepMyTelrotra(get()) }
    factory { UploadHelmetPictureUseCase(get()) }
    factory { PairMyTelrotra(get()) }
    factory { LockMyTelrotra(get()) }
    factory { UpdateTerms(get()) }
    factory { RingVehicle(get()) }
    factory { PastOrders(get()) }
    factory { StartRide(get()) }
    factory { OpenOrder(get()) }
    factory { SyncRide(get()) }
    factory { GetTerms(get()) }
    factory { PostRideReviewUseCase(get(), get()) }
    factory { StopRide(get()) }
    factory { GetParkingStatus(get()) }
    factory { FilterGeoJson(get()) }
    factory { GetNewSubscriptionsUseCase(get()) }

    // The user use cases below come from the core module but are registered here. Their second
    // dependency must also resolve from the graph wherever this module is loaded.
    factory { LoginUserWithFirebaseAuth(get(), get()) }
    factory { GetConfig(get()) }
    factory { UploadUserPhoto(get(), get()) }
    factory { CancelSubscription(get(), get()) }
    factory { LoginUserFacebook(get(), get()) }
    factory { VerifyPhoneNumber(get(), get()) }
    factory { ResendPhoneNumber(get(), get()) }
    factory { UserReferralCode(get(), get()) }
    factory { ResendPhoneCode(get(), get()) }
    factory { ResetPassword(get(), get()) }
    factory { VerifyPhone(get(), get()) }
    factory { UserDetails(get(), get()) }
    factory { CreateUser(get(), get()) }
    factory { DeleteUser(get(), get()) }
    factory { UpdateUser(get(), get()) }
    factory { LoginUser(get(), get()) }
    factory { CheckUser(get(), get()) }
    factory { GetUserInfoUseCase(get(), get()) }
    factory { GetLocalUserInfoUseCase(get()) }

    // This class lives in a presentation package, but it is still injected by type like the domain
    // use cases above.
    factory { PostSurveyUseCase(get(), get()) }
}
