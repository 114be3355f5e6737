package com.telrotra.android.ride.presentation.verifyParking;

import com.google.gson.JsonObject;
import com.telrotra.android.core.data.entity.ParkingState;
import com.telrotra.android.core.data.entity.moto.CurrentRide;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.ride.domain.interactor.moto.GetParkingStatus;
import com.telrotra.android.ride.domain.interactor.moto.UploadScooterPhoto;

import retrofit2.Response;

/**
 * Uploads the parking photo, then polls the ride until the server has judged the parking.
 * VALID and TIMEDOUT end the flow as a success; any other reported status is a failure, shown
 * from the ride's last parking when the server sent one. A failed upload or poll closes the screen.
 */
public class VerifyParkingPresenter extends BasePresenter<VerifyParkingContract.View>
        implements VerifyParkingContract.Presenter {

    private final UploadScooterPhoto uploadScooterPhoto;
    private final GetParkingStatus getParkingStatus;
    private final PreferencesHelper preferencesHelper;

    public VerifyParkingPresenter(UploadScooterPhoto uploadScooterPhoto,
            GetParkingStatus getParkingStatus, PreferencesHelper preferencesHelper) {
        this.uploadScooterPhoto = uploadScooterPhoto;
        this.getParkingStatus = getParkingStatus;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public void detachView() {
        super.detachView();
        uploadScooterPhoto.clear();
        getParkingStatus.clear();
    }

    @Override
    public void uploadPhoto(String imageString, String rideId, double latitude, double longitude) {
        if (view() == null) {
            return;
        }
        view().updateProgress(ParkingState.UPLOADING_PHOTO);
        uploadScooterPhoto.execute(imageString, rideId, latitude, longitude, new UploadPhotoObserver());
    }

    @Override
    public void startProcessingPhoto() {
        getParkingStatus.execute(new ParkingStatusObserver());
    }

    private class UploadPhotoObserver extends DefaultObserver<Response<JsonObject>> {

        @Override
        protected void onSuccess(Response<JsonObject> response) {
            // The photo is on the server now, so the stored copy is not uploaded again at ride end.
            preferencesHelper.setScooterLocationImage(null);
            if (view() != null) {
                view().uploadFinished();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view() != null) {
                view().photoProcessFailed((CurrentRide) null);
            }
        }
    }

    private class ParkingStatusObserver extends DefaultObserver<CurrentRide> {

        @Override
        protected void onSuccess(CurrentRide currentRide) {
            if (view() == null) {
                return;
            }
            String status = currentRide.getParkingStatus();
            if (GetParkingStatus.VALID.equals(status) || GetParkingStatus.TIMEDOUT.equals(status)) {
                view().photoProcessFinished(status);
                return;
            }
            // Any other status ends the check here, so polling stops.
            getParkingStatus.clear();
            if (currentRide.getLastParking() != null) {
                view().photoProcessFailed(currentRide);
            } else {
                view().photoProcessFailed(status);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view() != null) {
                view().photoProcessFailed((CurrentRide) null);
            }
        }
    }
}
