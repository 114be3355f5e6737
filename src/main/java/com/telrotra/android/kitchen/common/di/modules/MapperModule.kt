/*
 * Registers the app's data mappers with Koin so other classes can obtain them by type. Every entry
 * is a factory, so each injection builds a new mapper and no instance is shared between consumers.
 * Mappers that need Android resources get the Application from androidApplication(). Their other
 * arguments come from get(), which Koin resolves from each constructor parameter's declared type.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.core.data.mappers.SubscriptionProductMapper
import com.telrotra.android.core.data.mappers.user.UserToWalletDataMapper
import com.telrotra.android.kitchen.data.mappers.ReorderMapper
import com.telrotra.android.kitchen.data.mappers.address.AddressFromMapBoxMapper
import com.telrotra.android.kitchen.data.mappers.address.local.AddressFromLocalMapper
import com.telrotra.android.kitchen.data.mappers.address.local.AddressRemoteToLocal
import com.telrotra.android.kitchen.data.mappers.address.remote.AddressFromRemoteMapper
import com.telrotra.android.kitchen.data.mappers.address.remote.AddressToRemoteMapper
import com.telrotra.android.kitchen.data.mappers.cart.CartItemToDishOrderMapper
import com.telrotra.android.kitchen.data.mappers.cart.CartMapper
import com.telrotra.android.kitchen.data.mappers.cart.FoodToUpdateDishDataMapper
import com.telrotra.android.kitchen.data.mappers.cart.VoucherMapper
import com.telrotra.android.kitchen.data.mappers.dish.DishItemMapper
import com.telrotra.android.kitchen.data.mappers.dish.DishMapper
import com.telrotra.android.kitchen.data.mappers.dish.DishToDishPostMapper
import com.telrotra.android.kitchen.data.mappers.dish.FoodToDishMapper
import com.telrotra.android.kitchen.data.mappers.feed.KitchenInfoMapper
import com.telrotra.android.kitchen.data.mappers.feed.KitchenMapper
import com.telrotra.android.kitchen.data.mappers.feed.KitchenMemberMapper
import com.telrotra.android.kitchen.data.mappers.feed.OrderStatusMapper
import com.telrotra.android.kitchen.data.mappers.feed.ShortcutMapper
import com.telrotra.android.kitchen.data.mappers.feed.TagMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Declaring these bindings does not resolve them. A get() whose type no loaded module binds fails
 * only when that mapper is first requested, so the order of entries here does not matter.
 */
val mapperModule = module {

    //Addresses
    factory { AddressFromLocalMapper() }

    factory { AddressRemoteToLocal() }

    factory { AddressFromRemoteMapper() }

    factory { AddressToRemoteMapper() }

    factory { AddressFromMapBoxMapper() }

    //Cart
    factory { CartMapper(androidApplication(), get(), get(), get(), get(), get()) }
    // androidApplication() throws unless an Android context was supplied when Koin was started,
    // and this holds for every mapper that takes the Application.
    factory { DishItemMapper(androidApplication()) }
    factory { DishMapper(get()) }
    factory { FoodToDishMapper(get(), get()) }
    // Each of the five get() calls resolves the type of the constructor parameter in that
    // position, so each of those types needs a binding in a loaded module.
    factory { KitchenMapper(androidApplication(), get(), get(), get(), get(), get()) }
    factory { OrderStatusMapper(androidApplication(), get(), get()) }
    factory { ReorderMapper(androidApplication()) }
    factory { DishToDishPostMapper() }
    factory { KitchenMemberMapper() }
    factory { KitchenInfoMapper() }
    factory { TagMapper() }
    factory { ShortcutMapper() }

    factory { CartItemToDishOrderMapper() }
    factory { FoodToUpdateDishDataMapper() }
    factory { VoucherMapper(androidApplication()) }

    factory {
        UserToWalletDataMapper(
            androidApplication(),
            get(),
            get()
        )
    }

    // It takes no arguments, so requesting it never depends on other bindings.
    factory { SubscriptionProductMapper() }


}
