/*
 * Declares the two feature toggles the kitchen feed reads from remote configuration.
 */
package com.telrotra.android.kitchen.presentation.ui.feed

import com.telrotra.android.core.shared.remoteConfig.RemoteConfig

interface KitchenRemoteConfig : RemoteConfig {

    fun isTagEnabled(): Boolean
    fun areShortcutsEnabled(): Boolean

}
