/*
 * Requests a password reset through the repository for an email address that is passed to execute
 * and kept in a field for buildUseCaseObservable.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class ResetPassword extends UseCase {

  //private use case fields
  private final RideUserRepository rideUserRepository;
  /**
   * Email from the most recent execute call; null before the first call.
   */
  private String email;

  public ResetPassword(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       RideUserRepository rideUserRepository) {
    super(threadExecutor, postExecutionThread);
    this.rideUserRepository = rideUserRepository;
  }

  public void execute(String email, DisposableObserver useCaseObserver) {
    // Set before super.execute because buildUseCaseObservable reads it to build the request.
    this.email = email;
    super.execute(useCaseObserver);
  }

  @Override protected Observable buildUseCaseObservable() {
    return rideUserRepository.resetPassword(email);
  }
}
