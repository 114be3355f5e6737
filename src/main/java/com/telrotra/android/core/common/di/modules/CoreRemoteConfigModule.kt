/*
 * Provides SettingsConfiguration, built from the graph's FirebaseRemoteConfig, under the
 * SettingRemoteConfig type.
 */
package com.telrotra.android.core.common.di.modules

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telrotra.android.core.presentation.settings.SettingRemoteConfig
import com.telrotra.android.core.presentation.settings.SettingsConfiguration
import org.koin.dsl.module

val coreRemoteConfigModule = module {
    factory {
        // The cast sets the registered type, so callers request SettingRemoteConfig rather than
        // the concrete class.
        SettingsConfiguration(get<FirebaseRemoteConfig>()) as SettingRemoteConfig
    }
}
