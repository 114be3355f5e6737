/*
 * Address parsed from JSON by Gson; SerializedName maps snake_case keys, and every field is
 * nullable with a null default.
 */
package com.telrotra.android.taxi.data.remoteModels

import com.google.gson.annotations.SerializedName

data class AddressRemote(
    val city: String? = null,
    val country: String? = null,
    @SerializedName("street_name")
    val streetName: String? = null,
    @SerializedName("street_number")
    val streetNumber: String? = null,
    @SerializedName("name")
    val name: String? = null
)
