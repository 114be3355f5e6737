/*
 * Plain holder for a currency code, value text, prepend flag and position.
 */
package com.telrotra.android.taxi.data.presentationModels

class Currency(
    val code: String,
    val prepend: Boolean,
    val value: String,
    val position: Int
)
