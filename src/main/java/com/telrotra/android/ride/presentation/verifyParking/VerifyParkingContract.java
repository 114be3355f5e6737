/*
 * Pairs the parking check screen with its presenter: the view receives upload, progress and result
 * callbacks, and the presenter exposes the upload and the processing start, which the view calls
 * in that order.
 */
package com.telrotra.android.ride.presentation.verifyParking;

import com.telrotra.android.core.data.entity.ParkingState;
import com.telrotra.android.core.data.entity.moto.CurrentRide;
import com.telrotra.android.core.presentation.base.BaseView;

public class VerifyParkingContract {

    interface View extends BaseView {
        void uploadFinished();

        void photoProcessFinished(String status);

        void photoProcessFailed(String error);

        void updateProgress(ParkingState processState);

        void photoProcessFailed(CurrentRide errorCurrentRide);
    }

    public interface Presenter {
        void uploadPhoto(String imageString, String rideId, double latitude, double longitude);

        void startProcessingPhoto();
    }
}
