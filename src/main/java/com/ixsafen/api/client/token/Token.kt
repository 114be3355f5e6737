package com.ixsafen.api.client.token

/** A credential for the identity backend, issued for one app. */
abstract class Token(val tokenValue: String, val appId: String?)
