/*
 * Fetches the user's details either once or by polling until an expected change shows up. Plain
 * execute calls use getUserDetails or getLiveUserDetails depending on isLive. The
 * executeAndWaitFor methods each set one wait condition, and buildUseCaseObservable then polls
 * live details through a check function, retrying after a delay while the check fails. Every entry
 * point calls resetWaits first, so only the current call's condition is active.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDetails extends UseCase {

    private final RideUserRepository rideUserRepository;
    /**
     * Set only by execute(observer, boolean) and never reset, so a plain execute reuses whatever
     * value was last set.
     */
    private boolean isLive = false;
    /**
     * -1 means no wallet wait; buildUseCaseObservable compares against this value.
     */
    private double oldWalletValue = -1;
    private boolean isSubscriptionBought = false;
    /**
     * -1 means no debt wait. When it is set, it takes priority over the wallet value in choosing
     * the check.
     */
    private double currentDebt = -1;

    public UserDetails(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RideUserRepository rideUserRepository){
        super(threadExecutor, postExecutionThread);
        this.rideUserRepository=rideUserRepository;
    }

    /**
     * Resets the wallet, debt and subscription waits.
     */
    public void execute(DisposableObserver useCaseObserver, boolean isLive) {
        resetWaits();
        this.isLive=isLive;
        super.execute(useCaseObserver);
    }

    @Override public void execute(DisposableObserver useCaseObserver){
        resetWaits();
        super.execute(useCaseObserver);
    }

    public void executeAndWaitForWalletUpdate(double oldWalletValue, DisposableObserver useCaseObserver){
        resetWaits();
        this.oldWalletValue = oldWalletValue;
        super.execute(useCaseObserver);
    }

    public void executeAndWaitForSubscriptionsUpdate(boolean isSubscriptionBought, DisposableObserver useCaseObserver) {
        resetWaits();
        this.isSubscriptionBought = isSubscriptionBought;
        super.execute(useCaseObserver);
    }

    public void executeAndWaitForDebtUpdate(double currentDebt, DisposableObserver useCaseObserver) {
        resetWaits();
        this.currentDebt = currentDebt;
        super.execute(useCaseObserver);
    }

    /**
     * Each execute waits for at most one update, so the other waits are cleared first.
     */
    private void resetWaits() {
        this.oldWalletValue = -1;
        this.isSubscriptionBought = false;
        this.currentDebt = -1;
    }

    @Override protected Observable buildUseCaseObservable(){
        // The subscription wait is checked first and allows up to ten fetches, two seconds apart.
        if (isSubscriptionBought) {
            return refreshUser(new UpdateSubscriptionFunction(), 10, 2000);
        } else if (oldWalletValue != -1 || currentDebt != -1) {
            // A debt other than -1 selects the debt check, otherwise the wallet check runs against
            // oldWalletValue. Because resetWaits runs first, only one of the two is set per call.
            // Up to five fetches are made.
            return refreshUser(currentDebt == -1 ? new UpdateWalletFunction(oldWalletValue) : new UpdateDebtFunction(), 5, 2000);
        } else {
            if (!isLive) {
                return rideUserRepository.getUserDetails();
            } else {
                return rideUserRepository.getLiveUserDetails();
            }
        }
    }

    /**
     * Every error, from the check or from the fetch itself, is zipped with the next number in
     * 1..retryCount. Numbers below retryCount yield a timer that resubscribes after delayInMillis,
     * and the last number yields the error. With 5 and 2000: errors 1 to 4 each wait 2 s and fetch
     * again, and error 5 ends the stream, giving at most 5 fetches and about 8 s of waiting.
     */
    private Observable<UserQuery> refreshUser(UpdateUserFunction updateUserFunction, int retryCount, int delayInMillis) {
        // Polls the live user details until the function accepts them or the retries run out
        return rideUserRepository.getLiveUserDetails()
            .flatMap(updateUserFunction)
            .retryWhen(observable ->
                Observable.merge(observable.zipWith(
                    Observable.range(1, retryCount), (error, retryAttempt) ->
                        retryAttempt < retryCount ?
                            Observable.timer(delayInMillis, TimeUnit.MILLISECONDS)
                            : Observable.error(error))));
    }

    /**
     * Accepts the user once valueInCents differs from the value captured before the wait. For
     * example, with an old value of 500, a fetched 700 passes, while 500 again fails and triggers
     * another poll.
     */
    class UpdateWalletFunction extends UpdateUserFunction {

        private final double oldWalletValueInCents;

        public UpdateWalletFunction(double oldWalletValueInCents) {
            this.oldWalletValueInCents = oldWalletValueInCents;
        }

        @Override
        JSONObject errorObject() throws JSONException {
            JSONObject error = new JSONObject();
            error.put("key", "walletNotUpdated");
            error.put("message", "Something went wrong.");
            return error;
        }

        @Override
        public ObservableSource<UserQuery> apply(UserQuery user) throws Exception {
            if (user.valueInCents() != oldWalletValueInCents) {
                return Observable.just(user);
            } else {
                return Observable.error(new UserNotUpdatedException(errorObject().toString()));
            }
        }
    }
}
