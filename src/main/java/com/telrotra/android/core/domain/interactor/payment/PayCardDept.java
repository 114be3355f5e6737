/*
 * Pays an outstanding debt via PaymentRepository.payDebt; it needs no arguments, so the inherited
 * UseCase execute runs directly with the caller's observer.
 */
package com.telrotra.android.core.domain.interactor.payment;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.PaymentRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class PayCardDept extends UseCase {
  private final PaymentRepository paymentRepository;

  public PayCardDept(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PaymentRepository paymentRepository) {
    super(threadExecutor, postExecutionThread);
    this.paymentRepository = paymentRepository;
  }

  @Override
  public void execute(DisposableObserver useCaseObserver) {
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // Takes no parameters, so repeated runs all make the same repository call.
    return paymentRepository.payDebt();
  }
}
