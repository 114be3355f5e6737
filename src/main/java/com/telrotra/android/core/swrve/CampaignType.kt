/*
 * Campaign kinds that Gson decodes from the JSON strings given in each @SerializedName; Gson
 * leaves a string matching none of them as null.
 */
package com.telrotra.android.core.swrve

import com.google.gson.annotations.SerializedName

enum class CampaignType {
    @SerializedName("full-screen")
    FULL_SCREEN,

    @SerializedName("bottom-drawer")
    BOTTOM_DRAWER,

    @SerializedName("swrve-card")
    SWRVE_CARD,

    @SerializedName("slider_screens")
    SLIDER_SCREENS,

    @SerializedName("top-toast")
    TOP_TOAST,

    @SerializedName("trip-review")
    TRIP_REVIEW,

    @SerializedName("swrve-taxi")
    SWRVE_TAXI,
}
