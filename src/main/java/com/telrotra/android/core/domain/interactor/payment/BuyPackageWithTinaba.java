/*
 * Requests a package purchase from PaymentRepository.buyPackageTinaba; the PackageBody given to
 * execute is kept in a field until buildUseCaseObservable passes it on.
 */
package com.telrotra.android.core.domain.interactor.payment;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.payment.PackageBody;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.PaymentRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class BuyPackageWithTinaba extends UseCase {

  private final PaymentRepository paymentRepository;
  /**
   * Holds the body from the most recent execute call; it stays null until execute has run once.
   */
  private PackageBody packageBody;

  public BuyPackageWithTinaba(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              PaymentRepository paymentRepository) {
    super(threadExecutor, postExecutionThread);
    this.paymentRepository = paymentRepository;
  }

  public void execute(PackageBody packageBody, DisposableObserver useCaseObserver) {
    this.packageBody = packageBody;
    // The observer goes to the inherited execute only after the body is stored, since the built
    // observable depends on it.
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return this.paymentRepository.buyPackageTinaba(packageBody);
  }

}
