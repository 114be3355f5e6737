/*
 * Ends a trip, sending its id, stop reason, recorded ScooterPoint list and distance packed into a
 * TripId. execute stores them and goes through super.executeWithRetry instead of the plain
 * execute. buildUseCaseObservable builds the TripId from the stored fields.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.moto.ScooterPoint;
import com.telrotra.android.core.data.entity.moto.TripId;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.domain.repository.MotoRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class StopRide extends UseCase {

    private final MotoRepository motoRepository;
    private String tripId, reason;
    /**
     * The list reference is kept, not copied, so changes the caller makes before the stream is
     * built show up in the request.
     */
    private List<ScooterPoint> scooterPoints;
    private float distance;

    public StopRide(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                    MotoRepository motoRepository) {
        super(threadExecutor, postExecutionThread);
        this.motoRepository = motoRepository;
    }

    public void execute(String tripId, String reason,
                        List<ScooterPoint> scooterPoints, float distance,
                        DisposableObserver UseCaseSubscriber) {
        this.tripId = tripId;
        this.reason = reason;
        this.scooterPoints = scooterPoints;
        this.distance = distance;

        // This is the only use case shown here that calls executeWithRetry; its retry behaviour is
        // defined in UseCase.
        super.executeWithRetry(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // TripId takes its arguments as id, points, reason, distance, which differs from the order
        // execute receives them in.
        return motoRepository.stopRide(new TripId(tripId, scooterPoints, reason, distance));
    }
}
