/*
 * Holds the result of a trip request: the trip id, the scooter points, a reason string and a
 * distance, each read from its own JSON key.
 */
package com.telrotra.android.core.data.entity.moto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripId
{
    /**
     * Named result, but read from the JSON key "tripId".
     */
    @Expose
    @SerializedName("tripId")
    private String result;
    @Expose
    @SerializedName("points")
    private List<ScooterPoint> scooterPoints;
    /**
     * Read from the JSON key "reason"; it can be changed afterwards through setReason.
     */
    @Expose
    @SerializedName("reason")
    private String reason;
    /**
     * Final, so after construction it can't be changed through this class.
     */
    @Expose
    @SerializedName("distance")
    private final float distance;

    public TripId(String result, List<ScooterPoint> scooterPoints, String reason, float distance) {
        this.result = result;
        this.scooterPoints = scooterPoints;
        this.reason = reason;
        this.distance = distance;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReason() { return reason; }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<ScooterPoint> getScooterPoints() {
        return scooterPoints;
    }

    public void setScooterPoints(List<ScooterPoint> scooterPoints) {
        this.scooterPoints = scooterPoints;
    }
}
