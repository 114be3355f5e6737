/*
 * Pays a kitchen order through PaymentRepository.payKitchenOrder; the class keeps only the
 * repository, so no parameters travel from execute to the built observable.
 */
package com.telrotra.android.core.domain.interactor.payment;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.PaymentRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class PayKitchenOrderUseCase extends UseCase {
  private final PaymentRepository paymentRepository;

  public PayKitchenOrderUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                PaymentRepository paymentRepository) {
    super(threadExecutor, postExecutionThread);
    this.paymentRepository = paymentRepository;
  }

  @Override
  public void execute(DisposableObserver useCaseObserver) {
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // The repository call takes no arguments, so which order gets paid is not chosen in this
    // class.
    return paymentRepository.payKitchenOrder();
  }
}
