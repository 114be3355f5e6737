package com.telrotra.android.core.domain.interactor;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * Base of the Rx use cases: builds the use case's Observable, runs it on the {@link ThreadExecutor}
 * and delivers its results on the {@link PostExecutionThread}. Every subscription is kept until
 * {@link #clear()}.
 */
public abstract class UseCase {

    /**
     * How many times executeWithRetry resubscribes after a network failure.
     */
    private static final int RETRY_COUNT = 3;

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Builds the Observable that this use case runs on each execute.
     */
    protected abstract Observable buildUseCaseObservable();

    @SuppressWarnings("unchecked")
    public void execute(DisposableObserver useCaseObserver) {
        Observable observable = buildUseCaseObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        addDisposable((Disposable) observable.subscribeWith(useCaseObserver));
    }

    /**
     * Like execute, but a request that fails on the network (an IOException, not an HTTP error
     * reply) is sent again, up to RETRY_COUNT times.
     */
    @SuppressWarnings("unchecked")
    public void executeWithRetry(DisposableObserver useCaseObserver) {
        Observable observable = buildUseCaseObservable()
                .retry(RETRY_COUNT, throwable -> throwable instanceof IOException)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        addDisposable((Disposable) observable.subscribeWith(useCaseObserver));
    }

    /**
     * Disposes every running subscription of this use case; it can be executed again afterwards.
     */
    public void clear() {
        disposables.clear();
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
