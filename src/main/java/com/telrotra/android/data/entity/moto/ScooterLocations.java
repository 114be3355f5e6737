/*
 * Holds the list of scooter points that Gson reads from or writes to the "scooterPoints" JSON key.
 */
package com.telrotra.android.data.entity.moto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telrotra.android.core.data.entity.moto.ScooterPoint;

import java.util.List;

public class ScooterLocations {

    @SerializedName("scooterPoints")
    @Expose
    private List<ScooterPoint> scooterPoints = null;

    public List<ScooterPoint> getScooterPoints() {
        return scooterPoints;
    }

    public void setScooterPoints(List<ScooterPoint> scooterPoints) {
        this.scooterPoints = scooterPoints;
    }
}
