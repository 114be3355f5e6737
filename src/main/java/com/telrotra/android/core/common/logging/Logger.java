/*
 * Formats one debug line per request and one per response, adding detail by level, and sends them
 * to Timber under the OkHttp tag. Requests show method and URL, with headers and body at the
 * higher levels. Responses also show code, message, time, path segments and, when known, the
 * user's email, and failed ones are logged as warnings.
 */
package com.telrotra.android.core.common.logging;

import java.io.IOException;
import java.util.List;

import okhttp3.Headers;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import timber.log.Timber;

/**
 * Writes the HTTP log lines of {@link OkHttpLoggingInterceptor}. LINK logs only the method and the
 * URL; BASIC (also a null level) adds the response code, message and time; HEADERS adds the
 * headers; BODY adds the bodies.
 */
public class Logger {

    private static final String TAG = "OkHttp";
    /**
     * At most 64 KiB of a response body are logged.
     */
    private static final long MAX_BODY_BYTES = 64 * 1024;

    private Logger() {
    }

    public static void logFailed(String message) {
        Timber.tag(TAG).e("<-- HTTP FAILED: %s", message);
    }

    public static void logRequest(RequestBody requestBody, String url, Headers headers, String method,
                                  OkHttpLoggingInterceptor.Level level) {
        StringBuilder log = new StringBuilder("--> ").append(method).append(' ').append(url);
        // Headers appear only for HEADERS and BODY; the request body appears only for BODY and
        // only if there is one.
        if (showsHeaders(level)) {
            log.append('\n').append(headers);
        }
        if (level == OkHttpLoggingInterceptor.Level.BODY && requestBody != null) {
            log.append('\n').append(bodyOf(requestBody));
        }
        Timber.tag(TAG).d(log.toString());
    }

    public static void logResponse(long tookMs, boolean isSuccess, int code, Headers headers, Response response,
                                   List<String> segmentList, String message, String responseUrl, String method,
                                   OkHttpLoggingInterceptor.Level level, String email) {
        StringBuilder log = new StringBuilder("<-- ").append(method).append(' ').append(responseUrl);
        // Every level but LINK, a null level included, gets the status, timing and path.
        if (level != OkHttpLoggingInterceptor.Level.LINK) {
            log.append(' ').append(code).append(' ').append(message)
                    .append(" (").append(tookMs).append("ms)")
                    .append(" /").append(String.join("/", segmentList));
            if (email != null) log.append(" user: ").append(email);
        }
        if (showsHeaders(level)) {
            log.append('\n').append(headers);
        }
        if (level == OkHttpLoggingInterceptor.Level.BODY) {
            try {
                // peekBody copies up to the limit without consuming the body, so the caller can
                // still read the response.
                log.append('\n').append(response.peekBody(MAX_BODY_BYTES).string());
            } catch (IOException e) {
                log.append("\n(body unreadable: ").append(e.getMessage()).append(')');
            }
        }
        if (isSuccess) {
            Timber.tag(TAG).d(log.toString());
        } else {
            Timber.tag(TAG).w(log.toString());
        }
    }

    private static boolean showsHeaders(OkHttpLoggingInterceptor.Level level) {
        return level == OkHttpLoggingInterceptor.Level.HEADERS || level == OkHttpLoggingInterceptor.Level.BODY;
    }

    private static String bodyOf(RequestBody requestBody) {
        try {
            // The request body is written into an in-memory buffer and read back as UTF-8; a write
            // failure puts a note in the log line instead.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "(body unreadable: " + e.getMessage() + ")";
        }
    }
}
