/*
 * Helpers that split text into trimmed bullets and read integer URL query parameters.
 */
package com.telrotra.android.core.common.extnFunctions

import android.net.Uri

fun String.getBulletPoints(separator: String = "!break!") =
    split(separator)
        .map { it.trim() }

/**
 * Null or empty input, a missing parameter or a non-numeric value all yield null.
 */
fun String?.getIntLinkParam(query: String): Int? {
    if (this.isNullOrEmpty()) {
        return null
    }
    val url = Uri.parse(this)
    val param = url.getQueryParameter(query)
    return try {
        param?.toInt()
    } catch (e: NumberFormatException) {
        null
    }
}
