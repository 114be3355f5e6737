/*
 * Callbacks through which vehicle widgets pass user actions on a vehicle, such as unlock, reserve,
 * start, pause or resume, ring, report and garage preview, to the code that implements them.
 */
package com.telrotra.android.core.common.custom.vehicle;

import android.widget.ImageView;

import com.telrotra.android.core.data.entity.moto.Vehicle;
import com.telrotra.android.core.data.entity.moto.VehicleConfig;

public interface OnScooterEventsListener {

    void unlockVehicle();

    void startMimoto(VehicleConfig mimotoInfo);

    void reportScooter(String id);

    void reserveVehicle(Vehicle vehicle, boolean bringToFront, int clicks);

    void cancelVehicleReservation();

    void startVehicleAfterReservation();

    void startScooter();

    /**
     * StartRideHeader calls this when its resume/pause button is clicked, without saying which of
     * the two is wanted.
     */
    void pauseOrResumeTrip();

    void ringVehicle(String id);

    void showGaragePreview(ImageView sharedImage, String fleetId, String garageBay, String imageUrl);
}
