package com.telrotra.android.core.common.exception;

/**
 * Wraps an exception so that it can be turned into a message for the user.
 */
public class DefaultErrorBundle implements ErrorBundle {

	private static final String DEFAULT_ERROR_MSG = "Unknown error";

	private final Exception exception;

	public DefaultErrorBundle(Exception exception) {
		this.exception = exception;
	}

	@Override
	public Exception getException() {
		return exception;
	}

	@Override
	public String getErrorMessage() {
		return (exception != null && exception.getMessage() != null) ? exception.getMessage() : DEFAULT_ERROR_MSG;
	}
}
