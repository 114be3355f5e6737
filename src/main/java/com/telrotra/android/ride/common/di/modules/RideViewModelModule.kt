/*
 * Tells Koin how to build eight view models for the ride screens. Each one gets its use cases or
 * mapper from bindings in other loaded modules. Every entry is a factory, so each injection
 * creates a new view model instead of sharing one. Dependencies are looked up only when a view
 * model is requested, so a missing binding fails at that point, not when the module loads.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.domain.interactor.user.GetLocalUserInfoUseCase
import com.telrotra.android.core.domain.interactor.user.GetNewSubscriptionsUseCase
import com.telrotra.android.core.domain.interactor.user.GetUserInfoUseCase
import com.telrotra.android.core.domain.usecase.GetUserSubscriptionDetailsUseCase
import com.telrotra.android.core.presentation.PostSurveyUseCase
import com.telrotra.android.core.presentation.subscription.SubscribeViewModel
import com.telrotra.android.core.presentation.subscription.SubscriptionServiceViewModel
import com.telrotra.android.core.presentation.wallet.useCases.GetFlagsUseCase
import com.telrotra.android.ride.domain.interactor.moto.PostRideReviewUseCase
import com.telrotra.android.ride.domain.interactor.moto.UploadHelmetPictureUseCase
import com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel
import com.telrotra.android.ride.presentation.fines.FinesViewModel
import com.telrotra.android.ride.presentation.howToPark.HowToParkViewModel
import com.telrotra.android.ride.presentation.howToPark.data.HowToParkMapper
import com.telrotra.android.ride.presentation.howToPark.useCase.UpdateMechanicalLockUseCase
import com.telrotra.android.ride.presentation.motoProcessing.MotoProcessingViewModel
import com.telrotra.android.ride.presentation.quiz.QuizViewModel
import com.telrotra.android.ride.presentation.rideRating.RideReviewViewModel
import org.koin.dsl.module

/**
 * These definitions can be found only after this module is passed to Koin at startup or through
 * loadKoinModules.
 */
val rideViewModelModule = module {
    // QuizViewModel also asks for PostSurveyUseCase, so changing that binding affects both.
    factory { DrunkViewModel(get<PostSurveyUseCase>()) }
    factory { HowToParkViewModel(get<HowToParkMapper>(), get<UpdateMechanicalLockUseCase>()) }
    factory { MotoProcessingViewModel(get<UploadHelmetPictureUseCase>()) }
    // This view model and SubscribeViewModel come from core packages, so the user and subscription
    // use cases they need must be bound in a module loaded with this one.
    factory { SubscriptionServiceViewModel(get<GetUserInfoUseCase>(), get<GetLocalUserInfoUseCase>()) }
    factory { QuizViewModel(get<PostSurveyUseCase>()) }
    factory { RideReviewViewModel(get<PostRideReviewUseCase>()) }
    factory { FinesViewModel(get<GetFlagsUseCase>()) }
    factory { SubscribeViewModel(get<GetNewSubscriptionsUseCase>(), get<GetUserSubscriptionDetailsUseCase>()) }
}
