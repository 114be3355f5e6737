/*
 * Runs a Single that a subclass builds, subscribing on the thread executor's scheduler and
 * delivering the result on the post-execution scheduler. Every execute adds its subscription to
 * one CompositeDisposable, and clear disposes them all.
 */
package com.telrotra.android.core.domain.interactor;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * {@link UseCase} for a single result: the Single runs on the {@link ThreadExecutor} and its result
 * is delivered on the {@link PostExecutionThread}.
 */
public abstract class SingleUseCase {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * clear disposes every subscription held here, yet later execute calls can still add to it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected SingleUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Called on every execute, so each subscription gets a newly built Single.
     */
    protected abstract Single buildSingleUseCaseObservable();

    @SuppressWarnings("unchecked")
    public void execute(DisposableSingleObserver singleObserver) {
        // subscribeOn puts the work on the executor's threads, and observeOn moves the result to
        // postExecutionThread's scheduler.
        Single single = buildSingleUseCaseObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        // subscribeWith returns the observer itself, which as a Disposable can be kept for clear.
        disposables.add((Disposable) single.subscribeWith(singleObserver));
    }

    public void clear() {
        disposables.clear();
    }
}
