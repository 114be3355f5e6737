package com.telrotra.android.core.common.di

import java.net.URI

/**
 * Base URL for each Retrofit client. The code's URL is the default; when the system property
 * "telrotra.backend.url" is set (tests and the start command set it to the local stand-in server),
 * every client goes there instead, each under a first path segment named after its own host, so
 * that the hosts stay apart (e.g. http://127.0.0.1:4711/api-master.example/).
 */
object BackendUrl {
    const val PROPERTY = "telrotra.backend.url"

    @JvmStatic
    fun of(codeUrl: String): String {
        val backend = System.getProperty(PROPERTY) ?: return codeUrl
        return backend.trimEnd('/') + "/" + URI(codeUrl).host + "/"
    }
}
