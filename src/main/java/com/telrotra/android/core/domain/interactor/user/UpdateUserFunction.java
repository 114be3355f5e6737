/*
 * Base for checks that turn a freshly fetched user into either that same user or an error, each
 * check supplying its own error JSON.
 */
package com.telrotra.android.core.domain.interactor.user;

import com.telrotra.android.core.data.entity.user.UserQuery;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.json.JSONException;
import org.json.JSONObject;

abstract class UpdateUserFunction implements Function<UserQuery, ObservableSource<UserQuery>> {

    abstract JSONObject errorObject() throws JSONException;

}
