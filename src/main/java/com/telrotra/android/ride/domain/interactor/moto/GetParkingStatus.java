/*
 * Polls the ride sync call and maps each response to its current ride, passing on only parking
 * results worth reporting. Each syncRide pass is resubscribed three seconds after it completes.
 * takeUntil ends the stream after the first TIMEDOUT, INVALID or VALID ride. The filter after it
 * drops rides whose status is null, INITIAL, WAITING or any unlisted value. The public constants
 * are the strings compared against getParkingStatus().
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.data.entity.moto.ScooterSync;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.domain.repository.MotoRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

public class GetParkingStatus extends UseCase {

    /**
     * Matching is by string value, not by constant name: CABLE_UNLOCKED and CABLE_NOT_SECURED
     * match MECHLOCK_OPEN and MECHLOCK_NOT_SECURED.
     */
    public static final String TIMEDOUT = "TIMEDOUT";
    public static final String VALID = "VALID";
    public static final String INVALID = "INVALID";
    public static final String BAD_PHOTO = "BAD_PHOTO";
    public static final String CABLE_UNLOCKED = "MECHLOCK_OPEN";
    public static final String CABLE_NOT_SECURED = "MECHLOCK_NOT_SECURED";
    public static final String BAD_WITH_MESSAGE = "BAD_WITH_MESSAGE";
    /**
     * INITIAL and WAITING appear in neither check below, so rides in these states are polled past
     * without reaching the subscriber.
     */
    public static final String INITIAL = "INITIAL";
    public static final String WAITING = "WAITING";
    private final MotoRepository motoRepository;
    private static final String TAG = GetParkingStatus.class.getSimpleName();

    public GetParkingStatus(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MotoRepository motoRepository) {
        super(threadExecutor, postExecutionThread);
        this.motoRepository = motoRepository;
    }

    @Override
    public void execute(DisposableObserver UseCaseSubscriber) {
        super.execute(UseCaseSubscriber);
    }

    /**
     * repeatWhen resubscribes only after syncRide completes normally, so an error from syncRide
     * ends the stream with no further polling.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        // Polls the ride every 3 seconds until the parking check reaches a final state
        return motoRepository.syncRide()
            .repeatWhen(observable -> observable.delay(3, TimeUnit.SECONDS))
            .map(ScooterSync::getSync)
            .map(sync -> sync.getCurrentRide())
            .takeUntil(ride -> {
                // A null status neither stops polling nor, in the filter below, reaches the
                // subscriber.
                if (ride.getParkingStatus() == null) return false;
                switch (ride.getParkingStatus()) {
                    // Only these three end the stream; takeUntil still emits the matching ride,
                    // and the filter lets it through because all three are in its list.
                    case GetParkingStatus.TIMEDOUT:
                    case GetParkingStatus.INVALID:
                    case GetParkingStatus.VALID:
                        return true;
                    default:
                        return false;
                }
            })
            .filter(ride -> {
                if (ride.getParkingStatus() == null) return false;
                else {
                    String parkingStatus = ride.getParkingStatus();
                    LogUtils.debugLog(TAG, "Parking status: " + parkingStatus);
                    // Example: successive statuses WAITING, BAD_PHOTO, BAD_PHOTO, VALID give the
                    // subscriber BAD_PHOTO twice, then VALID, then completion; BAD_PHOTO and the
                    // other three non-final values are reported but keep polling going.
                    return parkingStatus.equals(TIMEDOUT) ||
                        parkingStatus.equals(VALID) ||
                        parkingStatus.equals(INVALID) ||
                        parkingStatus.equals(BAD_PHOTO) ||
                        parkingStatus.equals(CABLE_UNLOCKED) ||
                        parkingStatus.equals(CABLE_NOT_SECURED) ||
                        parkingStatus.equals(BAD_WITH_MESSAGE);
                }
            });
    }
}
