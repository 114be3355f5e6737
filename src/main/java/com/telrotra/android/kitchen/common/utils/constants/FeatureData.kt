/*
 * Key names for a feature's id, latitude and longitude values.
 */
package com.telrotra.android.kitchen.common.utils.constants

class FeatureData {

    companion object {
        const val ID = "feature_id"
        const val LAT = "feature_lat"
        const val LON = "feature_lon"
    }

}
