/*
 * Splits Response emissions the same way DefaultObserver does. On error, this observer hides the
 * loading state of the view returned by getView and shows a message that ErrorMessageFactory
 * builds from the wrapped exception.
 */
package com.telrotra.android.core.domain.interactor;

import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.presentation.base.BaseView;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Default observer that shows errors on its view and has an empty onComplete.
 */
public abstract class DefaultViewObserver<T> extends DisposableObserver<T> {

    private Object request = null;

    @Override
    public void onComplete() {

  }

    @Override
    public void onNext(T t) {
        if (t instanceof Response) {
            if (!((Response) t).isSuccessful()) {
                try {
                    onError(new HttpException((Response) t));
                } catch (NullPointerException npe) {
                    // A NullPointerException thrown by onError is printed and swallowed here, so
                    // the emission ends with no other callback.
                    npe.printStackTrace();
                }
            } else {
                onSuccess(t);
            }
        } else {
            onSuccess(t);
        }
    }

    protected abstract void onSuccess(T t);

    @Override public void onError(Throwable e) {
      // Errors are ignored entirely when getView returns null, so neither hideLoading nor
      // showError runs.
      if (getView() != null) {
        getView().hideLoading();
        getView().showError(
            ErrorMessageFactory.getMessage(getView().context(), new DefaultErrorBundle((Exception) e).getException()));
      }
  }

    /**
     * This is looked up again on each error rather than stored, so a subclass can return null once
     * its view is gone.
     */
    public abstract BaseView getView();

    public void setRequest(Object request) {
        this.request = request;
    }

    public Object getRequest() {
        return request;
    }
}
