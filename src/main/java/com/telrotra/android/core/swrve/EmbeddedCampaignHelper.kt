/*
 * Turns a raw JSON string into an EmbeddedCampaign in two steps. Gson first parses it into
 * EmbeddedCampaignRemote, then EmbeddedCampaignMapper builds the domain model. A parse failure is
 * logged, not thrown.
 */
package com.telrotra.android.core.swrve

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrotra.android.core.swrve.data.EmbeddedCampaign
import com.telrotra.android.core.swrve.remote.EmbeddedCampaignRemote
import timber.log.Timber

class EmbeddedCampaignHelper(
    private val gson: Gson,
    private val embeddedCampaignMapper: EmbeddedCampaignMapper
) {
    fun getEmbeddedCampaignFromJson(json: String): EmbeddedCampaign? {
        var embeddedCampaignRemote: EmbeddedCampaignRemote? = null
        val type = object : TypeToken<EmbeddedCampaignRemote>() {}.type
        try {
            // If Gson throws, the exception is only logged at debug level, so the variable stays
            // null.
            embeddedCampaignRemote = gson.fromJson(json, type)
        } catch (exception: Exception) {
            Timber.d(exception)
        }

        // The mapper returns null for null input, so bad JSON ends as a null result rather than a
        // crash.
        return embeddedCampaignMapper.map(embeddedCampaignRemote)
    }
}
