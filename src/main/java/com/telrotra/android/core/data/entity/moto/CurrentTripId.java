/*
 * Holds a trip id with its list of scooter points. Gson fills it from the JSON keys "tripId" and
 * "points".
 */
package com.telrotra.android.core.data.entity.moto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentTripId
{
    @Expose
    @SerializedName("tripId")
    private String result;
    @Expose
    @SerializedName("points")
    private List<ScooterPoint> scooterPoints;

    public CurrentTripId(String result, List<ScooterPoint> scooterPoints) {
        this.result = result;
        this.scooterPoints = scooterPoints;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<ScooterPoint> getScooterPoints() {
        return scooterPoints;
    }

    public void setScooterPoints(List<ScooterPoint> scooterPoints) {
        this.scooterPoints = scooterPoints;
    }
}
