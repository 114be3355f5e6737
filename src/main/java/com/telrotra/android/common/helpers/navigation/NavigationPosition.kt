package com.telrotra.android.common.helpers.navigation

import com.telrotra.android.R

/**
 * value is the id of the matching drawer item. DEFAULT has none.
 */
enum class NavigationPosition (val value:Int?) {
    MY_TELROTRA(R.id.txt_my_telrotra),
    SUBSCRIPTIONS(R.id.menu_telrotra_unlimited),
    AUDIO_GUIDE(R.id.txt_audio_guide),
    PAYMENT(R.id.menu_payment),
    MOBILITY_BONUS(R.id.txt_mobility_bonus),
    PAST_TRIPS(R.id.menu_history),
    SETTINGS(R.id.menu_settings),
    FREE_RIDE(R.id.menu_free_ride),
    SUPPORT(R.id.menu_support),
    DEBUG_TOOLS(R.id.txt_debug_tools),
    DEFAULT(null);

    companion object {
        /**
         * Return a [NavigationPosition] enum constant corresponding to the passed value.
         * If there is no corresponding enum constant then return [DEFAULT].
         * @param value a corresponding value for searching the enum constant.
         * @return the [NavigationPosition]
         */
        @JvmStatic
        fun fromInt(value: Int): NavigationPosition {
            // Linear scan where the first match wins. DEFAULT's null never equals an Int, so it is
            // returned only as the fallback for unknown ids.
            for (position in values()) {
                if (position.value == value) {
                    return position
                }
            }
            return DEFAULT
        }
    }
}
