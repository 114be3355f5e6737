/*
 * Carries a category's shortcut name, icon and slider flag, each nullable.
 */
package com.telrotra.android.kitchen.data.remoteModels

data class DisplayShortcutRemote(
    val name: String?,
    val icon: String?,
    val showSlider: Boolean?
)
