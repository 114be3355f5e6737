/*
 * Declares an empty ErrorHandler class with no members or behaviour.
 */
package com.telrotra.android.core.common.helpers.operations

class ErrorHandler
