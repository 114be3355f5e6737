package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

/**
 * Sends the SMS code the user typed, together with the id it was sent for (the temporary
 * register id, or the user id when verifying again).
 */
public class VerifyPhone extends UseCase {

  private final RideUserRepository rideUserRepository;
  private String code;
  private String id;

  public VerifyPhone(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
    RideUserRepository rideUserRepository) {
    super(threadExecutor, postExecutionThread);
    this.rideUserRepository = rideUserRepository;
  }

  /**
   * Both values are stored for buildUseCaseObservable before delegating; each call replaces them.
   */
  public void execute(String code, String id, DisposableObserver useCaseObserver) {
    this.code = code;
    this.id = id;
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return rideUserRepository.verifyPhoneCode(code, id);
  }
}
