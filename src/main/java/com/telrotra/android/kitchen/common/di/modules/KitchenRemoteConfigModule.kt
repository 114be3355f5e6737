/*
 * Registers a Koin factory that builds a fresh KitchenConfiguration over the container's
 * FirebaseRemoteConfig each time KitchenRemoteConfig is requested.
 */
package com.telrotra.android.kitchen.common.di.modules

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenConfiguration
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig
import org.koin.dsl.module

val kitchenRemoteConfigModule = module {
  factory<KitchenRemoteConfig> {
    KitchenConfiguration(firebaseRemoteConfig = get<FirebaseRemoteConfig>())
  }
}
