/*
 * Starts a ride through the StartRide use case and routes its outcome to the unlock view.
 * startRide ignores calls while no view is attached or while a start is already under way;
 * otherwise it passes the ride data to the use case along with an observer that remembers the ride
 * code. The observer maps each kind of failure to the matching view callback, adding the
 * remembered code where the view takes one. On success it clears the stored scooter locations and
 * then reports the ride. detachView also clears the use case.
 */
package com.telrotra.android.ride.presentation.lock;

import android.os.Bundle;

import com.telrotra.android.core.data.entity.moto.CurrentRide;
import com.telrotra.android.core.data.entity.moto.RideData;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.BaseView;
import com.telrotra.android.ride.common.analytics.RideAnalytics;
import com.telrotra.android.ride.domain.interactor.StartTripObserver;
import com.telrotra.android.ride.domain.interactor.moto.StartRide;

public class HowToUnlockPresenter extends BasePresenter<HowToLockContract.UnlockView>
        implements HowToLockContract.UnlockPresenter {

    private final PreferencesHelper preferencesHelper;
    private final RideAnalytics analyticsHelper;
    private final StartRide startRideUseCase;

    // Prevent starting twice the ride
    private boolean startingInProgress = false;

    public HowToUnlockPresenter(PreferencesHelper preferencesHelper,
            RideAnalytics analyticsHelper, StartRide startRideUseCase) {
        this.preferencesHelper = preferencesHelper;
        this.analyticsHelper = analyticsHelper;
        this.startRideUseCase = startRideUseCase;
    }

    @Override
    public void detachView() {
        super.detachView();
        startRideUseCase.clear();
    }

    @Override
    public void startRide(RideData rideData) {
        if (view() == null || startingInProgress) {
            return;
        }

        startingInProgress = true;

        StartRideObserver startRideObserver = new StartRideObserver();
        // The ride code is kept on the observer so that the failure callbacks can pass it to the
        // view as the QR code or the terms code.
        startRideObserver.setRequest(rideData.getCode());

        startRideUseCase.execute(rideData, startRideObserver);
    }


    private class StartRideObserver extends StartTripObserver<CurrentRide> {
        @Override
        protected void scooterError(String reason, String key, String additionalInfo) {
            view().scooterError(reason, key, additionalInfo, String.valueOf(getRequest()));
        }

        @Override
        protected void scooterNetworkError(String reason) {
            view().scooterNetworkError(reason);
        }

        @Override
        protected void scooterMalfunction(String reason) {
            view().scooterMalfunction(reason);
        }

        @Override
        protected void needToCheckTerms(String reason, String language) {
            view().needToCheckTerms(reason, language, String.valueOf(getRequest()));
        }

        @Override
        protected void uploadScooterError(Bundle errorData) {
            // Failure details are sent to analytics as a bundle under a single event name.
            analyticsHelper.sendFirebaseEvent("INAPP_EVENT_START_RIDE_FAIL", errorData);
        }

        @Override
        public BaseView getView() {
            return view();
        }

        @Override
        public void onSuccess(CurrentRide ride) {
            // Stored scooter locations are cleared with null before the view hears about the ride.
            preferencesHelper.addToCurrentScooterLocations(null);

            if(view() != null)
                view().rideStarted(ride);
        }

        @Override
        public void onError(Throwable e) {
            // Only an error resets the flag, which allows a new start; after a success, further
            // startRide calls stay ignored.
            startingInProgress = false;

            super.onError(e);
        }
    }
}
