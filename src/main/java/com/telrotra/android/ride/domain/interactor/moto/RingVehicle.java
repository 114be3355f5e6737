/*
 * Asks the repository to ring a vehicle, sending its id with a latitude and longitude. execute
 * stores all three and hands the subscriber to super.execute, and buildUseCaseObservable forwards
 * them to ringVehicle.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.domain.repository.MotoRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class RingVehicle extends UseCase {

    private final MotoRepository motoRepository;
    private String vehicleId;
    /**
     * Unlike in GetTerms, 0.0 coordinates have no special meaning here; they are passed on as
     * given.
     */
    private double lat, lon;

    public RingVehicle(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       MotoRepository motoRepository) {
        super(threadExecutor, postExecutionThread);
        this.motoRepository = motoRepository;
    }

    /**
     * Each call overwrites the previous id and position on this instance.
     */
    public void execute(String vehicleId, double lat, double lon, DisposableObserver UseCaseSubscriber) {
        this.vehicleId = vehicleId;
        this.lat = lat;
        this.lon = lon;

        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return motoRepository.ringVehicle(vehicleId, lat, lon);
    }
}
