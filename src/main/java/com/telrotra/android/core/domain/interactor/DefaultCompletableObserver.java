/*
 * Implements a Completable observer whose completion and error handlers do nothing, so any error
 * is dropped unless a subclass overrides onError.
 */
package com.telrotra.android.core.domain.interactor;

import io.reactivex.observers.DisposableCompletableObserver;

public class DefaultCompletableObserver extends DisposableCompletableObserver {

  public DefaultCompletableObserver() {
  }

  @Override public void onComplete() {
  }

  @Override public void onError(Throwable throwable) {
  }
}
