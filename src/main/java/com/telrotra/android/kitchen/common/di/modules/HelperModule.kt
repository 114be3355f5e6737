/*
 * Registers kitchen helpers with Koin, bound to the abstractions callers ask for. Most are
 * factories, built fresh on each request; analytics is a single, so every consumer shares one
 * instance.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.core.common.helpers.kitchen.RideDeliveryHelper
import com.telrotra.android.kitchen.common.helpers.DeliveryHelper
import com.telrotra.android.kitchen.common.helpers.KitchenAnalytics
import com.telrotra.android.kitchen.common.helpers.KitchenAnalyticsHelper
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryHelper
import com.telrotra.android.kitchen.common.helpers.KitchenMapboxHelper
import com.telrotra.android.kitchen.common.navigation.KitchenNavigator
import com.telrotra.android.kitchen.common.navigation.KitchenNavigatorHelper
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.kitchen.data.mappers.address.AddressFromMapBoxMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.binds
import org.koin.dsl.module

val kitchenHelperModule = module {

    // binds lets this one definition answer requests for KitchenDeliveryHelper and for the core
    // RideDeliveryHelper, each request still getting a new object.
    factory { DeliveryHelper(androidApplication()) } binds arrayOf(
        KitchenDeliveryHelper::class,
        RideDeliveryHelper::class
    )

    // Fails at creation if no loaded module defines AddressFromMapBoxMapper.
    factory { KitchenMapboxHelper(androidApplication(), get<AddressFromMapBoxMapper>()) }

    factory<KitchenNavigator> { KitchenNavigatorHelper() }

    single<KitchenAnalytics> { KitchenAnalyticsHelper(get<CoreAnalytics>()) }

}
