/*
 * Registers presenter definitions in a Koin module so that screens can obtain presenters by
 * injection. The single object is a function from Module to Unit, so it can be handed to anything
 * that accepts that type. Calling it on a module adds one factory definition per presenter. The
 * module has to be run and loaded into Koin before any of these presenters can be resolved.
 */
package com.telrotra.android.ride.common.di.modules

import com.telrotra.android.core.common.paymentDialog.PaymentDialogContract
import com.telrotra.android.core.common.paymentDialog.PaymentDialogPresenter
import com.telrotra.android.core.presentation.payment.AddCardContract
import com.telrotra.android.core.presentation.payment.AddCardPresenter
import com.telrotra.android.core.presentation.payment.PaymentContract
import com.telrotra.android.core.presentation.payment.PaymentMethodsContract
import com.telrotra.android.core.presentation.payment.PaymentMethodsPresenter
import com.telrotra.android.core.presentation.payment.PaymentPresenter
import com.telrotra.android.core.presentation.payment.SummaryPresenter
import com.telrotra.android.core.presentation.payment.WalletPresenter
import com.telrotra.android.core.presentation.registration.CreatePresenter
import com.telrotra.android.core.presentation.registration.EmailPresenter
import com.telrotra.android.core.presentation.registration.LoginPresenter
import com.telrotra.android.core.presentation.registration.PasswordPresenter
import com.telrotra.android.core.presentation.registration.ResetPresenter
import com.telrotra.android.core.presentation.registration.SignUpContract
import com.telrotra.android.core.presentation.registration.SocialSignUpContract
import com.telrotra.android.core.presentation.registration.SocialSignUpPresenter
import com.telrotra.android.core.presentation.registration.VerifyContract
import com.telrotra.android.core.presentation.registration.VerifyPresenter
import com.telrotra.android.core.presentation.settings.LanguagePresenter
import com.telrotra.android.core.presentation.settings.SettingsContract
import com.telrotra.android.core.presentation.settings.SettingsPresenter
import com.telrotra.android.core.presentation.settings.TermsPresenter
import com.telrotra.android.ride.presentation.freeRide.FreeRideContract
import com.telrotra.android.ride.presentation.freeRide.FreeRidePresenter
import com.telrotra.android.ride.presentation.lock.HowToUnlockPresenter
import com.telrotra.android.ride.presentation.motoHome.MotoHomePresenter
import com.telrotra.android.ride.presentation.myTelrotra.MyTelrotraContract
import com.telrotra.android.ride.presentation.myTelrotra.MyTelrotraMapContract
import com.telrotra.android.ride.presentation.myTelrotra.MyTelrotraMapPresenter
import com.telrotra.android.ride.presentation.myTelrotra.MyTelrotraPresenter
import com.telrotra.android.ride.presentation.myTelrotra.MyTelrotraScooterContract
import com.telrotra.android.ride.presentation.myTelrotra.MyTelrotraScooterPresenter
import com.telrotra.android.ride.presentation.report.ReportIssueContract
import com.telrotra.android.ride.presentation.report.ReportIssuePresenter
import com.telrotra.android.ride.presentation.scoters.ScooterServicePresenter
import com.telrotra.android.ride.presentation.verifyParking.VerifyParkingContract
import com.telrotra.android.ride.presentation.verifyParking.VerifyParkingPresenter

import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * An object rather than a class, so the one stateless instance can be passed by reference as the
 * module-filling function.
 */
internal object RidePresentersModuleInit : (Module) -> Unit {
  /**
   * Only adds definitions and returns nothing. Calling it twice on the same module declares every
   * definition again.
   */
  override operator fun invoke(module: Module) {
    // apply makes the module the receiver, so each factory call below adds to the module that was
    // passed in.
    module.apply {

        // Koin's factory creates a new presenter on every request, so no two screens share
        // presenter state. Here bind adds TermsPresenter as an extra type to look the definition
        // up by.
        factory(definition = TermsPresenterFactory) bind TermsPresenter::class
        // With no bind, this presenter can be looked up only by the type its definition returns.
        factory(definition = LanguagePresenterFactory)
        // bind makes a request for the contract interface, PaymentContract.WalletPresenter, return
        // an instance built by this same definition, so callers can depend on the interface alone.
        factory(definition = WalletPresenterFactory) bind PaymentContract.WalletPresenter::class
        factory(definition = EmailPresenterFactory) bind SignUpContract.EmailPresenter::class
        // Like the language presenter, this has no bind and resolves only by its definition's own
        // return type.
        factory(definition = ResetPresenterFactory)
        factory(definition = MyTelrotraMapPresenterFactory) bind MyTelrotraMapContract.Presenter::class
        factory(definition = VerifyPresenterFactory) bind VerifyContract.VerifyPresenter::class

        // Each definition is invoked only when something asks for it, so the order of these lines
        // does not change what gets resolved.
        factory(definition = MyTelrotraPresenterFactory) bind MyTelrotraContract.Presenter::class

        factory(definition = CreatePresenterFactory) bind VerifyContract.CreatePresenter::class
        factory(definition = SettingsPresenterFactory) bind SettingsContract.Presenter::class
        factory(definition = PaymentDialogPresenterFactory) bind PaymentDialogContract.Presenter::class
        factory(definition = PaymentPresenterFactory) bind PaymentContract.Presenter::class
        factory(definition = SocialSignUpPresenterFactory) bind SocialSignUpContract.Presenter::class
        factory(definition = SummaryPresenterFactory) bind PaymentContract.SummaryPresenter::class
        factory(definition = MyTelrotraScooterPresenterFactory) bind MyTelrotraScooterContract.Presenter::class
        // No contract type is bound by more than one definition here, so each interface lookup has
        // exactly one definition to build from.
        factory(definition = VerifyParkingPresenterFactory) bind VerifyParkingContract.Presenter::class

    }
  }
}
