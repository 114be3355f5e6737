package com.telrotra.android.ride.presentation.myTelrotra;

import com.telrotra.android.core.presentation.base.BaseView;
import com.mapbox.geojson.Point;

/**
 * Contract for the own-scooter screen; myTelrotraError takes a string resource id as title plus a
 * message.
 */
public class MyTelrotraScooterContract {
    interface View extends BaseView {
        void showAddress(String address, String description);
        void lockingButtonWaitingState();
        void scooterLocked();
        void scooterUnlocked();
        void myTelrotraError(int title, String errorMessage);
    }

    public interface Presenter {
        void lockMyTelrotra(String vehicleId);
        void unlockMyTelrotra(String vehicleId);
        void getAddress(Point position);
    }
}
