/*
 * Answers failed OkHttp responses by refreshing the access token stored in UserPreferencesHelper
 * and returning a copy of the request with the new token, or null to give up. The synchronized
 * block makes concurrent failures take turns: the first thread whose request carried the stored
 * token refreshes it, and later threads see a different stored token and resend with that one.
 */
package com.telrotra.android.core.data.repository.remote;

import com.google.gson.JsonObject;
import com.telrotra.android.core.data.entity.user.UserToken;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class AuthenticationHelper implements Authenticator {

    /**
     * Must equal the header name ServiceInterceptor uses for the token, or the comparison below
     * never sees the token that was sent.
     */
    private static final String HEADER_AUTHORIZATION = "x-access-token";

    /**
     * A 403 on either the failed call or the refresh call clears the stored preferences.
     */
    private static final int REFRESH_TOKEN_FAIL = 403;

    private final APIService apiService;
    private final UserPreferencesHelper preferencesHelper;

    public AuthenticationHelper(APIService apiService, UserPreferencesHelper preferencesHelper) {
        this.apiService = apiService;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {

        // Read before taking the lock. If the stored token differs from the one the failed request
        // sent once the lock is held, another thread has already refreshed it.
        String accessToken = preferencesHelper.getAccessToken();

        if (accessToken == null) {
            return null;
        }

        synchronized (this) {
            if (response.code() == REFRESH_TOKEN_FAIL) {
                logoutUser();
            }
            String newAccessToken = preferencesHelper.getAccessToken();

            if (newAccessToken == null) {
                return null;
            }

            if (response.request().header(HEADER_AUTHORIZATION) != null) {
                // A mismatch means the stored token changed after this request went out, so the
                // request is resent with the stored token and no refresh is made.
                if (!newAccessToken.equals(response.request().header(HEADER_AUTHORIZATION))) {
                    return response.request().newBuilder()
                            .removeHeader(HEADER_AUTHORIZATION)
                            .addHeader(HEADER_AUTHORIZATION, newAccessToken)
                            .build();
                } else {
                    // Equal tokens mean this thread must refresh; the synchronous call runs under
                    // the lock, so other threads wait until the new tokens are saved.
                    JsonObject body = new JsonObject();
                    body.addProperty("refreshToken", preferencesHelper.getRefreshToken());

                    retrofit2.Response<UserToken> retrofitResponse = apiService.refreshToken(body).execute();

                    if (retrofitResponse.isSuccessful()) {
                        UserToken userToken = retrofitResponse.body();
                        if (userToken == null){
                            return null;
                        }
                        // These are saved before the lock is released, so waiting threads read the
                        // new token.
                        preferencesHelper.saveAccessToken(userToken.getToken());
                        preferencesHelper.saveRefreshToken(userToken.getRefreshToken());
                        preferencesHelper.setExpiryToken(userToken.getExpires());

                        return response.request().newBuilder()
                                .removeHeader(HEADER_AUTHORIZATION)
                                .addHeader(HEADER_AUTHORIZATION, userToken.getToken())
                                .build();
                    } else {
                        // Other failures leave the stored tokens as they are and fall through to
                        // null.
                        if (retrofitResponse.code() == REFRESH_TOKEN_FAIL) {
                            logoutUser();
                        }
                    }
                }
            }

            // A request without an access token header is never retried.
            return null;
        }
    }

    private void logoutUser() {
        preferencesHelper.clear();
    }

}
