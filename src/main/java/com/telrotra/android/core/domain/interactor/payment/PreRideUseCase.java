/*
 * Prepares a pre-ride step through PaymentRepository.preparePreRide: execute records a
 * ProductType, a data string and a Google Pay flag in fields, then starts the inherited UseCase
 * execute, whose observable passes all three to the repository.
 */
package com.telrotra.android.core.domain.interactor.payment;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.common.paymentDialog.ProductType;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.PaymentRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class PreRideUseCase extends UseCase {

  private final PaymentRepository paymentRepository;
  private ProductType productType;
  /**
   * Passed as is to the repository; this class neither parses nor checks it.
   */
  private String data;
  private boolean isGooglePay;

  public PreRideUseCase(ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread,
                        PaymentRepository paymentRepository) {
    super(threadExecutor, postExecutionThread);
    this.paymentRepository = paymentRepository;
  }

  public void execute(ProductType productType, String data, boolean isGooglePay, DisposableObserver useCaseObserver) {
    this.productType = productType;
    this.data = data;
    this.isGooglePay = isGooglePay;
    // Delegation comes last so that buildUseCaseObservable reads all three values from this call
    // together.
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return this.paymentRepository.preparePreRide(productType, data, isGooglePay);
  }

}
