/*
 * Holds an optional, mutable reason and comment, both defaulting to null.
 */
package com.telrotra.android.core.data.entity.subscription

data class CancelReason(var reason: String? = null, var comment: String? = null)
