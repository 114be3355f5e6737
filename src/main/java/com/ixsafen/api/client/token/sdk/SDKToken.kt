package com.ixsafen.api.client.token.sdk

import com.ixsafen.api.client.token.Token
import com.ixsafen.api.client.token.sdk.url.IDVUrlCreator

/** The SDK token an app gets from its backend; the backend's URL is derived from it. */
class SDKToken(tokenValue: String, appId: String?, urlCreator: IDVUrlCreator) : Token(tokenValue, appId) {
    val url: String = urlCreator.create(tokenValue)
}
