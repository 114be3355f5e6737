/*
 * Collects the ride presenters into one Koin module: nine are registered through the definition
 * objects beside this file and the rest through RidePresentersModuleInit, and
 * getRidePresentersModule exposes the result.
 */
package com.telrotra.android.ride.common.di.modules

import org.koin.dsl.module

/**
 * Built once, when this file's top-level property is initialised, so every call to
 * getRidePresentersModule returns the same Module instance.
 */
private val ridePresentersModule = module {
    // With factory, Koin runs the definition on each get, so screens never share a presenter
    // instance through this module.
    factory<com.telrotra.android.ride.presentation.report.ReportIssuePresenter>(definition = ReportIssuePresenterDefinition)
    factory<com.telrotra.android.core.presentation.payment.PaymentMethodsPresenter>(definition = PaymentMethodsPresenterDefinition)
    factory<com.telrotra.android.core.presentation.registration.PasswordPresenter>(definition = PasswordPresenterDefinition)
    factory<com.telrotra.android.core.presentation.payment.AddCardPresenter>(definition = AddCardPresenterDefinition)
    factory<com.telrotra.android.ride.presentation.freeRide.FreeRidePresenter>(definition = FreeRidePresenterDefinition)
    factory<com.telrotra.android.ride.presentation.lock.HowToUnlockPresenter>(definition = HowToUnlockPresenterDefinition)
    factory<com.telrotra.android.core.presentation.registration.LoginPresenter>(definition = LoginPresenterDefinition)
    factory<com.telrotra.android.ride.presentation.scoters.ScooterServicePresenter>(definition = ScooterServicePresenterDefinition)
    factory<com.telrotra.android.ride.presentation.motoHome.MotoHomePresenter>(definition = MotoHomePresenterDefinition)
    // The presenters that have no definition above
    RidePresentersModuleInit(this)
}


/**
 * This module is responsible for all the presenters for
 * the ride project.
 */
fun getRidePresentersModule() = ridePresentersModule
