/*
 * Parking kinds for Gson to map. Each SerializedName equals the constant's own name, so the JSON
 * strings match the names exactly.
 */
package com.telrotra.android.core.data.entity.moto

import com.google.gson.annotations.SerializedName

enum class ParkingType {
    @SerializedName("MIMOTO")
    MIMOTO,
    @SerializedName("FROG")
    FROG,
    @SerializedName("SACRAMENTO")
    SACRAMENTO,
    @SerializedName("MECHLOCK")
    MECHLOCK,
    @SerializedName("NORMAL")
    NORMAL
}
