/*
 * Marks a payment type as primary through PaymentRepository.setPrimaryPaymentType, keyed by the
 * slug passed to execute and held in a field until the observable is built.
 */
package com.telrotra.android.core.domain.interactor.payment;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.PaymentRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class SetPrimaryPaymentType extends UseCase {

  private final PaymentRepository paymentRepository;
  /**
   * Replaced on each execute; buildUseCaseObservable forwards it unchanged.
   */
  private String slug;

  public SetPrimaryPaymentType(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               PaymentRepository paymentRepository) {
    super(threadExecutor, postExecutionThread);
    this.paymentRepository = paymentRepository;
  }

  public void execute(String slug, DisposableObserver useCaseObserver) {
    this.slug = slug;
    // The slug must be set before this call because the built observable reads it.
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return this.paymentRepository.setPrimaryPaymentType(slug);
  }

}
