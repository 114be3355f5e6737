/*
 * Loads one page of past trips: execute records the page number and passes the subscriber to
 * super.execute, and buildUseCaseObservable forwards that page to getPastTrips.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.domain.repository.MotoRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class PastTripsList extends UseCase {

    private final MotoRepository motoRepository;
    /**
     * Holds the page from the latest execute call and is 0 until execute first sets it.
     */
    private int page;

    public PastTripsList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MotoRepository motoRepository) {
        super(threadExecutor, postExecutionThread);
        this.motoRepository = motoRepository;
    }

    /**
     * The subscriber comes first here, unlike the other execute overloads in this package, which
     * take it last.
     */
    public void execute(DisposableObserver UseCaseSubscriber, int page){
        this.page = page;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return motoRepository.getPastTrips(page);
    }
}
