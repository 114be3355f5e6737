/*
 * Sends a UserPhone to the repository's resendPhoneNumber call; the phone comes from execute and
 * is held in a field until buildUseCaseObservable reads it.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.user.UserPhone;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class ResendPhoneNumber extends UseCase {

  private final RideUserRepository rideUserRepository;
  /**
   * Phone from the latest execute call; null until execute(UserPhone, ...) has run, and each later
   * call replaces it.
   */
  private UserPhone phone;

  public ResendPhoneNumber(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
    RideUserRepository rideUserRepository) {
    super(threadExecutor, postExecutionThread);
    this.rideUserRepository = rideUserRepository;
  }

  public void execute(UserPhone phone, DisposableObserver useCaseObserver) {
    // Assigned before delegating so the observable built afterwards uses this call's phone.
    this.phone = phone;
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return rideUserRepository.resendPhoneNumber(phone);
  }
}
