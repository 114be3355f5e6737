/*
 * Backs the license upload flag with the Boolean that getValue reads for a Firebase Remote Config
 * key.
 */
package com.telrotra.android.core.presentation.settings

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class SettingsConfiguration(override val firebaseRemoteConfig: FirebaseRemoteConfig) :
      SettingRemoteConfig {

    override fun uploadLicenseEnabled(): Boolean {
        return getValue("settings_account_id")
    }
}
