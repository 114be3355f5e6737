/*
 * Registers seven view models with Koin as factory definitions. Koin resolves each get() from the
 * other definitions in the graph by the type of the constructor parameter it fills.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.presentation.attachedCodes.AttachedCodesViewModel
import com.telrotra.android.core.presentation.debug.DebugToolViewModel
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel
import com.telrotra.android.core.presentation.phoneNumber.PhoneNumberViewModel
import com.telrotra.android.core.presentation.wallet.InvitationViewModel
import com.telrotra.android.core.presentation.wallet.WalletTopUpViewModel
import com.telrotra.android.core.presentation.wallet.WalletViewModel
import org.koin.dsl.module

/**
 * The module has no effect until it is loaded into Koin. A get() with no matching definition fails
 * when that view model is requested, not when the module loads.
 */
val coreViewModelModule = module {
    // A factory builds a new instance on every request, so callers never share one view model
    // instance through these definitions.
    factory {
        WalletTopUpViewModel(
            get(),
            get(),
            get()
        )
    }

    factory {
        WalletViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        GroupAccountViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        InvitationViewModel(
            get()
        )
    }

    factory {
        DebugToolViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        AttachedCodesViewModel(
            get()
        )
    }

    factory {
        PhoneNumberViewModel(
            get()
        )
    }
}
