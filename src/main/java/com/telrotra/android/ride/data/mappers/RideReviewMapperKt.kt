package com.telrotra.android.ride.data.mappers

/**
 * Joins review reasons and the trailing comment into one string; the surrounding spaces are part
 * of the separator.
 */
internal const val SEPARATOR = " !break! "
