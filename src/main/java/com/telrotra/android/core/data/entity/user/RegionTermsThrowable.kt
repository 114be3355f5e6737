/*
 * A Throwable that carries the terms, privacy and rules URLs and a terms id for whoever catches
 * it.
 */
package com.telrotra.android.core.data.entity.user

class RegionTermsThrowable(
    val termsUrl: String,
    val privacyUrl: String,
    val rulesUrl: String,
    val termsId: String
) : Throwable()
