/*
 * Logs a user in through the repository with the User object passed to execute, which is held in a
 * field until the observable is built.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.user.User;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class LoginUser extends UseCase {

  private final RideUserRepository rideUserRepository;
  /**
   * User from the latest execute call; null until execute(User, ...) has run.
   */
  private User user;

  public LoginUser(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      RideUserRepository rideUserRepository) {
    super(threadExecutor, postExecutionThread);
    this.rideUserRepository = rideUserRepository;
  }

  public void execute(User user, DisposableObserver useCaseObserver) {
    // buildUseCaseObservable reads this field, so it is set before delegating to the base execute.
    this.user = user;
    super.execute(useCaseObserver);
  }

  @Override protected Observable buildUseCaseObservable() {
    return rideUserRepository.loginUser(user);
  }
}
