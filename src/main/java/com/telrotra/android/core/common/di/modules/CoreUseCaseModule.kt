/*
 * Registers use-case definitions in a Koin module so that other code can get payment, wallet,
 * location-simulation and account use cases by type. Each factory value supplies the definition
 * lambda. Koin infers the registered type from what that lambda returns, and it runs the lambda
 * only when something asks for that type. None of the factory names is imported, so they resolve
 * from this same package. The module has effect only once it is passed to Koin at startup,
 * together with the modules that provide the dependencies these definitions pull in.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.domain.interactor.payment.AddCreditCard
import com.telrotra.android.core.domain.interactor.payment.AddPaymentTypeCreditCard
import com.telrotra.android.core.domain.interactor.payment.AddPromoCode
import com.telrotra.android.core.domain.interactor.payment.BuyPackage
import com.telrotra.android.core.domain.interactor.payment.BuyPackageWithAli
import com.telrotra.android.core.domain.interactor.payment.BuyPackageWithPayPal
import com.telrotra.android.core.domain.interactor.payment.BuyPackageWithTinaba
import com.telrotra.android.core.domain.interactor.payment.BuyProductUseCase
import com.telrotra.android.core.domain.interactor.payment.GetCodesUseCase
import com.telrotra.android.core.domain.interactor.payment.GetPackages
import com.telrotra.android.core.domain.interactor.payment.PayCardDept
import com.telrotra.android.core.domain.interactor.payment.PayKitchenOrderUseCase
import com.telrotra.android.core.domain.interactor.payment.PayPauseTimeSkip
import com.telrotra.android.core.domain.interactor.payment.PreRideUseCase
import com.telrotra.android.core.domain.interactor.payment.RemovePaymentTypeCreditCard
import com.telrotra.android.core.domain.interactor.payment.SetPrimaryPaymentType
import com.telrotra.android.core.domain.interactor.payment.SetupPaymentTypeUseCase
import com.telrotra.android.core.domain.interactor.payment.WaitFofVerificationUseCase
import com.telrotra.android.core.domain.usecase.GetLocationSimulationEnabled
import com.telrotra.android.core.domain.usecase.GetSimulatedPointUseCase
import com.telrotra.android.core.domain.usecase.GetUserSubscriptionDetailsUseCase
import com.telrotra.android.core.domain.usecase.SaveLocationSimulationEnabled
import com.telrotra.android.core.domain.usecase.SaveSimulatedPointUseCase
import com.telrotra.android.core.presentation.payment.AddPromoCodePresenter
import com.telrotra.android.core.presentation.phoneNumber.usecase.UpdateUserPhoneUseCase
import com.telrotra.android.core.presentation.wallet.useCases.CreateGroupAccountUseCase
import com.telrotra.android.core.presentation.wallet.useCases.GetFlagsUseCase
import com.telrotra.android.core.presentation.wallet.useCases.GetGroupAccountConfigUseCase
import com.telrotra.android.core.presentation.wallet.useCases.GetGroupAccountInvitationLink
import com.telrotra.android.core.presentation.wallet.useCases.GetPackagesUseCase
import com.telrotra.android.core.presentation.wallet.useCases.GetTopUpConfigUseCase
import com.telrotra.android.core.presentation.wallet.useCases.GetUserCreditCardItemsUseCase
import com.telrotra.android.core.presentation.wallet.useCases.GetWalletDataUseCase
import com.telrotra.android.core.presentation.wallet.useCases.JoinGroupAccountUseCase
import com.telrotra.android.core.presentation.wallet.useCases.RemovePaymentMethodUseCase
import com.telrotra.android.core.presentation.wallet.useCases.RemoveUserDebtUseCase
import com.telrotra.android.core.presentation.wallet.useCases.RemoveUserFromGroupAccountUseCase
import com.telrotra.android.core.presentation.wallet.useCases.SetPrimaryPaymentMethodUseCase
import com.telrotra.android.core.presentation.wallet.useCases.UpdateGroupAccountUseCase
import com.telrotra.android.core.presentation.wallet.useCases.UpdateUserDataUseCase
import com.telrotra.android.core.presentation.wallet.useCases.UpdateUserTopUpUseCase

import org.koin.dsl.module

/**
 * The module builder only records definitions when this top-level val is first initialized. No use
 * case is constructed at that point, so a missing dependency shows up as a resolution failure at
 * the first injection site, not here.
 */
val coreUseCaseModule = module {
    // Each factory object takes the use case's dependencies from the Koin graph.
    factory(definition = RemovePaymentTypeCreditCardFactory)
    factory(definition = WaitFofVerificationUseCaseFactory)
    factory(definition = addPaymentTypeCreditCardFactory)
    factory(definition = SetupPaymentTypeUseCaseFactory)
    factory(definition = PayKitchenOrderUseCaseFactory)
    factory(definition = SetPrimaryPaymentTypeFactory)
    factory(definition = BuyPackageWithTinabaFactory)
    factory(definition = BuyPackageWithPayPalFactory)
    factory(definition = BuyPackageWithAliFactory)
    factory(definition = BuyProductUseCaseFactory)
    factory(definition = PayPauseTimeSkipFactory)
    // This presenter definition is also a factory, so two screens that request it each get their
    // own instance rather than a shared one.
    factory(definition = AddPromoCodePresenterFactory)
    factory(definition = PreRideUseCaseFactory)
    factory(definition = AddCreditCardFactory)
    factory(definition = AddPromoCodeFactory)
    factory(definition = PayCardDeptFactory)
    factory(definition = GetPackagesFactory)
    factory(definition = BuyPackageFactory)

    // Most of the factory references in this group start lowercase. The definition parameter
    // accepts any value of the matching function type, so an object and a val are registered the
    // same way.
    factory(definition = CreateGroupAccountUseCaseFactory)
    factory(definition = GetFlagsUseCaseFactory)
    factory(definition = getGroupAccountConfigUseCaseFactory)
    factory(definition = getGroupAccountInvitationLinkFactory)
    factory(definition = getPackagesUseCaseFactory)
    factory(definition = getTopUpConfigUseCaseFactory)
    factory(definition = getUserCreditCardItemsUseCaseFactory)
    factory(definition = getWalletDataUseCaseFactory)
    factory(definition = joinGroupAccountUseCaseFactory)
    factory(definition = removePaymentMethodUseCaseFactory)
    factory(definition = removeUserDebtUseCaseFactory)
    factory(definition = removeUserFromGroupAccountUseCaseFactory)
    factory(definition = setPrimaryPaymentMethodUseCaseFactory)
    factory(definition = updateGroupAccountUseCaseFactory)
    factory(definition = updateUserDataUseCaseFactory)
    factory(definition = updateUserTopUpUseCaseFactory)

    // These last definitions follow the same per-request pattern. A new use case needs its factory
    // value in this package plus one line here, because a type with no definition cannot be
    // injected.
    factory(definition = SaveSimulatedPointUseCaseFactory)
    factory(definition = GetSimulatedPointUseCaseFactory)
    factory(definition = GetLocationSimulationEnabledFactory)
    factory(definition = SaveLocationSimulationEnabledFactory)
    factory(definition = GetUserSubscriptionDetailsUseCaseFactory)
    factory(definition = GetCodesUseCaseFactory)
    factory(definition = UpdateUserPhoneUseCaseFactory)
}
