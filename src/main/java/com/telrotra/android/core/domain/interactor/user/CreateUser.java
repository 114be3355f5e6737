/*
 * Creates a user through the repository from a User object passed to execute, which is held in a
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

public class CreateUser extends UseCase {

  //private use case fields
  private final RideUserRepository rideUserRepository;
  /**
   * Only the latest User passed to execute is kept; a second call replaces the first one's value.
   */
  private User user;

  public CreateUser(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      RideUserRepository rideUserRepository) {
    super(threadExecutor, postExecutionThread);
    this.rideUserRepository = rideUserRepository;
  }

  public void execute(User user, DisposableObserver useCaseObserver) {
    // Set before delegating so buildUseCaseObservable hands this call's user to createUser.
    this.user = user;
    super.execute(useCaseObserver);
  }

  @Override protected Observable buildUseCaseObservable() {
    return rideUserRepository.createUser(user);
  }
}
