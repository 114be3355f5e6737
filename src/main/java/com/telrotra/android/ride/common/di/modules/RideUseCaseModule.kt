/*
 * Registers the ride feature's use cases, plus user-account and survey use cases from the core
 * package, with Koin so that screens and view models can receive them by type. Each definition
 * builds its use case on request and resolves its constructor arguments with get() from whatever
 * modules are loaded with this one. Definitions only run at injection time. A constructor whose
 * dependency has no binding therefore compiles and loads without error, but it throws when that
 * use case is first requested. The module has no effect until it is passed to startKoin or
 * loadKoinModules.
 */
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

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * As a top-level val, the module is built once when the file is first accessed. Building it only
 * records the definitions and creates no use cases.
 */
val rideUseCaseModule = module {

    // Every binding is a factory, so each injection builds a new use case and no state is shared
    // between callers. Switching one to single would make all injection sites share one instance.
    // androidApplication() throws unless the Android context was registered when Koin was started.
    factory<GetInfoScreens> { GetInfoScreens(androidApplication(),get(),get(),get()) }
    // Each get() is resolved by the type Kotlin infers for that constructor parameter, so the
    // number of get() calls must match the constructor exactly. Here two resolved arguments follow
    // the application context.
    factory<SortLanguageUseCase> { SortLanguageUseCase(androidApplication(),get(),get()) }
    // Without a type argument, the binding is keyed by the constructor's return type. This gives
    // the same key as the explicit factory<T> form used on the neighbouring lines.
    factory { ChangeAccelerationModeUseCase(get(), get(), get()) }
    // The named argument is needed because factory's first parameter is the qualifier. Skipping it
    // leaves the qualifier null, so the binding is keyed by the definition's result type alone.
    // The value passed must be a Koin definition: a function on Scope that takes the parameters
    // holder and returns the use case.
    factory(definition = AvailableMotoListFactory)
    factory(definition = PauseOrResumeTripFactory)
    factory(definition = UpdateMechLockUseCaseFactory)
    factory(definition = GetIxsafenTokenUseCaseFactory)
    // This binding is separate from UpdateMechLockUseCase two lines above. The two are distinct
    // types, so neither binding replaces the other.
    factory { UpdateMechanicalLockUseCase(get(), get()) }
    factory(definition = HowToParkUseCaseFactory)
    factory<EnableKitchenUseCase> { EnableKitchenUseCase(get(),get(),get()) }
    factory<IxsafenCheckUseCase> { IxsafenCheckUseCase(get(),get(),get()) }
    factory<UploadScooterPhoto> { UploadScooterPhoto(get(),get(),get()) }
    factory<GetLocationAddress> { GetLocationAddress(get(),get(),get()) }
    // Requesting GetGeoJson performs four nested lookups, one per constructor parameter. If any
    // argument is itself a factory binding, that argument is also built fresh, so a single request
    // can create several new objects.
    factory<GetGeoJson> { GetGeoJson(get(),get(),get(),get()) }
    factory<AddPointsWithSync> { AddPointsWithSync(get(),get(),get()) }
    factory<AvailableRegions> { AvailableRegions(get(),get(),get()) }
    factory<OpenTrunkUseCase> { OpenTrunkUseCase(get(),get(),get()) }
    factory<GetVehicleRoute> { GetVehicleRoute(get(),get(),get()) }

    factory<AddPointsToRide> { AddPointsToRide(get(),get(),get()) }
    factory { ReserveVehicle(get(), get(), get()) }
    factory { UnlockMyTelrotra(get(), get(), get()) }
    factory { ReportScooter(get(), get(), get()) }
    factory { PastTripsList(get(), get(), get()) }
    factory { BeepMyTelrotra(get(), get(), get()) }
    // This use case takes a single dependency, unlike the three-argument use cases around it, so
    // only one binding must be resolvable for it.
    factory { UploadHelmetPictureUseCase(get()) }
    factory { PairMyTelrotra(get(), get(), get()) }
    factory { LockMyTelrotra(get(), get(), get()) }
    factory { UpdateTerms(get(), get(), get()) }
    factory { RingVehicle(get(), get(), get()) }
    factory { PastOrders(get(), get(), get()) }
    factory { StartRide(get(), get(), get()) }
    // A definition passed by value behaves the same at injection time as an inline lambda. The
    // choice changes only where the construction code lives.
    factory(definition = OpenOrderFactory)
    factory(definition = SyncRideFactory)
    factory(definition = GetTermsFactory)
    factory { PostRideReviewUseCase(get(), get()) }
    factory(definition = StopRideFactory)
    factory(definition = GetParkingStatusFactory)
    factory(definition = FilterGeoJsonFactory)
    factory(definition = GetNewSubscriptionsUseCaseFactory)

    // From here the bindings are user-account interactors from the core domain package. Because
    // they are registered in this ride module, they become injectable wherever this module is
    // loaded.
    factory(definition = LoginUserWithFirebaseAuthFactory)
    factory(definition = GetConfigFactory)
    factory(definition = UploadUserPhotoFactory)
    factory(definition = CancelSubscriptionFactory)
    factory(definition = LoginUserFacebookFactory)
    factory(definition = VerifyPhoneNumberFactory)
    factory(definition = ResendPhoneNumberFactory)
    factory(definition = UserReferralCodeFactory)
    factory(definition = ResendPhoneCodeFactory)
    factory(definition = ResetPasswordFactory)
    factory(definition = VerifyPhoneFactory)
    factory(definition = UserDetailsFactory)
    factory(definition = CreateUserFactory)
    factory(definition = DeleteUserFactory)
    factory(definition = UpdateUserFactory)
    factory(definition = LoginUserFactory)
    factory(definition = CheckUserFactory)
    factory(definition = GetUserInfoUseCaseFactory)
    // This use case is bound inline with one dependency, while the other user interactors in this
    // block are bound through definition values.
    factory { GetLocalUserInfoUseCase(get()) }

    // PostSurveyUseCase comes from the core presentation package rather than an interactor
    // package, yet it is bound the same way as the use cases above it.
    factory(definition = PostSurveyUseCaseFactory)
}
