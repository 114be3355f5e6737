/*
 * Turns a thrown error into a localized message for the user, and pulls the server's error key out
 * of HTTP failures. For an HTTP error, the response body is parsed as JSON into MessageError,
 * whose key names a string resource. Other error types map to fixed resource strings.
 */
package com.telrotra.android.core.common.exception;

import android.content.Context;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.AppUtils;
import com.telrotra.android.core.data.entity.error.MessageError;
import com.telrotra.android.core.data.repository.remote.APIService;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class ErrorMessageFactory {

	private static final String ERROR_INVALID_TOKEN = "invalid_token";

	private ErrorMessageFactory() {
		//empty
	}

	/**
	 * Returns an empty string when the context is null, and never returns null.
	 */
	public static String getMessage(Context context, Throwable exception) {
		String message = "";
		if (context != null) {
			Context appContext = context.getApplicationContext();
			if (exception instanceof HttpException) {
				HttpException httpException = (HttpException) exception;
				try {
					// Any failure here, such as a missing error body or JSON that does not parse,
					// falls back to the unexpected-error text.
					MessageError error = APIService.Creator.gson.fromJson(httpException.response().errorBody().string(), MessageError.class);
					String key = error.getKey();

					try {
						message = AppUtils.getStringResourceByName(appContext, key);
					} catch (Exception e) {
						// If the key does not resolve to a string resource, the server's own
						// message is shown instead.
						message = error.getMessage();
					}
				} catch (Exception e) {
					message = appContext.getString(R.string.exception_message_unexpected_error);
				}

			} else if (exception instanceof SocketTimeoutException) {
				message = appContext.getString(R.string.slow_internet_connection);
			} else if (exception instanceof IOException) {
				message = appContext.getString(R.string.offline);
			} else if (exception instanceof IllegalStateException) {
				IllegalStateException illegalStateException = (IllegalStateException) exception;
				// Only the exact message "closed" maps to the incorrect-password text.
				if ("closed".equals(illegalStateException.getMessage())) {
					message = appContext.getString(R.string.error_incorrect_password);
				} else {
					message = appContext.getString(R.string.exception_message_unexpected_error);
				}
			} else {
				message = appContext.getString(R.string.exception_message_unexpected_error);
			}
		}

		if (message == null) message = "";
		return message;
	}

	/**
	 * Returns null for non-HTTP errors, or when the body cannot be parsed.
	 */
	public static String getKey(Exception exception) {
		String key = null;
		if (exception instanceof HttpException) {
			HttpException httpException = (HttpException) exception;
			try {
				MessageError messageError = APIService.Creator.gson.fromJson(httpException.response().errorBody().string(), MessageError.class);
				key = messageError.getKey();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return key;
	}
}
