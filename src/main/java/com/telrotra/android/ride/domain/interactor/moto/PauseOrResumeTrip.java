/*
 * Switches a trip between paused and resumed and records an analytics event for the chosen action.
 * execute stores the flag and trip id. buildUseCaseObservable reads them, sends the matching
 * Firebase event and returns the repository call.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.common.analytics.RideAnalytics;
import com.telrotra.android.ride.domain.repository.MotoRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class PauseOrResumeTrip extends UseCase {
    private final MotoRepository motoRepository;
    private final RideAnalytics analyticsHelper;
    /**
     * When true the trip is resumed; when false it is paused.
     */
    private boolean locked;
    private String tripId;

    public PauseOrResumeTrip(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                             MotoRepository motoRepository, RideAnalytics analyticsHelper) {
        super(threadExecutor, postExecutionThread);
        this.motoRepository = motoRepository;
        this.analyticsHelper = analyticsHelper;
    }

    public void execute(boolean locked, String tripId, DisposableObserver UseCaseSubscriber) {
        this.locked = locked;
        this.tripId = tripId;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        if (locked) {
            // The event fires while the stream is being built, not when the request finishes, so
            // it is logged even if the request later fails.
            analyticsHelper.sendFirebaseEvent("INAPP_EVENT_RESUME_RIDE");
            return motoRepository.resumeTrip(tripId);
        } else {
            analyticsHelper.sendFirebaseEvent("INAPP_EVENT_PAUSE_RIDE");
            return motoRepository.pauseTrip(tripId);
        }
    }
}
