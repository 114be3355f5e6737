/*
 * Nullable type/value pair describing one feature.
 */
package com.telrotra.android.taxi.data.presentationModels

data class Feature(
    val type: String?,
    val value: Int?
)
