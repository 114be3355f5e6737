/*
 * Reserves a vehicle using its code and a payment intent: execute copies both values out of
 * RideData into fields, and buildUseCaseObservable passes them to reserveVehicle.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.moto.RideData;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.domain.repository.MotoRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class ReserveVehicle extends UseCase {

    private final MotoRepository motoRepository;
    private String paymentIntentId;
    private String vehicleId;

    public ReserveVehicle(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                          MotoRepository motoRepository) {
        super(threadExecutor, postExecutionThread);
        this.motoRepository = motoRepository;
    }

    /**
     * rideData must be non-null, because both getters are called on it before super.execute.
     */
    public void execute(RideData rideData, DisposableObserver UseCaseSubscriber) {
        // The RideData code is used as the vehicle id. Only these two strings are kept, so
        // changing rideData afterwards does not alter the request.
        this.vehicleId = rideData.getCode();
        this.paymentIntentId = rideData.getPaymentIntentId();
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return motoRepository.reserveVehicle(vehicleId, paymentIntentId);
    }
}
