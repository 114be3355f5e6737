/*
 * Holds a kitchen's header title, description and media items.
 */
package com.telrotra.android.kitchen.data.remoteModels

import com.telrotra.android.core.data.entity.kitchen.Media

data class Header(
    val description: String,
    val media: List<Media>,
    val title: String
)
