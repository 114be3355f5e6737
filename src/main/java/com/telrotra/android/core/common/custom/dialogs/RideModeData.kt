/*
 * Values the acceleration-mode layout binds: the beginner-restriction flag, the number of required
 * rides, and drawable and color resource ids.
 */
package com.telrotra.android.core.common.custom.dialogs

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class RideModeData(
    val displayMandatoryBeginnerMode: Boolean = false,
    val numberOfRides : Int = 0,
    @DrawableRes val image: Int,
    @ColorRes val textColor: Int
)
