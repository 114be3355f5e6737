/*
 * Key strings naming remote configuration values, shared as compile-time constants.
 */
package com.telrotra.android.core.shared.remoteConfig

const val SETTINGS_ACCOUNT_ID = "settings_account_id"
const val KITCHEN_FEED_SHORTCUT = "kitchen_feed_shortcut"
const val KITCHEN_FEED_TAG = "kitchen_feed_tag"
