/*
 * Asks the repository whether a user exists for an email address, which is passed to execute and
 * kept in a field for buildUseCaseObservable.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class CheckUser extends UseCase {

  private final RideUserRepository rideUserRepository;
  /**
   * Email from the most recent execute call; null before the first one.
   */
  private String email;

  public CheckUser(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RideUserRepository rideUserRepository) {
    super(threadExecutor, postExecutionThread);
    this.rideUserRepository = rideUserRepository;
  }

  public void execute(String email, DisposableObserver useCaseObserver) {
    // Must be set before super.execute, since the observable built from it reads this field.
    this.email = email;
    super.execute(useCaseObserver);
  }

  @Override protected Observable buildUseCaseObservable() {
    return rideUserRepository.checkIfUserExists(email);
  }
}
