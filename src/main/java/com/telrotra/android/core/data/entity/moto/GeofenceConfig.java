/*
 * Holds a region's geofence settings, the fine for leaving the area and a support phone number.
 */
package com.telrotra.android.core.data.entity.moto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeofenceConfig implements Serializable {

    @SerializedName("leavingFine")
    private Integer leavingFine;

    @SerializedName("supportPhone")
    private String supportPhone;

    /**
     * Integer division drops the remainder, so a stored 1550 returns 15. A missing value stays
     * null rather than becoming 0.
     */
    public Integer getLeavingFine() {
        if (leavingFine == null)
            return null;

        return leavingFine / 100;
    }

    public String getSupportPhone() {
        return supportPhone;
    }
}
