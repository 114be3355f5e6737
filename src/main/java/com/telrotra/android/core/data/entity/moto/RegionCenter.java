/*
 * Centre of a region, read by Gson from the "lat" and "lon" keys; both are boxed, so a missing key
 * leaves null.
 */
package com.telrotra.android.core.data.entity.moto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The center point of a region.
 */
public class RegionCenter implements Serializable {

    @Expose
    @SerializedName("lat")
    private Double lat;

    @Expose
    @SerializedName("lon")
    private Double lon;

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }
}
