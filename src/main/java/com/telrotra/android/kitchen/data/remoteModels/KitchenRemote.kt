/*
 * Holds a whole kitchen response as Gson parses it: its categories, header, status, estimate,
 * served cities and delivery options, plus optional start and end strings and the kitchen member.
 * Only the hideChoice key differs from its property name, hidePicker; the nullable fields cover
 * keys that may be absent.
 */
package com.telrotra.android.kitchen.data.remoteModels

import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.kitchen.KitchenMember
import com.telrotra.android.kitchen.data.presentationModels.feed.CityItem

data class KitchenRemote(
    @SerializedName("categories")
    val categories: List<Category>,
    @SerializedName("header")
    val header: Header,
    @SerializedName("status")
    val status: String,
    @SerializedName("estimate")
    val estimate: String,
    @SerializedName("cities")
    val cities: List<CityItem>,
    @SerializedName("unlimitedFreeDelivery")
    val unlimitedFreeDelivery: Boolean,
    @SerializedName("start")
    val start: String?,
    @SerializedName("end")
    val end: String?,
    @SerializedName("delivery")
    val delivery: Boolean?,
    @SerializedName("pickup")
    val pickup: Boolean?,
    @SerializedName("hideChoice")
    val hidePicker: Boolean?,
    @SerializedName("kitchen")
    val kitchen: KitchenMember?
)
