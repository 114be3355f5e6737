/*
 * Supplies the repository's getPromoCode Observable to UseCase, whose execute or executeWithRetry
 * runs it on the executor and delivers results on the post-execution thread.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;

/**
 * Fetches the user's own referral (promo) code to share.
 */
public class UserReferralCode extends UseCase {

  private final RideUserRepository rideUserRepository;

  public UserReferralCode(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
    RideUserRepository rideUserRepository) {
    super(threadExecutor, postExecutionThread);
    this.rideUserRepository = rideUserRepository;
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // Called on every execute, so each run calls getPromoCode again.
    return rideUserRepository.getPromoCode();
  }
}
