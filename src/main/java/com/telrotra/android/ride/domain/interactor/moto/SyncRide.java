/*
 * Fetches the current ride sync once, returning motoRepository.syncRide() unchanged;
 * GetParkingStatus uses the same call but repeats and filters it.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.domain.repository.MotoRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class SyncRide extends UseCase {

    private final MotoRepository motoRepository;

    public SyncRide(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                    MotoRepository motoRepository) {
        super(threadExecutor, postExecutionThread);
        this.motoRepository = motoRepository;
    }

    /**
     * The override only forwards to super.execute and adds no behaviour of its own.
     */
    @Override
    public void execute(DisposableObserver UseCaseSubscriber) {
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return motoRepository.syncRide();
    }
}
