/*
 * Accepts a polled user only once its debt reads zero. Otherwise it emits a
 * UserNotUpdatedException carrying a debtNotUpdated error JSON, and the retry loop in UserDetails
 * polls again on that error.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.data.entity.user.UserQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateDebtFunction extends UpdateUserFunction {

    @Override
    JSONObject errorObject() throws JSONException {
        JSONObject error = new JSONObject();
        error.put("key", "debtNotUpdated");
        error.put("message", "Something went wrong.");
        return error;
    }

    @Override
    public ObservableSource<UserQuery> apply(UserQuery user) throws Exception {
        // Only an exact zero passes; any other debt, for example 12, yields the error and another
        // poll.
        if (user.getDebt() == 0) {
            return Observable.just(user);
        } else {
            return Observable.error(new UserNotUpdatedException(errorObject().toString()));
        }
    }

}
