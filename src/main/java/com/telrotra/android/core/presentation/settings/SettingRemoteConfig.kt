/*
 * Extends RemoteConfig with a Boolean flag for license upload.
 */
package com.telrotra.android.core.presentation.settings

import com.telrotra.android.core.shared.remoteConfig.RemoteConfig

interface SettingRemoteConfig: RemoteConfig {
    fun uploadLicenseEnabled(): Boolean
}
