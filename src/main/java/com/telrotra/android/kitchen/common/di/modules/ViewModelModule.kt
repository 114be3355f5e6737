/*
 * Registers the kitchen screens' view models with Koin, so each one is built from use cases,
 * helpers and mappers taken from the dependency graph. The module has to be loaded into Koin
 * before a screen asks for any of these view models. Each viewModel block runs only when a screen
 * requests that type, and every get call is resolved at that moment. Arguments are passed by
 * position, so their order must match each constructor's parameter order. Several view models take
 * the same dependency, such as KitchenAnalytics or GetDeliveryAddressUseCase; whether they get one
 * shared instance depends on the scope that type is declared with.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.telrotra.android.core.common.helpers.location.LocationHelper
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.domain.interactor.user.GetLocalUserInfoUseCase
import com.telrotra.android.kitchen.common.helpers.KitchenAnalytics
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryHelper
import com.telrotra.android.kitchen.data.mappers.ReorderMapper
import com.telrotra.android.kitchen.domain.usecase.address.DeleteAddressUseCase
import com.telrotra.android.kitchen.domain.usecase.address.GetAddressFromLocationUseCase
import com.telrotra.android.kitchen.domain.usecase.address.GetDeliveryAddressUseCase
import com.telrotra.android.kitchen.domain.usecase.address.GetSavedKitchenAddressesUseCase
import com.telrotra.android.kitchen.domain.usecase.address.GetSearchedAddressUseCase
import com.telrotra.android.kitchen.domain.usecase.address.GetUserAddressUseCase
import com.telrotra.android.kitchen.domain.usecase.address.SaveAddressAndUpdateKitchenUseCase
import com.telrotra.android.kitchen.domain.usecase.address.SaveSelectedAddressUseCase
import com.telrotra.android.kitchen.domain.usecase.address.UpdateAddressesAndKitchenUseCase
import com.telrotra.android.kitchen.domain.usecase.cart.GetUpdayUrlUseCase
import com.telrotra.android.kitchen.domain.usecase.cart.RemoveDishUseCase
import com.telrotra.android.kitchen.domain.usecase.cart.UpdateCartItemUseCase
import com.telrotra.android.kitchen.domain.usecase.cart.UpdateOrderUseCase
import com.telrotra.android.kitchen.domain.usecase.dish.GetDishUseCase
import com.telrotra.android.kitchen.domain.usecase.dish.GetKitchenStatusForDishUseCase
import com.telrotra.android.kitchen.domain.usecase.dish.MapFoodToDishUseCase
import com.telrotra.android.kitchen.domain.usecase.dish.PostDishUseCase
import com.telrotra.android.kitchen.domain.usecase.earlyAccess.SubmitAccessCodeUseCase
import com.telrotra.android.kitchen.domain.usecase.earlyAccess.SubmitZipCodeUseCase
import com.telrotra.android.kitchen.domain.usecase.feed.GetKitchenInfoUseCase
import com.telrotra.android.kitchen.domain.usecase.feed.GetKitchenUseCase
import com.telrotra.android.kitchen.domain.usecase.feed.UpdateKitchenUseCase
import com.telrotra.android.kitchen.domain.usecase.order.CancelMealVoucherUseCase
import com.telrotra.android.kitchen.domain.usecase.order.CancelOrderUseCase
import com.telrotra.android.kitchen.domain.usecase.order.GetCartUseCase
import com.telrotra.android.kitchen.domain.usecase.order.PostVoucherUseCase
import com.telrotra.android.kitchen.domain.usecase.order.RateOrderUseCase
import com.telrotra.android.kitchen.vm.AccessInputViewModel
import com.telrotra.android.kitchen.vm.AccessSuccessViewModel
import com.telrotra.android.kitchen.vm.AddressDrawerViewModel
import com.telrotra.android.kitchen.vm.AddressInfoViewModel
import com.telrotra.android.kitchen.vm.AddressMapPickerViewModel
import com.telrotra.android.kitchen.vm.AddressUpdateViewModel
import com.telrotra.android.kitchen.vm.AddressViewModel
import com.telrotra.android.kitchen.vm.CartViewModel
import com.telrotra.android.kitchen.vm.DeliveryViewModel
import com.telrotra.android.kitchen.vm.DishViewModel
import com.telrotra.android.kitchen.vm.KitchenFeedViewModel
import com.telrotra.android.kitchen.vm.ReorderViewModel
import com.telrotra.android.kitchen.vm.VoucherViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A top-level val, so the same module object is handed to Koin at startup together with the other
 * modules that supply the types resolved here.
 */
