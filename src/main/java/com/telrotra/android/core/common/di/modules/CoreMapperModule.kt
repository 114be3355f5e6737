/*
 * Registers mappers in a Koin module as factories, so every injection builds a new instance;
 * mappers that take androidApplication() need Koin started with an Android context.
 */
package com.telrotra.android.core.common.di.modules

import com.telrotra.android.core.data.mappers.AttachedCodeItemMapper
import com.telrotra.android.core.data.mappers.FlagMapper
import com.telrotra.android.core.data.mappers.user.CreditCardItemMapper
import com.telrotra.android.core.data.mappers.user.GroupAccountRemoteToLocalMapper
import com.telrotra.android.core.data.mappers.user.GroupAccountToRemotePostMapper
import com.telrotra.android.core.data.mappers.user.TopUpItemMapper
import com.telrotra.android.core.data.mappers.user.UserToWalletDataMapper
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val coreMapperModule = module {
    factory { FlagMapper() }
    factory { AttachedCodeItemMapper() }
    factory { CreditCardItemMapper() }
    // androidApplication() fails at resolution if no Android context was given to Koin, not when
    // the module is declared.
    factory { TopUpItemMapper(androidApplication()) }
    factory { GroupAccountToRemotePostMapper() }
    factory { GroupAccountRemoteToLocalMapper(get()) }
    factory {
        // Each get() is resolved from the constructor's parameter types, so those types must be
        // declared in a loaded module.
        UserToWalletDataMapper(androidApplication(), get(), get())
    }
}
