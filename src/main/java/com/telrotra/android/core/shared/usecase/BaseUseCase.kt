/*
 * Provides a base for use cases. Each of the three invoke overloads throws unless a subclass
 * overrides it. The helpers wrap suspend lambdas into cold Flows. fromServer and
 * fromServerAndDatabaseAsResultData wrap results in ResultData loading, success and error states,
 * while asFlow and asFlowFromSource emit plain values.
 */
package com.telrotra.android.core.shared.usecase

import com.telrotra.android.core.shared.data.ResultData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.catch

const val DEFAULT_VALUE = "default_value"

open class BaseUseCase<P : BaseParams, T> {
    /**
     * Built only the first time invoke runs without explicit params; an empty BaseParams object
     * cast to P.
     */
    private val defaultParams by lazy { object : BaseParams {} as P }

    /**
     * Each overload throws until overridden, so a subclass overrides only the overload whose
     * return shape it needs.
     */
    open operator fun invoke(params: P = defaultParams): Flow<ResultData<T>> {
        throw BaseUseCaseExceptionImplementation()
    }

    open operator fun invoke(params: P = defaultParams, value: Boolean): Flow<T> {
        throw BaseUseCaseExceptionImplementationWithBoolean()
    }

    open operator fun invoke(params: P = defaultParams, value: String): T {
        throw BaseUseCaseExceptionImplementationWithString()
    }

    fun fromServer(
            apiCode: String? = null,
            onRequest: suspend () -> T
    ): Flow<ResultData<T>> = flow {
        emit(ResultData.success(onRequest()))
    }.onStart {
        emit(ResultData.loading())
    }.catch {
        emit(ResultData.error(throwable = it, apiCode = apiCode))
    }


    fun asFlowFromSource(
            stateFlow: suspend () -> Flow<T>
    ): Flow<T> = flow {
        emitAll(stateFlow())
    }

    /** The same, called on the source itself: `suspend { ... }.asFlowFromSource()`. */
    @JvmName("asFlowFromSourceOf")
    fun (suspend () -> Flow<T>).asFlowFromSource(): Flow<T> = asFlowFromSource(this)

    fun asFlow(
            dataProvider: suspend () -> T
    ): Flow<T> = flow {
        emit(dataProvider())
    }

    fun fromServerAndDatabaseAsResultData(
            onDatabaseQuery: suspend () -> T,
            remoteRequest: suspend () -> Unit
    ): Flow<ResultData<T>> = flow {
        // Loading carries the current database value; a failure in this first query is outside the
        // try and reaches the collector.
        emit(ResultData.loading(onDatabaseQuery()))
        try {
            remoteRequest()
            emit(ResultData.success(onDatabaseQuery()))
        } catch (e: Exception) {
            emit(ResultData.error(throwable = e))
        }
    }
}
