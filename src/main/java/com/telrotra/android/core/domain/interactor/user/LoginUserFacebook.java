/*
 * Logs a user in through the repository with a Facebook auth token that is passed to execute and
 * kept in a field for buildUseCaseObservable.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class LoginUserFacebook extends UseCase {

  private final RideUserRepository rideUserRepository;
  /**
   * Token from the most recent execute call. It is null until execute(String, ...) has run, and in
   * that case null is what reaches the repository.
   */
  private String facebookAuthToken;

  public LoginUserFacebook(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      RideUserRepository rideUserRepository) {
    super(threadExecutor, postExecutionThread);
    this.rideUserRepository = rideUserRepository;
  }

  public void execute(String facebookAuthToken, DisposableObserver useCaseObserver) {
    // Set before delegating so the built observable uses this call's token.
    this.facebookAuthToken = facebookAuthToken;
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return rideUserRepository.loginUserWithFacebook(facebookAuthToken);
  }
}
