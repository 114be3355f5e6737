/*
 * Gson model for a kitchen member's address, contact details, coordinates and supported voucher
 * types; the SerializedName keys tie each JSON field to its property.
 */
package com.telrotra.android.kitchen.data.presentationModels.feed

import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.kitchen.address.AddressRemote

data class KitchenMemberRemote(
    @SerializedName("address")
    val address: AddressRemote?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("supportedVoucherTypes")
    val supportedVoucherTypes: List<String>?
)
