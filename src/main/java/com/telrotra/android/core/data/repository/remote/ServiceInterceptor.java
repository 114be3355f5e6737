/*
 * Adds standard headers to every outgoing OkHttp request: versions, user agent, app name, locale,
 * platform and, depending on the URL, a JSON content type and the stored access token. The request
 * is rebuilt from the original, and header() replaces any existing value of the same name. URL
 * checks are substring tests on the whole URL string, so "image", "auth" or "refresh" anywhere in
 * the path or query changes which headers are set.
 */
package com.telrotra.android.core.data.repository.remote;

import android.os.Build;

import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ServiceInterceptor implements Interceptor {

    private final UserPreferencesHelper preferencesHelper;

    public ServiceInterceptor(UserPreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Result: "Telrotra/3.4.10(com.telrotra.android; <device name>)". The app version here must
        // stay in step with the app_version header.
        String userAgent = Constants.TELROTRA + "/" + "3.4.10"
                + "(" + "com.telrotra.android" + "; " + getDeviceName() + ")";
        Request original = chain.request();

        Request.Builder request = original.newBuilder();

        request.header(Constants.X_REQUESTED_WITH, Constants.XML_HTTP_REQUEST);
        request.header(Constants.VERSION, Constants.SERVER_VERSION);

        request.header(Constants.USER_AGENT, userAgent);
        request.header(Constants.APP_NAME, Constants.TELROTRA.toLowerCase());
        request.header(Constants.APP_VERSION, "3.4.10");
        // Read on every request, so a locale change applies at once; for example, a US English
        // locale gives "en-US".
        request.header(Constants.ACCEPT_LANGUAGE, Locale.getDefault().toLanguageTag());
        request.header(Constants.PLATFORM, Constants.ANDROID);

        // URLs containing "image" keep whatever content type they already had.
        if (!original.url().toString().contains(Constants.IMAGE)) {
            request.header(Constants.CONTENT_TYPE, Constants.APPLICATION_JSON);
        }

        // URLs containing "auth" or "refresh" never get the stored token; for other URLs a missing
        // token leaves the header off and the request still goes out.
        if (!original.url().toString().contains(Constants.AUTH) &&
                !original.url().toString().contains(Constants.REFRESH)) {
            String accessToken = preferencesHelper.getAccessToken();

            if (accessToken != null) {
                request.header(Constants.X_ACCESS_TOKEN, accessToken);
            }
            return chain.proceed(request.build());
        } else {
            return chain.proceed(request.build());
        }


    }

    /**
     * Returns device name
     */
    public String getDeviceName() {
        // Example: manufacturer "motorola" with model "motorola edge" matches the prefix test
        // case-insensitively and gives "Motorola edge"; manufacturer "samsung" with model
        // "SM-G991B" gives "Samsung SM-G991B".
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
        // Only the first character changes; null or empty input gives "", and input already
        // starting with an uppercase letter is returned unchanged.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    private static class Constants {
        static final String SERVER_VERSION = "3.3.6-dynamic-cards";
        static final String X_REQUESTED_WITH = "X-Requested-With";
        static final String XML_HTTP_REQUEST = "XMLHttpRequest";
        static final String VERSION = "version";
        static final String USER_AGENT = "User-Agent";
        static final String APP_NAME = "app_name";
        static final String APP_VERSION = "app_version";
        static final String ACCEPT_LANGUAGE = "Accept-Language";
        static final String PLATFORM = "platform";
        static final String CONTENT_TYPE = "Content-Type";
        static final String APPLICATION_JSON = "application/json";
        static final String X_ACCESS_TOKEN = "x-access-token";
        static final String REFRESH = "refresh";
        static final String AUTH = "auth";
        static final String ANDROID = "android";
        static final String IMAGE = "image";
        static final String TELROTRA = "Telrotra";
    }
}
