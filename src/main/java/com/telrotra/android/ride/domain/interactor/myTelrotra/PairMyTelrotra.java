/*
 * Pairs using a code the caller supplies. execute saves the code in a field, and
 * buildUseCaseObservable reads that field to call the repository's myTelrotraPair. The resulting
 * UserQuery stream is returned with its successful emissions held back by a fixed delay.
 */
package com.telrotra.android.ride.domain.interactor.myTelrotra;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.data.repository.MyTelrotraDataRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

public class PairMyTelrotra extends UseCase {

    private final MyTelrotraDataRepository myTelrotraDataRepository;
    private String code;

    public PairMyTelrotra(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                               MyTelrotraDataRepository myTelrotraDataRepository) {
        super(threadExecutor, postExecutionThread);
        this.myTelrotraDataRepository = myTelrotraDataRepository;
    }

    /**
     * The code is set before super.execute so the observable that is built from it sees this
     * call's value and not one left from an earlier call.
     */
    public void execute(String code, DisposableObserver UseCaseObserver) {
        this.code = code;
        super.execute(UseCaseObserver);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // delay shifts onNext and onComplete by 3 seconds. Errors from myTelrotraPair are not
        // delayed.
        return this.myTelrotraDataRepository.myTelrotraPair(code)
                .delay(3, TimeUnit.SECONDS);
    }


}
