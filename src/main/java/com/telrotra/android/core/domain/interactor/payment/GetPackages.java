/*
 * Fetches the available packages from PaymentRepository.getPackages; unlike the purchase classes
 * it takes no input, so execute only forwards the observer.
 */
package com.telrotra.android.core.domain.interactor.payment;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.PaymentRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class GetPackages extends UseCase {
  private final PaymentRepository paymentRepository;

  public GetPackages(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PaymentRepository paymentRepository) {
    super(threadExecutor, postExecutionThread);
    this.paymentRepository = paymentRepository;
  }

  @Override
  public void execute(DisposableObserver useCaseObserver) {
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // A new repository Observable is requested on each build; this class caches nothing.
    return paymentRepository.getPackages();
  }
}
