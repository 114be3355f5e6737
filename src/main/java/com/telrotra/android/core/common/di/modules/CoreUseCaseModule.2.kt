package com.telrotra.android.core.common.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every entry is a factory, so each injection gets a fresh instance and nothing is shared or
 * cached between callers.
 */
val coreUseCaseModule: Module = module {
  factory(definition = RemovePaymentTypeCreditCardFactory)
  factory(definition = WaitFofVerificationUseCaseFactory)
  factory(definition = BuyProductUseCaseFactory)
  factory(definition = PayPauseTimeSkipFactory)
  factory(definition = AddPromoCodePresenterFactory)
  factory(definition = PreRideUseCaseFactory)
  factory(definition = AddCreditCardFactory)
  factory(definition = AddPromoCodeFactory)
  factory(definition = PayCardDeptFactory)
  factory(definition = GetPackagesFactory)
  factory(definition = BuyPackageFactory)
  factory(definition = CreateGroupAccountUseCaseFactory)
  factory(definition = GetFlagsUseCaseFactory)
}
