/*
 * Removes a stored credit card via PaymentRepository.removeCreditCard, identified by the slug
 * string given to execute, which is saved before the inherited UseCase execute runs.
 */
package com.telrotra.android.core.domain.interactor.payment;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.PaymentRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class RemovePaymentTypeCreditCard extends UseCase {

  private final PaymentRepository paymentRepository;
  /**
   * Slug of the card from the latest execute call; null until the first call.
   */
  private String slug;

  public RemovePaymentTypeCreditCard(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     PaymentRepository paymentRepository) {
    super(threadExecutor, postExecutionThread);
    this.paymentRepository = paymentRepository;
  }

  public void execute(String slug, DisposableObserver useCaseObserver) {
    this.slug = slug;
    // Runs after the assignment so buildUseCaseObservable passes this slug, not an earlier one.
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return this.paymentRepository.removeCreditCard(slug);
  }

}
