/*
 * Gives the API client a mutable token; updateToken replaces it with a new SDKToken that carries
 * the new value and the current appId.
 */
package com.ixsafen.android.sdk.capture.token

import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.api.client.token.Token
import com.ixsafen.api.client.token.TokenProvider
import com.ixsafen.api.client.token.sdk.SDKToken
import com.ixsafen.api.client.token.sdk.url.IDVUrlCreator

internal class ApiV3TokenProvider(
    var token: Token
) : TokenProvider {

    override fun provideToken(): Token = token

    @Throws(IxsafenException::class)
    fun updateToken(tokenValue: String) {
        // Any token that is not an SDKToken throws, so only SDK tokens are ever replaced.
        if (token !is SDKToken) throw IxsafenException("Unknown token type")

        token = SDKToken(tokenValue, token.appId, IDVUrlCreator())
    }
}
