/*
 * Sends a terms agreement through UserRepository.agreeOnTerms. execute stores the JsonObject
 * payload in a field before calling super.execute, and buildUseCaseObservable reads that field, so
 * the instance holds only the latest payload.
 */
package com.telrotra.android.core.domain.interactor;

import com.google.gson.JsonObject;
import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.repository.userRepository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class UpdateTerms extends UseCase {

  private final UserRepository userDataRepository;

  private JsonObject termsId;

  /**
   * Constructor
   *
   * @param threadExecutor executor
   * @param postExecutionThread main thread wrapper
   * @param motoRepository user repository
   */
  public UpdateTerms(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                     UserRepository motoRepository) {
    super(threadExecutor, postExecutionThread);
    userDataRepository = motoRepository;
  }

  public void execute(JsonObject termsId, DisposableObserver useCaseObserver) {
    this.termsId = termsId;
    super.execute(useCaseObserver);
  }

  @Override protected Observable buildUseCaseObservable() {
    // If the single-argument execute inherited from UseCase is called directly, termsId keeps its
    // previous value, or is null on first use.
    return userDataRepository.agreeOnTerms(termsId);
  }
}
