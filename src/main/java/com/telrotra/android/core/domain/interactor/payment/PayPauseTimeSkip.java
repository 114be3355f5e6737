/*
 * Pays for a time skip using PaymentRepository.payTimeSkip; execute needs only an observer and
 * hands it straight to the inherited UseCase execute.
 */
package com.telrotra.android.core.domain.interactor.payment;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.PaymentRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class PayPauseTimeSkip extends UseCase {
  private final PaymentRepository paymentRepository;

  public PayPauseTimeSkip(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PaymentRepository paymentRepository) {
    super(threadExecutor, postExecutionThread);
    this.paymentRepository = paymentRepository;
  }

  @Override
  public void execute(DisposableObserver useCaseObserver) {
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // Every build makes the same call, as the class holds no per-run state.
    return paymentRepository.payTimeSkip();
  }
}
