/*
 * Error kinds for a parking check. Gson maps each one from the JSON string of the same name.
 */
package com.telrotra.android.core.data.entity.moto

import com.google.gson.annotations.SerializedName

enum class ParkingErrorType {
    @SerializedName("FROG")
    FROG,

    @SerializedName("LOCATION")
    LOCATION
}
