/*
 * Accepts a polled user once its first subscription is set. A null first subscription becomes a
 * UserNotUpdatedException with a timeoutError JSON body, which makes the polling in UserDetails
 * try again.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.data.entity.user.UserQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateSubscriptionFunction extends UpdateUserFunction {

    @Override
    JSONObject errorObject() throws JSONException {
        JSONObject error = new JSONObject();
        // Unlike the debt and wallet checks, this key is timeoutError, so code that matches on the
        // key sees this failure as a timeout.
        error.put("key", "timeoutError");
        error.put("message", "Something went wrong.");
        return error;
    }

    @Override
    public ObservableSource<UserQuery> apply(UserQuery user) throws Exception {
        if (user.getFirstSubscription() != null) {
            return Observable.just(user);
        } else {
            return Observable.error(new UserNotUpdatedException(errorObject().toString()));
        }
    }

}
