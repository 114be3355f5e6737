package com.ixsafen.api.client.token.sdk.url

import com.telrotra.android.core.common.di.BackendUrl

/** The identity backend's base URL for a token (one backend here, reached through BackendUrl). */
class IDVUrlCreator {
    fun create(@Suppress("UNUSED_PARAMETER") tokenValue: String): String = BackendUrl.of(BASE_URL)

    companion object {
        const val BASE_URL = "https://api.ixsafen.example/"
    }
}
