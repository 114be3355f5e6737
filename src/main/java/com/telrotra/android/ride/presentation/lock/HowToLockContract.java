/*
 * Defines the two sides of the unlock screen: the presenter starts a ride from ride data, and the
 * view receives either the started ride or one of four failure callbacks that carry reason
 * strings.
 */
package com.telrotra.android.ride.presentation.lock;

import com.telrotra.android.core.data.entity.moto.CurrentRide;
import com.telrotra.android.core.data.entity.moto.RideData;
import com.telrotra.android.core.presentation.base.BaseView;

import javax.annotation.Nullable;

public class HowToLockContract {

    interface UnlockView extends BaseView {
        void rideStarted(CurrentRide ride);

        void scooterError(String reason, String key, String additionalInfo,
                @Nullable String qrCode);

        void scooterNetworkError(String reason);

        void scooterMalfunction(String reason);

        void needToCheckTerms(String reason, String language, String code);
    }

    public interface UnlockPresenter {
        void startRide(RideData rideData);
    }
}
