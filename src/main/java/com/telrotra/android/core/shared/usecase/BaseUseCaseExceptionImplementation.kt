/*
 * Thrown by BaseUseCase's ResultData invoke overload when a subclass does not override it.
 */
package com.telrotra.android.core.shared.usecase

class BaseUseCaseExceptionImplementation :
    RuntimeException("Needs to provide implementation with defaultParams")
