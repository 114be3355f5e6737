/*
 * Asks the repository to switch the acceleration mode and returns its stream unchanged. execute
 * stores the mode in a field so that the later buildUseCaseObservable call can pass it on.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.moto.AccelerationMode;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.domain.repository.MotoRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class ChangeAccelerationModeUseCase extends UseCase {

    private final MotoRepository motoRepository;

    private AccelerationMode accelerationMode;

    public ChangeAccelerationModeUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         MotoRepository motoRepository) {
        super(threadExecutor, postExecutionThread);
        this.motoRepository = motoRepository;
    }

    public void execute(AccelerationMode mode, DisposableObserver observer) {
        // Set before super.execute, since buildUseCaseObservable reads the field instead of an
        // argument.
        this.accelerationMode = mode;
        super.execute(observer);
    }

    @Override protected Observable buildUseCaseObservable() {
        return motoRepository.changeAccelerationMode(accelerationMode);
    }
}
