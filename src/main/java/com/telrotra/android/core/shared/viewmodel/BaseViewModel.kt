/*
 * Runs flow collection on IO-dispatched coroutines and hands each value to callbacks on the Main
 * dispatcher, with helpers for building state and shared flows. Each collection gets a fresh Job
 * kept in a list, so it can be cancelled singly or all at once; onCleared does the latter before
 * cancelling viewModelScope. ResultData values drive shared state: loading visibility follows
 * Status.LOADING, and each result emits a parsed error before its data, if any, reaches the
 * caller.
 */
package com.telrotra.android.core.shared.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.data.Status
import com.telrotra.android.core.shared.utils.DataError
import com.telrotra.android.core.shared.utils.ErrorParser

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class BaseViewModel : ViewModel(), KoinComponent {

    private val errorParser: ErrorParser by inject()
    /**
     * Holds every Job made by createJob in creation order; cancelLastJob acts on the newest one
     * even if it has already completed.
     */
    private var jobs = mutableListOf<Job>()
    /**
     * A function rather than a value: each call creates and records a new Job, so every launch
     * through withData gets its own parent Job combined with Dispatchers.IO.
     */
    val ioContext: () -> CoroutineContext = { createJob() + Dispatchers.IO }

    fun cancelAllJobs() {
        jobs.filter { it.isActive }
            .forEach { it.cancel() }
    }

    fun cancelLastJob() {
        jobs.lastOrNull()?.cancel()
    }

    val scope: CoroutineScope
        get() = viewModelScope
    private fun createJob(): Job = Job().apply { jobs.add(this) }

    private val _loadingVisibility: MutableStateFlow<Boolean> by lazy { mutableStateFlowOf(false) }
    private val _error: MutableSharedFlow<DataError?> by lazy { mutableSharedFlow() }
    private val _appBarElevated: MutableStateFlow<Boolean> by lazy { mutableStateFlowOf(false) }
    val appBarElevated = _appBarElevated.asStateFlow()
    val loadingVisibility = _loadingVisibility.asStateFlow()
    val error = _error.asSharedFlow()

    /**
     * Writing the same value again does not re-emit, since StateFlow skips equal values.
     */
    val animateAppBar: (Boolean) -> Unit = { elevated -> _appBarElevated.value = elevated }

    /**
     * Recorded Jobs are cancelled first because coroutines launched with ioContext have their own
     * parent Job, so cancelling viewModelScope alone would not reach them.
     */
    override fun onCleared() {
        super.onCleared()
        cancelAllJobs()
        scope.cancel()
    }

    fun <R : ResultData<D>, D> withResultData(flow: Flow<R>, doOnSuccessful: (D) -> Unit) {
        viewModelScope.withData(ioContext(), flow) { result ->
            setupResultStatus(result)
            // doOnSuccessful runs only when the result carries non-null data.
            result.data?.run(doOnSuccessful)
        }
    }

    @JvmName("withResultDataOf")
    fun <R : ResultData<D>, D> Flow<R>.withResultData(doOnSuccessful: (D) -> Unit) =
        withResultData(this, doOnSuccessful)

    protected fun <D> withData(flow: Flow<D>, scope: CoroutineScope = viewModelScope, onData: (D) -> Unit) {
        scope.withData(ioContext(), flow) {
            onData(it)
        }
    }

    private fun <R : ResultData<*>> setupResultStatus(resultData: R) {
        // For example, a LOADING result sets loadingVisibility to true, and the next result with
        // any other status sets it back to false.
        _loadingVisibility.value = (resultData.status == Status.LOADING)
        _error.emitValue(errorParser.parseError(resultData.throwable, resultData.apiCode))
    }

    protected fun clearError() {
        _error.emitValue(null)
    }

    /**
     * Launching lets non-suspending callers emit; mutableSharedFlow has no replay or buffer, so a
     * value emitted while nothing collects is dropped.
     */
    fun <T> MutableSharedFlow<T>.emitValue(data: T) {
        viewModelScope.launch { emit(data) }
    }

    /**
     * Lazily starts collecting at the first subscriber and keeps going until viewModelScope is
     * cancelled; the state holds initValue until the first transformed value arrives.
     */
    protected fun <T, I> Flow<I>.transformToStateFlow(
        initValue: T? = null,
        transform: (I) -> T,
    ): StateFlow<T?> = map(transform)
        .stateIn(viewModelScope,SharingStarted.Lazily, initValue)

    protected fun <T> Flow<T>.transformToStateFlow(
        initValue: T? = null,
    ): StateFlow<T?> = stateIn(viewModelScope,SharingStarted.Lazily, initValue)

}

fun <T> mutableStateFlow() = MutableStateFlow<T?>(null)

/**
 * The flow has the type of its initial value: mutableStateFlowOf(false) holds a Boolean; without
 * a value it starts at null and is nullable.
 */
fun <T> mutableStateFlowOf(t: T) = MutableStateFlow(t)

fun <T> mutableStateFlowOf() = MutableStateFlow<T?>(null)

fun <T> mutableSharedFlow() = MutableSharedFlow<T>()

fun <T> MutableStateFlow<T>.asStateFlow(): StateFlow<T> = this

@JvmName("stateFlowOf")
fun <T> asStateFlow(stateFlow: MutableStateFlow<T>): StateFlow<T> = stateFlow

fun <T> MutableSharedFlow<T>.asSharedFlow(): SharedFlow<T> = this


inline fun <T> CoroutineScope.withData(
    coroutineContext: CoroutineContext,
    flow: Flow<T>,
    crossinline onData: (T) -> Unit
) = launch(coroutineContext) {
    // Each onData call switches to Main and suspends collection until it returns, so values are
    // handled one at a time and in order.
    flow.collect { data ->
        withContext(Dispatchers.Main) {
            onData(data)
        }
    }
}

@JvmName("withDataInScope")
fun <T> withData(
    scope: CoroutineScope,
    dispatcher: CoroutineContext,
    flow: Flow<T>,
    onSuccess: (T) -> Unit
) = scope.withData(dispatcher, flow, onSuccess)

fun <T> Flow<T>.withData(
    scope: CoroutineScope,
    dispatcher: CoroutineContext,
    onNext: (T) -> Unit
) = scope.withData(dispatcher, this, onNext)

@Throws(InterruptedException::class)
fun <T> SharedFlow<T>.getValueBlockedOrNull(): T? {
    // Blocks the calling thread. An empty replay cache gives null at once instead of waiting
    // forever; otherwise firstOrNull returns the oldest replayed value, e.g. with replay 1 after
    // emitting 5 it returns 5.
    return runBlocking(Dispatchers.Default) {
        if (replayCache.isEmpty()) {
            null
        } else {
            firstOrNull()
        }
    }
}
