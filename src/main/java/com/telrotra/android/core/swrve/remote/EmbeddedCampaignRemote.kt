package com.telrotra.android.core.swrve.remote

import com.telrotra.android.core.swrve.CampaignType

/**
 * An embedded campaign as the Swrve JSON gives it (read with Gson by field name). A slider
 * campaign carries its pages in [screens]; every other type is one page made of the top-level
 * fields.
 */
data class EmbeddedCampaignRemote(
    val type: CampaignType? = null,
    val screens: List<SwrveScreen>? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val image: String? = null,
    val buttonTitle: String? = null,
    val buttonImage: String? = null,
    val deeplink: String? = null,
    val textColor: String? = null,
    val imageBackground: String? = null,
    val buttons: List<ButtonPill>? = null,
    val reasons: List<String>? = null
)
