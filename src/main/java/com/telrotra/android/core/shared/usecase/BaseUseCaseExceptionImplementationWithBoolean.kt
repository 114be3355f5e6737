/*
 * Runtime exception requiring a Boolean-valued implementation with default parameters.
 */
package com.telrotra.android.core.shared.usecase

class BaseUseCaseExceptionImplementationWithBoolean :
    RuntimeException("Needs to provide implementation with defaultParams and value: Boolean")
