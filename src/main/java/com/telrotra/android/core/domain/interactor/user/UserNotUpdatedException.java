/*
 * Wraps a JSON error string in an HTTP 504 error response, so failed update checks reach
 * HttpException handlers as a gateway timeout with that JSON as the body.
 */
package com.telrotra.android.core.domain.interactor.user;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

class UserNotUpdatedException extends HttpException {

    private final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public UserNotUpdatedException(String jsonError) {
        super(Response.error(504, ResponseBody.create(JSON, jsonError)));
    }

}
