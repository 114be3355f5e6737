/*
 * Open holder of card display and link fields; only deeplink, renderType and body may be null.
 */
package com.telrotra.android.core.data.entity.cards.types

open class BaseCard(
    val title: String,
    val type: String,
    val subtitle: String,
    val imageUrl: String,
    val link: String,
    val deeplink: String?,
    val category: String,
    val renderType: String?,
    val body: String?
)
