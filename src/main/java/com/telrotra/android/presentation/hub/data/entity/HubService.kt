/*
 * Hub service kinds. Gson reads the SerializedName strings, but parcelling stores the constant
 * name, so renaming a constant changes the parcel form.
 */
package com.telrotra.android.presentation.hub.data.entity

import com.google.gson.annotations.SerializedName

enum class HubService {
    @SerializedName("mobility")
    MOBILITY,
    @SerializedName("kitchen")
    KITCHEN,
    @SerializedName("live")
    LIVE,
    @SerializedName("carRental")
    CAR_RENTAL,
    @SerializedName("webview_url")
    WEBVIEW_URl,
    @SerializedName("external_url")
    EXTERNAL_URl,
    @SerializedName("taxi")
    TAXI
}
