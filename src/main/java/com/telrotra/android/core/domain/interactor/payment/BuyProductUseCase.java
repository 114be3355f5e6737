/*
 * Pays for a subscription product through PaymentRepository.paySubscriptionProduct, using the
 * ProductBody handed to execute, which is saved before the inherited UseCase execute runs with the
 * observer.
 */
package com.telrotra.android.core.domain.interactor.payment;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.product.ProductBody;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.PaymentRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class BuyProductUseCase extends UseCase {
  private final PaymentRepository paymentRepository;
  /**
   * Shared between execute and buildUseCaseObservable; a second execute call overwrites the first
   * body.
   */
  private ProductBody productBody;
  public BuyProductUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, PaymentRepository paymentRepository) {
    super(threadExecutor, postExecutionThread);
    this.paymentRepository = paymentRepository;
  }


  public void execute(ProductBody productBody, DisposableObserver useCaseObserver) {
    // Stored first so that buildUseCaseObservable, which reads productBody, sees this call's
    // value.
    this.productBody = productBody;
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return paymentRepository.paySubscriptionProduct(productBody);
  }
}
