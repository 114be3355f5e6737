/*
 * Runtime exception requiring a String-valued implementation with default parameters.
 */
package com.telrotra.android.core.shared.usecase

class BaseUseCaseExceptionImplementationWithString :
    RuntimeException("Needs to provide implementation with defaultParams and value: String")
