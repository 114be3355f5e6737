package com.telrotra.android.core.data.entity.moto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's ride state at a sync: status 1 while a ride is running (then currentRide is set),
 * 0 with no ride.
 */
public class Sync {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("currentRide")
    private CurrentRide currentRide;

    public int getStatus() {
        return status;
    }

    public CurrentRide getCurrentRide() {
        return currentRide;
    }
}
