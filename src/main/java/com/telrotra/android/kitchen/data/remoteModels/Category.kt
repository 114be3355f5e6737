/*
 * Mirrors a category read from JSON by Gson, with each property bound to its key through
 * SerializedName.
 */
package com.telrotra.android.kitchen.data.remoteModels

import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.kitchen.Media

/**
 * description, available and displayShortcut are nullable; renderType and type are plain strings,
 * not the ReorderType enum.
 */
data class Category(
    @SerializedName("description") val description: String?,
    @SerializedName("foods") val foods: List<Food>,
    @SerializedName("media") val media: List<Media>,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("renderType") val renderType: String,
    @SerializedName("type") val type: String,
    @SerializedName("available") val available: Boolean?,
    @SerializedName("displayShortcut") val displayShortcut: DisplayShortcutRemote?
)
