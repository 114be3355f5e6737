/*
 * Starts a package purchase via PaymentRepository.buyPackageWithPayPal: execute stores the
 * PackageBody first, and the inherited UseCase execute then runs with the caller's observer.
 */
package com.telrotra.android.core.domain.interactor.payment;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.payment.PackageBody;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.PaymentRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class BuyPackageWithPayPal extends UseCase {

  private final PaymentRepository paymentRepository;
  /**
   * Mutable, unlike the repository: it carries the body from execute into buildUseCaseObservable,
   * and each new call replaces it.
   */
  private PackageBody packageBody;

  public BuyPackageWithPayPal(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             PaymentRepository paymentRepository) {
    super(threadExecutor, postExecutionThread);
    this.paymentRepository = paymentRepository;
  }

  public void execute(PackageBody packageBody, DisposableObserver useCaseObserver) {
    // Order matters here, because buildUseCaseObservable reads packageBody and would otherwise see
    // the previous call's value, or null before any call.
    this.packageBody = packageBody;
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return this.paymentRepository.buyPackageWithPayPal(packageBody);
  }

}
