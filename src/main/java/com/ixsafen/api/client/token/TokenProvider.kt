package com.ixsafen.api.client.token

/** Hands out the token that requests are signed with now. */
interface TokenProvider {
    fun provideToken(): Token
}
