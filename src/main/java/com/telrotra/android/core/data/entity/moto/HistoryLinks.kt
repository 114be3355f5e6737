/*
 * Holds pagination links. first is required, and last, next and prev may be null.
 */
package com.telrotra.android.core.data.entity.moto

class HistoryLinks constructor(
    val first: String,
    val last: String?,
    val next: String?,
    val prev: String?
)
