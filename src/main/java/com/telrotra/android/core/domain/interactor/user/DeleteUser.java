/*
 * Deletes the user through a repository call that takes no arguments, so no per-call data is
 * stored in this use case.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class DeleteUser extends UseCase {

  private final RideUserRepository rideUserRepository;

  public DeleteUser(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
    RideUserRepository rideUserRepository) {
    super(threadExecutor, postExecutionThread);
    this.rideUserRepository = rideUserRepository;
  }

  /**
   * Adds nothing to the base behaviour and stores no state, unlike the sibling use cases whose
   * execute methods take a parameter.
   */
  @Override public void execute(DisposableObserver useCaseObserver) {
    super.execute(useCaseObserver);
  }

  @Override protected Observable buildUseCaseObservable() {
    // Reads no fields, so every execution builds the same parameterless repository call.
    return rideUserRepository.deleteUser();
  }
}
