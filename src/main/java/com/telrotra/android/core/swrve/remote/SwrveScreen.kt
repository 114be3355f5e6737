package com.telrotra.android.core.swrve.remote

/**
 * One page of a slider campaign in the Swrve JSON.
 */
data class SwrveScreen(
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val image: String? = null,
    val buttonTitle: String? = null
)
