/*
 * Registers four repository singletons with Koin, each bound to its domain interface and built
 * from collaborators looked up in the same container. No lambda runs when the module loads. Each
 * runs the first time its interface is requested, and its get calls then resolve the API services,
 * DAOs, mappers, helpers and Gson it needs. If a collaborator has no definition in the loaded
 * modules, that first request throws.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.google.gson.Gson
import com.telrotra.android.core.data.mappers.FlagMapper
import com.telrotra.android.core.data.mappers.user.CreditCardItemMapper
import com.telrotra.android.core.data.mappers.user.GroupAccountRemoteToLocalMapper
import com.telrotra.android.core.data.mappers.user.GroupAccountToRemotePostMapper
import com.telrotra.android.core.data.mappers.user.TopUpItemMapper
import com.telrotra.android.core.data.mappers.user.UserToWalletDataMapper
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.data.repository.remote.CoreApiService
import com.telrotra.android.core.domain.repository.userRepository.UserDataRepository
import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryHelper
import com.telrotra.android.kitchen.data.database.dao.AddressDao
import com.telrotra.android.kitchen.data.database.dao.KitchenItemDao
import com.telrotra.android.kitchen.data.mappers.address.local.AddressFromLocalMapper
import com.telrotra.android.kitchen.data.mappers.address.local.AddressRemoteToLocal
import com.telrotra.android.kitchen.data.mappers.address.remote.AddressFromRemoteMapper
import com.telrotra.android.kitchen.data.mappers.address.remote.AddressToRemoteMapper
import com.telrotra.android.kitchen.data.mappers.cart.CartItemToDishOrderMapper
import com.telrotra.android.kitchen.data.mappers.cart.CartMapper
import com.telrotra.android.kitchen.data.mappers.dish.DishMapper
import com.telrotra.android.kitchen.data.mappers.dish.DishToDishPostMapper
import com.telrotra.android.kitchen.data.mappers.feed.KitchenInfoMapper
import com.telrotra.android.kitchen.data.mappers.feed.KitchenMapper
import com.telrotra.android.kitchen.data.mappers.feed.OrderStatusMapper
import com.telrotra.android.kitchen.domain.repo.APIServiceKitchen
import com.telrotra.android.kitchen.domain.repo.address.AddressDataRepository
import com.telrotra.android.kitchen.domain.repo.address.AddressRepository
import com.telrotra.android.kitchen.domain.repo.earlyAccess.EarlyAccessDataRepository
import com.telrotra.android.kitchen.domain.repo.earlyAccess.EarlyAccessRepository
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenDataRepository
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import org.koin.dsl.module

/**
 * Each single is keyed by the interface in angle brackets, so callers must ask for
 * AddressRepository, not AddressDataRepository.
 */
val repositoryModule = module {
    // Combines the kitchen API with the local address DAO, using four mappers to convert addresses
    // between remote, local and domain forms.
    single<AddressRepository> {
        // Arguments are positional, so this order must match the constructor's parameter order.
        // Each get is typed, so a swap between parameters of different types fails to compile.
        AddressDataRepository(
            get<AddressRemoteToLocal>(),
            get<AddressToRemoteMapper>(),
            get<AddressFromRemoteMapper>(),
            get<AddressFromLocalMapper>(),
            get<AddressDao>(),
            get<APIServiceKitchen>()
        )
    }

    // Needs only the kitchen API service, with no local storage or mapping.
    single<EarlyAccessRepository> {
        EarlyAccessDataRepository(get<APIServiceKitchen>())
    }

    // Shares PreferencesHelper and Gson with the user repository below. Both receive whatever
    // instance the container supplies for those types, so they hold one object only if that type
    // is itself declared as single.
    single<KitchenRepository> {
        KitchenDataRepository(
            get<APIServiceKitchen>(),
            get<KitchenItemDao>(),
            get<KitchenMapper>(),
            get<DishMapper>(),
            get<CartMapper>(),
            get<DishToDishPostMapper>(),
            get<OrderStatusMapper>(),
            get<PreferencesHelper>(),
            get<KitchenDeliveryHelper>(),
            get<KitchenInfoMapper>(),
            get<CartItemToDishOrderMapper>(),
            get<Gson>()
        )
    }

    // Built from the core API service rather than the kitchen one, and takes both user-specific
    // and general preference helpers.
    single<UserRepository> {
        UserDataRepository(
            get<CoreApiService>(),
            get<UserPreferencesHelper>(),
            get<PreferencesHelper>(),
            get<UserToWalletDataMapper>(),
            get<TopUpItemMapper>(),
            get<CreditCardItemMapper>(),
            get<GroupAccountToRemotePostMapper>(),
            get<GroupAccountRemoteToLocalMapper>(),
            get<FlagMapper>(),
            get<Gson>()
        )
    }

}
