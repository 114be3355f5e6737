/*
 * Single-value counterpart of DefaultObserver. A non-Response value or a successful Response goes
 * to onSingleSuccess, while a Response outside 2xx becomes an HttpException handed to onError. A
 * request object can be attached and read back.
 */
package com.telrotra.android.core.domain.interactor;

import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class DefaultSingleObserver<T> extends DisposableSingleObserver<T> {

    @Override public void onError(Throwable exception) {
    }

    @Override public void onSuccess(T t) {
        if (t instanceof Response) {
            if (!((Response) t).isSuccessful()) {
                try {
                    onError(new HttpException((Response) t));
                } catch (NullPointerException npe) {
                    // The exception is printed and swallowed, so a failing onError leaves this
                    // result with no further handling.
                    npe.printStackTrace();
                }
            } else {
                onSingleSuccess(t);
            }
        } else {
            onSingleSuccess(t);
        }
    }

    protected abstract void onSingleSuccess(T t);


    public Object getRequest() {
        return request;
    }

    public void setRequest(Object request) {
        this.request = request;
    }

    private Object request =null;
}