val viewModelModule = module {
    // The viewModel builder ties each instance to the requesting owner's ViewModelStore, so it
    // survives configuration changes instead of being rebuilt on every get.
    viewModel {
        // Nine dependencies in the constructor's positional order. If any of these types has no
        // definition in Koin, resolution throws when the feed screen first requests this view
        // model, not when the app starts.
        KitchenFeedViewModel(
            get<KitchenDeliveryHelper>(),
            get<RateOrderUseCase>(),
            get<UpdateAddressesAndKitchenUseCase>(),
            get<PreferencesHelper>(),
            get<LocationHelper>(),
            get<GetKitchenInfoUseCase>(),
            get<GetDeliveryAddressUseCase>(),
            get<GetKitchenUseCase>(),
            get<KitchenAnalytics>()
        )
    }

    // Needs only GetDeliveryAddressUseCase, which the feed and cart view models also take.
    viewModel {
        AddressViewModel(
            get<GetDeliveryAddressUseCase>()
        )
    }

    // Groups the address lookups (current user, saved, searched) with DeleteAddressUseCase, so the
    // drawer's list and its delete action come from one place.
    viewModel {
        AddressDrawerViewModel(
            get<GetUserAddressUseCase>(),
            get<GetSavedKitchenAddressesUseCase>(),
            get<GetSearchedAddressUseCase>(),
            get<DeleteAddressUseCase>()
        )
    }

    // Gets the save-and-update-kitchen use case rather than a save-only one, together with
    // analytics.
    viewModel {
        AddressInfoViewModel(
            get<SaveAddressAndUpdateKitchenUseCase>(),
            get<KitchenAnalytics>()
        )
    }

    // Gets SaveSelectedAddressUseCase, a different use case from the one AddressInfoViewModel
    // gets.
    viewModel {
        AddressUpdateViewModel(
            get<SaveSelectedAddressUseCase>()
        )
    }

    // Gets GetAddressFromLocationUseCase, which takes a location and returns an address.
    viewModel {
        AddressMapPickerViewModel(
            get<GetAddressFromLocationUseCase>()
        )
    }

    // Gets KitchenAnalytics, like the feed and address info view models.
    viewModel {
        DishViewModel(
            get<GetDishUseCase>(),
            get<PostDishUseCase>(),
            get<GetKitchenStatusForDishUseCase>(),
            get<MapFoodToDishUseCase>(),
            get<KitchenAnalytics>()
        )
    }

    // Gets CancelOrderUseCase only.
    viewModel {
        DeliveryViewModel(
            get<CancelOrderUseCase>()
        )
    }

    // Eight positional arguments. GetLocalUserInfoUseCase comes from the core package, so the core
    // module's definitions must be loaded too.
    viewModel {
        CartViewModel(
            get<GetCartUseCase>(),
            get<RemoveDishUseCase>(),
            get<UpdateOrderUseCase>(),
            get<CancelMealVoucherUseCase>(),
            get<UpdateCartItemUseCase>(),
            get<GetUpdayUrlUseCase>(),
            get<GetDeliveryAddressUseCase>(),
            get<GetLocalUserInfoUseCase>()
        )
    }

    // Takes a data-layer mapper rather than a use case.
    viewModel {
        ReorderViewModel(
            get<ReorderMapper>()
        )
    }

    // Receives both early-access submissions, the access code and the zip code.
    viewModel {
        AccessInputViewModel(
            get<SubmitAccessCodeUseCase>(),
            get<SubmitZipCodeUseCase>()
        )
    }

    // Gets UpdateKitchenUseCase.
    viewModel {
        AccessSuccessViewModel(
            get<UpdateKitchenUseCase>()
        )
    }

    // Gets PostVoucherUseCase.
    viewModel {
        VoucherViewModel(
            get<PostVoucherUseCase>()
        )
    }
}
