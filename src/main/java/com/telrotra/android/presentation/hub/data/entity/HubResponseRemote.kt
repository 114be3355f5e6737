/*
 * Gson model of the hub response: a list of services, each with a service key, URL, filter and
 * paired small and large texts and images.
 */
package com.telrotra.android.presentation.hub.data.entity

import com.google.gson.annotations.SerializedName

data class HubResponseRemote(
    @SerializedName("services") val services: List<Service>
) {
    data class Service(
        @SerializedName("service") val serviceId: HubService?,
        @SerializedName("url") val url: String?,
        @SerializedName("textSmall") val textSmall: String?,
        @SerializedName("textLarge") val textLarge: String?,
        @SerializedName("imageSmall") val imageSmall: String?,
        @SerializedName("imageLarge") val imageLarge: String?,
        @SerializedName("filter") val filter: String?
    )
}
