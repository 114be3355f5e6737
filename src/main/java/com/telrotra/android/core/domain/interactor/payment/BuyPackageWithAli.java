/*
 * Buys a package through PaymentRepository.buyPackageAli: execute records the PackageBody, then
 * passes the observer to the inherited UseCase execute, and buildUseCaseObservable turns the
 * recorded body into the repository's Observable.
 */
package com.telrotra.android.core.domain.interactor.payment;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.payment.PackageBody;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.PaymentRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class BuyPackageWithAli extends UseCase {

  private final PaymentRepository paymentRepository;
  /**
   * Overwritten by every execute call; buildUseCaseObservable reads whatever value was stored
   * last.
   */
  private PackageBody packageBody;

  public BuyPackageWithAli(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           PaymentRepository paymentRepository) {
    super(threadExecutor, postExecutionThread);
    this.paymentRepository = paymentRepository;
  }

  public void execute(PackageBody packageBody, DisposableObserver useCaseObserver) {
    // Assigned before delegating so that the observable built for this run uses this body rather
    // than the previous one.
    this.packageBody = packageBody;
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return this.paymentRepository.buyPackageAli(packageBody);
  }

}
