/*
 * Gson model of a parking check result. It carries whether parking is allowed, the parking type
 * and the error kind.
 */
package com.telrotra.android.core.data.entity.moto

import com.google.gson.annotations.SerializedName

data class ParkingInfo(
    @SerializedName("canPark")
    val canPark: Boolean,
    @SerializedName("parkingType")
    val parkingType: ParkingType,
    @SerializedName("errorType")
    val errorType: ParkingErrorType
)
