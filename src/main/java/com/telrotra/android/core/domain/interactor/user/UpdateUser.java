/*
 * Sends ProfileInfo to the repository's updateUser call; the data comes from execute and is held
 * in a field until the observable is built.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.user.ProfileInfo;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class UpdateUser extends UseCase {

  private final RideUserRepository rideUserRepository;
  /**
   * ProfileInfo from the latest execute call; null until execute(ProfileInfo, ...) has run, and a
   * later call overwrites it.
   */
  private ProfileInfo profileInfo;

  public UpdateUser(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
    RideUserRepository rideUserRepository) {
    super(threadExecutor, postExecutionThread);
    this.rideUserRepository = rideUserRepository;
  }

  public void execute(ProfileInfo profileInfo, DisposableObserver useCaseObserver) {
    // Stored before delegating so buildUseCaseObservable passes this call's profile data to the
    // repository.
    this.profileInfo = profileInfo;
    super.execute(useCaseObserver);
  }

  @Override protected Observable buildUseCaseObservable() {
    return rideUserRepository.updateUser(profileInfo);
  }
}
