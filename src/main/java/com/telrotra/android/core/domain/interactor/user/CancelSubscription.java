/*
 * Cancels the user's subscription through the repository, using a cancel reason that the caller
 * passes to each execute call and that is kept in a field until the observable is built.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.subscription.CancelReason;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class CancelSubscription extends UseCase {

  private final RideUserRepository rideUserRepository;
  /**
   * Reason from the latest execute call; it stays null until execute(CancelReason, ...) has run,
   * and each later call replaces it.
   */
  private CancelReason cancelReason;

  public CancelSubscription(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
    RideUserRepository rideUserRepository) {
    super(threadExecutor, postExecutionThread);
    this.rideUserRepository = rideUserRepository;
  }

  public void execute(CancelReason cancelReason, DisposableObserver useCaseObserver) {
    // Assigned before delegating because buildUseCaseObservable reads this field and passes this
    // call's reason to the repository.
    this.cancelReason = cancelReason;
    super.execute(useCaseObserver);
  }

  @Override protected Observable buildUseCaseObservable() {
    return rideUserRepository.cancelSubscription(cancelReason);
  }
}
