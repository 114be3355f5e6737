/*
 * Contract that pairs an exception with a readable error message.
 */
package com.telrotra.android.core.common.exception;

public interface ErrorBundle {
	Exception getException();

	String getErrorMessage();
}
