/*
 * Starts a ride from a scanned code and a payment intent. execute unpacks RideData into two
 * fields, and buildUseCaseObservable builds a fresh RideData from them for startRide.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.moto.RideData;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.domain.repository.MotoRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class StartRide extends UseCase {

    private final MotoRepository motoRepository;
    /**
     * qrCode receives RideData.getCode(), the same value ReserveVehicle sends as a vehicle id.
     */
    private String qrCode, paymentIntentId;

    public StartRide(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                     MotoRepository motoRepository) {
        super(threadExecutor, postExecutionThread);
        this.motoRepository = motoRepository;
    }

    public void execute(RideData rideData, DisposableObserver UseCaseSubscriber) {
        this.qrCode = rideData.getCode();
        this.paymentIntentId = rideData.getPaymentIntentId();

        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Only the code and payment intent id are carried over from the caller's RideData into the
        // object sent to startRide.
        return motoRepository.startRide(new RideData(qrCode, paymentIntentId));
    }
}
