/*
 * Pushes values through the PublishSubject from requestPubSub into buildUseCaseObservable. Each
 * built Observable runs on the io scheduler, and results are delivered on the post-execution
 * scheduler. The first execute or executeWithDebounce call subscribes its observer. Later calls,
 * while that subscription is live, only push a value and ignore their observer argument. After
 * clear disposes the subscription, the next call subscribes again.
 */
package com.telrotra.android.core.domain.interactor;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public abstract class SubjectUseCase<T> {

    private DisposableObserver disposableObserver;

    private final ThreadExecutor threadExecutor;

    private final PostExecutionThread postExecutionThread;

    protected SubjectUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Must return the same subject on every call. Otherwise execute pushes values into a subject
     * that the stored subscription does not listen to.
     */
    protected abstract PublishSubject<T> requestPubSub();

    protected abstract Observable buildUseCaseObservable(T t);

    private void setPubSub(DisposableObserver observer) {
        if (disposableObserver != null && !disposableObserver.isDisposed()) return;

        // flatMap lets inner Observables for successive values run at once, so results may arrive
        // out of input order. An error from any inner Observable ends the whole subscription.
        disposableObserver = (DisposableObserver) requestPubSub()
                .flatMap(o -> buildUseCaseObservable(o)
                        .subscribeOn(Schedulers.io()))
                .observeOn(postExecutionThread.getScheduler())
                .doAfterTerminate(observer::dispose)
                .subscribeWith(observer);
    }

    private void setPubSubWithDebounce(long millis, DisposableObserver observer) {
        // A live subscription created by execute is kept, so a later executeWithDebounce adds no
        // debouncing, and the reverse also holds.
        if (disposableObserver != null && !disposableObserver.isDisposed()) return;
        // Debounce passes a value on only after the given number of milliseconds with no newer
        // value. For example, with 250, values at 0, 100 and 200 ms yield only the 200 ms value,
        // at 450 ms.
        disposableObserver = (DisposableObserver) requestPubSub()
                .debounce(millis, TimeUnit.MILLISECONDS)
                .flatMap(o -> buildUseCaseObservable(o)
                        .subscribeOn(Schedulers.io()))
                .observeOn(postExecutionThread.getScheduler())
                .doAfterTerminate(observer::dispose)
                .subscribeWith(observer);
    }


    public void execute(T t, DisposableObserver observer) {
        setPubSub(observer);
        // Subscribing happens first because a PublishSubject drops any value emitted while it has
        // no subscriber.
        requestPubSub().onNext(t);
    }

    public void executeWithDebounce(T t, DisposableObserver observer) {
        setPubSubWithDebounce(250L, observer);
        requestPubSub().onNext(t);
    }

    /**
     * Dispose from current {@link DisposableObserver}.
     */
    public void clear() {
        if (disposableObserver != null && !disposableObserver.isDisposed()) {
            disposableObserver.dispose();
        }
    }
}
