/*
 * Logs a user in with a Firebase ID token that is either given directly or fetched from a
 * FirebaseUser. Each execute overload sets its own field, and buildUseCaseObservable takes the
 * FirebaseUser path whenever that field is non-null. On that path it asks Firebase for a fresh ID
 * token, saves it in preferences, then calls the repository with it on the IO scheduler. Otherwise
 * the stored token string goes to the repository as is.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.google.firebase.auth.FirebaseUser;
import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class LoginUserWithFirebaseAuth extends UseCase {

  private final RideUserRepository rideUserRepository;
  private final UserPreferencesHelper preferencesHelper;
  private String firebaseToken;
  /**
   * When non-null, this takes precedence over firebaseToken in buildUseCaseObservable, and neither
   * execute overload resets the other overload's field.
   */
  private FirebaseUser firebaseUser;

  public LoginUserWithFirebaseAuth(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      RideUserRepository rideUserRepository, UserPreferencesHelper preferencesHelper) {
    super(threadExecutor, postExecutionThread);
    this.rideUserRepository = rideUserRepository;
    this.preferencesHelper = preferencesHelper;
  }

  public void execute(String firebaseToken, DisposableObserver useCaseObserver) {
    this.firebaseToken = firebaseToken;
    super.execute(useCaseObserver);
  }

  public void execute(FirebaseUser firebaseUser, DisposableObserver useCaseObserver) {
    this.firebaseUser = firebaseUser;
    super.execute(useCaseObserver);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    if (firebaseUser != null) {
      // Firebase Task listeners added without an executor run on the main thread, so
      // observeOn(Schedulers.io()) keeps the repository login off it.
      return getFirebaseToken(firebaseUser).observeOn(Schedulers.io()).flatMap(rideUserRepository::loginUserWithFirebaseToken);
    } else {
      return rideUserRepository.loginUserWithFirebaseToken(firebaseToken);
    }
  }

  private Observable<String> getFirebaseToken(FirebaseUser firebaseUser) {
    // Passing true forces a token refresh instead of returning a cached token. The emitter either
    // emits one token and completes, or fails with one of two exceptions.
    return Observable.create(e -> firebaseUser.getIdToken(true)
        .addOnCompleteListener(task -> {
      if (task.isSuccessful()) {
        String idToken = task.getResult().getToken();
        // Get ID token from task.getResult()
        if (idToken == null) {
          // Every branch checks isDisposed so nothing is delivered to a subscriber that has
          // already gone. tryOnError also returns quietly instead of raising an undeliverable
          // error.
          if(!e.isDisposed()) {
            e.tryOnError(new Exception("Token invalid"));
          }
        } else {
          if(!e.isDisposed()) {
            // The token is saved before it is emitted, so it is already stored when the login
            // request starts.
            preferencesHelper.saveRegisterSkipToken(idToken);
            e.onNext(idToken);
            e.onComplete();
          }
        }
      } else {
        if(!e.isDisposed()) {
          e.tryOnError(new Exception("Token not obtainable"));
        }
      }
    }));
  }
}
