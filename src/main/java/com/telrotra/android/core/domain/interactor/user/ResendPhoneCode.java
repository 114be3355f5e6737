/*
 * Asks the repository to resend a phone code for a user id, which is passed to execute and stored
 * in a field until the observable is built.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class ResendPhoneCode extends UseCase {

  private final RideUserRepository rideUserRepository;
  /**
   * Id from the latest execute call; null until execute(String, ...) has run.
   */
  private String userId;

  public ResendPhoneCode(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
    RideUserRepository rideUserRepository) {
    super(threadExecutor, postExecutionThread);
    this.rideUserRepository = rideUserRepository;
  }

  public void execute(String id, DisposableObserver useCaseObserver) {
    // Set before delegating so resendPhoneCode receives this call's id.
    this.userId = id;
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return rideUserRepository.resendPhoneCode(userId);
  }
}
