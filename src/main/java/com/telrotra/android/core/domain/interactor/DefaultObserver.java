/*
 * Routes each emission to onSuccess unless it is a Retrofit Response with a non-2xx status. Such a
 * response is wrapped in an HttpException and passed to onError instead.
 */
package com.telrotra.android.core.domain.interactor;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Default observer with empty on Error/Completed. To avoid repeated implementations in classes
 * that doesn't need them.
 *
 */
public abstract class DefaultObserver<T> extends DisposableObserver<T> {

    /**
     * Holds whatever the caller attached with setRequest. Nothing in this class reads it apart
     * from getRequest.
     */
    private Object request = null;

    @Override public void onComplete() {
  }

    @Override
    public void onNext(T t) {
        if (t instanceof Response) {
            if (!((Response) t).isSuccessful()) {
                try {
                    onError(new HttpException((Response) t));
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                    // The exception is printed and then rethrown, so a NullPointerException from a
                    // subclass onError still reaches the stream, unlike DefaultSingleObserver and
                    // DefaultViewObserver, which swallow it.
                    throw npe;
                }
            } else {
                onSuccess(t);
            }
        } else {
            onSuccess(t);
        }
    }

    protected abstract void onSuccess(T t);

  @Override public void onError(Throwable exception) {
  }

    public void setRequest(Object request) {
        this.request = request;
    }

    public Object getRequest() {
        return request;
    }
}
