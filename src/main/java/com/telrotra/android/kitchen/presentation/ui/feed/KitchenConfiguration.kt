/*
 * Answers the kitchen feed's tag and shortcut toggles by passing fixed Firebase Remote Config keys
 * to the inherited getValue lookup.
 */
package com.telrotra.android.kitchen.presentation.ui.feed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal class KitchenConfiguration(override val firebaseRemoteConfig: FirebaseRemoteConfig) : KitchenRemoteConfig {

    override fun isTagEnabled() = getValue("kitchen_feed_tag")

    override fun areShortcutsEnabled() = getValue("kitchen_feed_shortcut")

}
