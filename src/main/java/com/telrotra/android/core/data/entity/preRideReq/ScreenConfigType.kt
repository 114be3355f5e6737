/*
 * Maps the JSON type strings reaction_test and quiz to constants through Gson's SerializedName.
 */
package com.telrotra.android.core.data.entity.preRideReq

import com.google.gson.annotations.SerializedName

enum class ScreenConfigType(val type: String) {
    @SerializedName("reaction_test") REACTION_TEST("reaction_test"),
    @SerializedName("quiz")QUIZ("quiz")
}
