/*
 * Registers the app's domain use cases in a Koin module so that screens and view models can have
 * them injected. Every entry is a factory, so Koin builds a new instance on each injection instead
 * of keeping a singleton. Each get() resolves one constructor argument by type from the Koin
 * graph, so this module resolves only when loaded alongside the modules that provide those
 * dependencies.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.kitchen.domain.usecase.address.DeleteAddressUseCase
import com.telrotra.android.kitchen.domain.usecase.address.GetAddressFromLocationUseCase
import com.telrotra.android.kitchen.domain.usecase.address.UpdateAddressesAndKitchenUseCase
import com.telrotra.android.kitchen.domain.usecase.cart.GetUpdayUrlUseCase
import com.telrotra.android.kitchen.domain.usecase.cart.RemoveDishUseCase
import com.telrotra.android.kitchen.domain.usecase.cart.UpdateOrderUseCase
import com.telrotra.android.kitchen.domain.usecase.dish.GetDishUseCase
import com.telrotra.android.kitchen.domain.usecase.dish.GetKitchenStatusForDishUseCase
import com.telrotra.android.kitchen.domain.usecase.dish.MapFoodToDishUseCase
import com.telrotra.android.kitchen.domain.usecase.dish.PostDishUseCase
import com.telrotra.android.kitchen.domain.usecase.earlyAccess.AddOnWaitListUseCase
import com.telrotra.android.kitchen.domain.usecase.earlyAccess.SubmitAccessCodeUseCase
import com.telrotra.android.kitchen.domain.usecase.earlyAccess.SubmitZipCodeUseCase
import com.telrotra.android.kitchen.domain.usecase.feed.GetKitchenUseCase
import com.telrotra.android.kitchen.domain.usecase.feed.UpdateKitchenUseCase
import org.koin.dsl.module

/**
 * The module is a top-level val, so it is built once and the same definition set is reused
 * wherever it is passed to Koin.
 */
val useCaseModule =
    module {
        /** Early Access use cases */
        factory { SubmitZipCodeUseCase(get(), get()) }
        factory { SubmitAccessCodeUseCase(get()) }
        factory { AddOnWaitListUseCase(get()) }

        /** Feed use cases */
        factory { GetKitchenUseCase(get()) }
        factory { UpdateKitchenUseCase(get()) }

        /** Address use cases */
        factory { GetAddressFromLocationUseCase(get()) }
        factory { UpdateAddressesAndKitchenUseCase(get(), get()) }
        factory { DeleteAddressUseCase(get(), get()) }

        /** Dish use cases */
        factory { GetDishUseCase(get()) }
        factory { PostDishUseCase(get()) }
        factory { MapFoodToDishUseCase(get()) }
        factory { GetKitchenStatusForDishUseCase(get(), get()) }

        /** Cart use cases */
        factory { UpdateOrderUseCase(get()) }
        factory { RemoveDishUseCase(get()) }
        factory { GetUpdayUrlUseCase(get()) }

        /** Use cases built by their factory objects */
        factory(definition = RateOrderUseCaseFactory)
        factory(definition = GetKitchenInfoUseCaseFactory)
        factory(definition = GetDeliveryAddressUseCaseFactory)
        factory(definition = GetUserAddressUseCaseFactory)
        factory(definition = GetSavedKitchenAddressesUseCaseFactory)
        factory(definition = GetAddressFromQueryUseCaseFactory)
        factory(definition = GetDropOffStationsUseCaseFactory)
        factory(definition = GetSearchedAddressUseCaseFactory)
        factory(definition = GetInitAddressesUseCaseFactory)
        factory(definition = SaveAddressAndUpdateKitchenUseCaseFactory)
        factory(definition = SaveSelectedAddressUseCaseFactory)
        factory(definition = CancelOrderUseCaseFactory)
        factory(definition = GetCartUseCaseFactory)
        factory(definition = CancelMealVoucherUseCaseFactory)
        factory(definition = UpdateCartItemUseCaseFactory)
        factory(definition = PostVoucherUseCaseFactory)
    }
