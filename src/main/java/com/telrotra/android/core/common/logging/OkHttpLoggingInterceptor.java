/*
 * Logs each outgoing HTTP request and its response or failure through Logger, sitting in the
 * OkHttp call chain as an interceptor. intercept first parses the stored user info JSON into a
 * UserQuery with Gson, then logs the request, times chain.proceed, and logs the response with the
 * elapsed milliseconds and the user's email. The level set by setLevel is passed to both log calls
 * and is null until setLevel runs. The parsed user is cached in a field and is not reloaded once
 * it is non-null.
 */
package com.telrotra.android.core.common.logging;

import com.google.gson.Gson;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpLoggingInterceptor implements Interceptor {

    private final UserPreferencesHelper preferencesHelper;
    private final Gson gson;
    /**
     * Filled on the first intercept call; if the stored JSON parses to null, the field stays null
     * and parsing is tried again on the next call.
     */
    private       UserQuery             userQuery;
    private       Level                 level;

    public OkHttpLoggingInterceptor(UserPreferencesHelper preferencesHelper, Gson gson) {
        this.preferencesHelper = preferencesHelper;
        this.gson = gson;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public enum Level {
        BASIC,
        BODY,
        HEADERS,
        LINK
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        if (this.userQuery == null) {
            this.userQuery = gson.fromJson(preferencesHelper.getUserInfo(), UserQuery.class);
        }

        Request request = chain.request();

        printlnRequestLog(request);

        // Timing starts after the request is logged, so logging cost is left out; nanoTime is
        // monotonic, and a 250,000,000 ns difference becomes 250 ms.
        long t1 = System.nanoTime();

        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            Logger.logFailed(e.getLocalizedMessage());
            throw e;
        }

        printlnResponseLog(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1), response, request);
        return response;
    }


    private void printlnRequestLog(Request request) {
        String url = request.url().toString();
        Headers headers = request.headers();
        String method = request.method();
        RequestBody requestBody = request.body();

        Logger.logRequest(requestBody, url, headers, method, level);
    }

    private void printlnResponseLog(long tookMs, Response response, Request request) {
        boolean isSuccess = response.isSuccessful();
        int code = response.code();
        Headers headers = response.headers();
        List<String> segmentList = request.url().encodedPathSegments();
        String message = response.message();
        String responseUrl = request.url().toString();
        String method = request.method();
        // Null when no user info could be parsed, so Logger.logResponse has to accept a null
        // email.
        String email = this.userQuery != null ? this.userQuery.getEmail() : null;

        Logger.logResponse(tookMs, isSuccess, code, headers, response, segmentList, message, responseUrl, method, level, email);
    }

}
